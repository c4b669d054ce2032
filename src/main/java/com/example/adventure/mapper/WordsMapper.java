package com.example.adventure.mapper;

import com.example.adventure.pojo.Words;

public interface WordsMapper {

    Words selectByPrimaryKey(Integer id);
}
