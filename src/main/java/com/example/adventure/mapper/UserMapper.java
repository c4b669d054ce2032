package com.example.adventure.mapper;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.User;

import java.util.List;

public interface UserMapper {

    List<User> select(JSONObject jsonObject);

    int insert(User user);

    int update(User user);

    int updateByPrimaryKeySelective(User user);
}
