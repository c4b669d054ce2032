package com.example.adventure.mapper;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Dic;

import java.util.List;

public interface DicMapper {

    List<Dic> select(JSONObject jsonObject);

    int insert(Dic dic);

    int update(Dic dic);

    int delete(Dic dic);
}
