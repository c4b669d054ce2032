package com.example.adventure.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.adventure.ApiTest;
import com.example.adventure.util.ASEUtil;
import com.example.adventure.util.TipsEnum;

import org.junit.jupiter.api.Test;

class UserControllerTest extends ApiTest {

    private static final String ROOT_CODE = "8888888Y";

    private final String name = "u" + System.nanoTime();

    private JSONObject register(String userName, String parentCode) throws Exception {
        return call("/user/resg", "userName", userName, "userPassword", "pw", "transPassw", "tp", "parentCode", parentCode);
    }

    private JSONObject login(String password) throws Exception {
        return call("/user/login", "userName", name, "userPassword", password);
    }

    private JSONObject user(String userName) throws Exception {
        return call("/user/get", "userName", userName).getJSONObject("data").getJSONArray("list").getJSONObject(0);
    }

    @Test
    void resgGivesTwelveWordsAndCountsTheParent() throws Exception {
        JSONObject root = user("root");
        JSONObject rs = register(name, ROOT_CODE);
        assertEquals("200", rs.getString("code"));
        assertEquals(12, rs.getString("data").split(" ").length);
        JSONObject parent = user("root");
        assertEquals(root.getIntValue("recommNum") + 1, parent.getIntValue("recommNum"));
        assertEquals(root.getIntValue("luckyValue") + 1, parent.getIntValue("luckyValue"));

        assertEquals("500", register(name, ROOT_CODE).getString("code"));
        assertEquals("500", register(name + "x", "NO_CODE").getString("code"));
    }

    @Test
    void loginChecksThePassword() throws Exception {
        register(name, ROOT_CODE);
        JSONObject rs = login("pw");
        assertEquals("200", rs.getString("code"));
        long modified = rs.getJSONObject("data").getDate("modifiedTm").getTime();
        assertTrue(Math.abs(System.currentTimeMillis() - modified) < 60000);

        JSONObject wrong = login("wrong");
        assertEquals("500", wrong.getString("code"));
        assertEquals(TipsEnum.PASSW.value(), wrong.getString("msg"));
    }

    @Test
    void resetByPhrasePrivateKeyAndPassword() throws Exception {
        String phrase = register(name, ROOT_CODE).getString("data");
        assertEquals("200", call("/user/reset", "type", 1, "mnemonicWords", phrase, "userPassword", "pw1").getString("code"));
        assertEquals("200", login("pw1").getString("code"));
        String privateKey = user(name).getString("privateKey");
        assertEquals("200", call("/user/reset", "type", 2, "privateKey", privateKey, "userPassword", "pw2").getString("code"));
        assertEquals("200", login("pw2").getString("code"));
        call("/user/reset", "type", 3, "userName", name, "userPassword", "pw2", "transPassw", "tp3");
        assertEquals(ASEUtil.encrypt("tp3", "ASE_KEY_PLACEHOLDER"), user(name).getString("transPassw"));

        assertEquals("500", call("/user/reset", "privateKey", privateKey, "userPassword", "x").getString("code"));
        assertEquals("500", call("/user/reset", "type", 2, "privateKey", "none", "userPassword", "x").getString("code"));
    }

    @Test
    void getPagesAndFilters() throws Exception {
        register(name, ROOT_CODE);
        JSONObject page = call("/user/get", "pageNum", 1, "pageSize", 1).getJSONObject("data");
        assertEquals(1, page.getJSONArray("list").size());
        assertTrue(page.getIntValue("total") >= 2);
        JSONArray list = call("/user/get", "userName", name).getJSONObject("data").getJSONArray("list");
        assertEquals(1, list.size());
        assertEquals(name, list.getJSONObject(0).getString("userName"));
    }

    @Test
    void countNumCountsTodaysLogins() throws Exception {
        register(name, ROOT_CODE);
        int before = call("/user/countNum").getIntValue("data");
        login("pw");
        assertEquals(before + 1, call("/user/countNum").getIntValue("data"));
    }

    @Test
    void selectStatusListsTheInvitees() throws Exception {
        register(name, ROOT_CODE);
        String code = user(name).getString("recommCode");
        register(name + "i", code);
        JSONArray list = call("/user/selectStatus", "parentCode", code).getJSONArray("data");
        assertEquals(1, list.size());
        assertEquals(name + "i", list.getJSONObject(0).getString("userName"));
    }

    @Test
    void updateRankMakesV8() throws Exception {
        register(name, ROOT_CODE);
        call("/user/updateRank", "userId", user(name).getInteger("userId"));
        assertEquals(8, user(name).getIntValue("userRank"));
    }

    @Test
    void updateNickNameChangesOnlyIt() throws Exception {
        register(name, ROOT_CODE);
        call("/user/updateNickName", "userId", user(name).getInteger("userId"), "nickName", "猎人");
        JSONObject user = user(name);
        assertEquals("猎人", user.getString("nickName"));
        assertEquals(3, user.getIntValue("ticket"));
    }

    @Test
    void decryptGivesThePlainPassword() throws Exception {
        register(name, ROOT_CODE);
        assertEquals("pw", call("/user/decrypt", "passW", user(name).getString("userPassword")).getString("data"));
    }
}
