/*
 * Declares dictionary-entry operations: insert, update and delete of a Dic, each returning an int,
 * plus a JSON-filtered query.
 */
package com.example.adventure.service;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Dic;

import java.util.List;

public interface DicService {

    int insert(Dic dic) throws Exception;

    int update(Dic dic) throws Exception;

    int delete(Dic dic) throws Exception;

    List<Dic> select(JSONObject jsonObject) throws Exception;

}
