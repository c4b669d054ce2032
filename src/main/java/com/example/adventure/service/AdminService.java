/*
 * Declares admin operations: a login lookup, insert, update and delete of an Admin, and a query
 * filtered by JSON criteria.
 */
package com.example.adventure.service;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Admin;

import java.util.List;

public interface AdminService {

    Admin login(Admin admin) throws Exception;

    int insert(Admin admin) throws Exception;

    int update(Admin admin) throws Exception;

    int delete(Admin admin) throws Exception;

    List<Admin> select(JSONObject jsonObject) throws Exception;

}
