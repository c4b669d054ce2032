package com.example.adventure.dao;

import org.apache.ibatis.annotations.Select;

public interface WordsDao {

    @Select("select max(id) from tt_adventure_word")
    Integer selectMax();
}
