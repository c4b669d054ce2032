package com.example.adventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alibaba.fastjson.JSON;
import com.example.adventure.util.EhCacheUtil;

import java.util.Set;

import org.junit.jupiter.api.Test;

class StartServiceTest extends ApiTest {

    @Test
    void idCacheHoldsTheLargestUserId() {
        Integer maxId = jdbcTemplate.queryForObject("select max(user_id) from tt_adventure_user", Integer.class);
        assertEquals(maxId, EhCacheUtil.get("IdCache", "tt_adventure_user"));
    }

    @Test
    void apiDocsListTheControllers() throws Exception {
        String docs = mockMvc.perform(get("/v2/api-docs")).andReturn().getResponse().getContentAsString();
        Set<String> paths = JSON.parseObject(docs).getJSONObject("paths").keySet();
        assertTrue(paths.containsAll(Set.of("/user/resg", "/admin/login", "/dic/post", "/report/get")), paths.toString());
    }
}
