package com.example.adventure.mapper;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Report;

import java.util.List;

public interface ReportMapper {

    List<Report> select(JSONObject jsonObject);

    int insert(Report report);

    int updateByPrimaryKeySelective(Report report);

    int delete(Report report);
}
