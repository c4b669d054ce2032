package com.example.adventure.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.ApiTest;
import com.example.adventure.util.TipsEnum;

import org.junit.jupiter.api.Test;

class AdminControllerTest extends ApiTest {

    @Test
    void loginChecksThePassword() throws Exception {
        JSONObject rs = call("/admin/login", "adminName", "admin", "adminPass", "admin123");
        assertEquals("200", rs.getString("code"));
        assertEquals("admin", rs.getJSONObject("data").getString("adminName"));

        JSONObject wrong = call("/admin/login", "adminName", "admin", "adminPass", "wrong");
        assertEquals("500", wrong.getString("code"));
        assertEquals(TipsEnum.PASSW.value(), wrong.getString("msg"));
    }
}
