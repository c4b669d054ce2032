/*
 * Declares user account operations: password reset, registration returning a string, login,
 * queries, a user count, lookup by parent code, rank and nickname updates, and decryption of a
 * stored value.
 */
package com.example.adventure.service;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.dto.UserDto;
import com.example.adventure.pojo.User;

import java.util.List;

public interface UserService {

    int reset(JSONObject jsonObject) throws Exception;

    String resg(User user) throws Exception;

    User login(User user) throws Exception;

    List<User> select(JSONObject jsonObject) throws Exception;

    Integer countNum() throws Exception;

    List<UserDto> selectStatus(String parentCode) throws Exception;

    int updateRank(Integer userId) throws Exception;

    int updateNickName(JSONObject jsonObject) throws Exception;

    String decrypt(String passw) throws Exception;

}
