package com.example.adventure.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.adventure.ApiTest;

import org.junit.jupiter.api.Test;

class DicControllerTest extends ApiTest {

    private Integer post(Integer parentId, String dicName) throws Exception {
        return call("/dic/post", "parentId", parentId, "dicName", dicName).getInteger("data");
    }

    private JSONArray byId(Integer dicId) throws Exception {
        return call("/dic/get", "dicId", dicId).getJSONObject("data").getJSONArray("list");
    }

    @Test
    void postNumbersModulesAndEntries() throws Exception {
        jdbcTemplate.update("delete from tt_adventure_dic");
        assertEquals(1000000000, post(0, "角色"));
        assertEquals(1000100000, post(0, "配置"));
        assertEquals(1000100001, post(1000100000, "V8"));
        assertEquals(1000100002, post(1000100000, "V7"));
    }

    @Test
    void updateChangesTheName() throws Exception {
        Integer module = post(0, "module");
        Integer id = post(module, "old");
        call("/dic/update", "dicId", id, "parentId", module, "dicName", "new");
        assertEquals("new", byId(id).getJSONObject(0).getString("dicName"));
    }

    @Test
    void deleteRemovesIt() throws Exception {
        Integer id = post(0, "gone");
        call("/dic/delete", "dicId", id);
        assertTrue(byId(id).isEmpty());
    }

    @Test
    void getFiltersByParentAndPages() throws Exception {
        Integer module = post(0, "module");
        post(module, "a");
        post(module, "b");
        JSONObject page = call("/dic/get", "parentId", module, "pageNum", 1, "pageSize", 1).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        assertEquals(1, page.getJSONArray("list").size());
    }
}
