package com.example.adventure.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.adventure.ApiTest;

import org.junit.jupiter.api.Test;

class ReportControllerTest extends ApiTest {

    private JSONArray get(String reportId, String lan) throws Exception {
        return call("/report/get", "reportId", reportId, "lan", lan).getJSONObject("data").getJSONArray("list");
    }

    /**
     * The report once the texts given are read back, for they are saved asynchronously.
     */
    private JSONObject await(String reportId, String lan, String... keysAndTexts) throws Exception {
        JSONObject report = null;
        for (int i = 0; i < 50; i++) {
            report = get(reportId, lan).getJSONObject(0);
            boolean saved = true;
            for (int k = 0; k < keysAndTexts.length; k += 2) {
                saved &= keysAndTexts[k + 1].equals(report.getString(keysAndTexts[k]));
            }
            if (saved) {
                break;
            }
            Thread.sleep(100);
        }
        return report;
    }

    @Test
    void postThenGetTheLanguagesAsked() throws Exception {
        String id = call("/report/post", "zhContent", "悬赏公告", "enContent", "Bounty news", "jaContent", "お知らせ")
                .getString("data");
        JSONObject report = await(id, "zh,en", "zhContent", "悬赏公告", "enContent", "Bounty news");
        assertEquals("悬赏公告", report.getString("zhContent"));
        assertEquals("Bounty news", report.getString("enContent"));
        assertEquals("", report.getString("jaContent"));
        assertEquals("", report.getString("krContent"));
    }

    @Test
    void postThenGetATextOverTwoMebibytes() throws Exception {
        String text = "a".repeat(3 * 1024 * 1024) + "Z";
        String id = call("/report/post", "enContent", text).getString("data");
        assertEquals(text.length(), await(id, "en", "enContent", text).getString("enContent").length());
    }

    @Test
    void updateReplacesTheTextsGivenAndKeepsTheOthers() throws Exception {
        String id = call("/report/post", "zhContent", "旧", "enContent", "kept").getString("data");
        await(id, "zh,en", "zhContent", "旧", "enContent", "kept");
        call("/report/update", "reportId", id, "zhContent", "新");
        JSONObject report = await(id, "zh,en", "zhContent", "新");
        assertEquals("新", report.getString("zhContent"));
        assertEquals("kept", report.getString("enContent"));
    }

    @Test
    void deleteRemovesIt() throws Exception {
        String id = call("/report/post", "enContent", "gone").getString("data");
        call("/report/delete", "reportId", id);
        assertTrue(get(id, "en").isEmpty());
    }

    @Test
    void getWithoutLanFails() throws Exception {
        assertEquals("500", call("/report/get").getString("code"));
    }
}
