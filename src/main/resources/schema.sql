CREATE TABLE IF NOT EXISTS tt_adventure_user (
    user_id INT PRIMARY KEY,
    user_name VARCHAR(64),
    user_password VARCHAR(255),
    trans_passw VARCHAR(255),
    parent_code VARCHAR(16),
    private_key VARCHAR(128),
    mnemonic_words VARCHAR(255),
    recomm_code VARCHAR(16),
    user_rank INT,
    user_type INT,
    flag INT,
    recomm_num INT,
    recomm_true INT,
    lucky_star INT,
    lucky_value INT,
    valid_lucky INT,
    usdt_num DOUBLE,
    ticket INT,
    count_lucky INT,
    count_usdt DOUBLE,
    fly_num DOUBLE,
    release_lucky INT,
    created_tm DATETIME,
    modified_tm DATETIME,
    nick_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS tt_adventure_word (
    id INT PRIMARY KEY,
    men_words VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tt_adventure_admin (
    admin_id INT PRIMARY KEY,
    admin_name VARCHAR(64),
    admin_pass VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tt_adventure_dic (
    dic_id INT PRIMARY KEY,
    parent_id INT,
    dic_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tt_adventure_report (
    report_id BIGINT PRIMARY KEY,
    zh_content VARCHAR(64),
    en_content VARCHAR(64),
    ja_content VARCHAR(64),
    kr_content VARCHAR(64),
    created_tm DATETIME,
    modified_tm DATETIME
);
