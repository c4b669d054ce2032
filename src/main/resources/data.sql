INSERT IGNORE INTO tt_adventure_word (id, men_words) VALUES
(1, 'abandon ability able about above absent absorb abstract absurd abuse access accident'),
(2, 'account accuse achieve acid acoustic acquire across act action actor actress actual'),
(3, 'adapt add addict address adjust admit adult advance advice aerobic affair afford'),
(4, 'afraid again age agent agree ahead aim air airport aisle alarm album'),
(5, 'alcohol alert alien all alley allow almost alone alpha already also alter');

-- 根用户，推荐码为ShortCodeUtil.generateShortUuid(1)，第一个注册的用户填它
INSERT IGNORE INTO tt_adventure_user (user_id, user_name, recomm_code, user_rank, user_type, flag, recomm_num,
    recomm_true, lucky_star, lucky_value, valid_lucky, usdt_num, ticket, count_lucky, count_usdt, fly_num,
    release_lucky, created_tm)
VALUES (1, 'root', '8888888Y', 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, NOW());

-- 管理员admin，密码admin123(ASEUtil.encrypt加密)
INSERT IGNORE INTO tt_adventure_admin (admin_id, admin_name, admin_pass) VALUES (1, 'admin', '0q+pk2OqJAXIKoP+I7bArw==');
