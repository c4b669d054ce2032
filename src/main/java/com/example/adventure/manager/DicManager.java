package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.mapper.DicMapper;
import com.example.adventure.pojo.Dic;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class DicManager {

    @Resource
    private DicMapper dicMapper;

    public List<Dic> select(JSONObject jsonObject) {
        return dicMapper.select(jsonObject);
    }

    public int insert(Dic dic) {
        return dicMapper.insert(dic);
    }

    public int update(Dic dic) {
        return dicMapper.update(dic);
    }

    public int delete(Dic dic) {
        return dicMapper.delete(dic);
    }
}
