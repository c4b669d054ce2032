package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.mapper.ReportMapper;
import com.example.adventure.pojo.Report;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class ReportManager {

    @Resource
    private ReportMapper reportMapper;

    public List<Report> select(JSONObject jsonObject) {
        return reportMapper.select(jsonObject);
    }

    public int insert(Report report) {
        return reportMapper.insert(report);
    }

    public int updateByPrimaryKeySelective(Report report) {
        return reportMapper.updateByPrimaryKeySelective(report);
    }

    public int delete(Report report) {
        return reportMapper.delete(report);
    }
}
