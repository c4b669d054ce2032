package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.mapper.UserMapper;
import com.example.adventure.pojo.User;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class UserManager {

    @Resource
    private UserMapper userMapper;

    public List<User> select(JSONObject jsonObject) {
        return userMapper.select(jsonObject);
    }

    public int insert(User user) {
        return userMapper.insert(user);
    }

    public int update(User user) {
        return userMapper.update(user);
    }

    public int updateByPrimaryKeySelective(User user) {
        return userMapper.updateByPrimaryKeySelective(user);
    }
}
