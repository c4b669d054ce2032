package com.example.adventure.mapper;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Admin;

import java.util.List;

public interface AdminMapper {

    List<Admin> select(JSONObject jsonObject);

    int insert(Admin admin);

    int update(Admin admin);

    int delete(Admin admin);
}
