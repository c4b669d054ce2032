/*
 * Declares report operations whose insert, update and delete return a Long, plus a query filtered
 * by JSON criteria.
 */
package com.example.adventure.service;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Report;

import java.util.List;

public interface ReportService {

    Long insert(Report report) throws Exception;

    Long update(Report report) throws Exception;

    Long delete(Report report) throws Exception;

    List<Report> select(JSONObject jsonObject) throws Exception;

}
