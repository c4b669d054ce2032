package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.mapper.AdminMapper;
import com.example.adventure.pojo.Admin;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class AdminManager {

    @Resource
    private AdminMapper adminMapper;

    public List<Admin> select(JSONObject jsonObject) {
        return adminMapper.select(jsonObject);
    }

    public int insert(Admin admin) {
        return adminMapper.insert(admin);
    }

    public int update(Admin admin) {
        return adminMapper.update(admin);
    }

    public int delete(Admin admin) {
        return adminMapper.delete(admin);
    }
}
