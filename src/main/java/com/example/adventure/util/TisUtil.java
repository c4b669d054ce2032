/*
 * Builds localized messages for a tip key. Returns a JSON array of four single-key objects holding
 * English, Japanese, Korean and Chinese text, always in that order.
 */
package com.example.adventure.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class TisUtil {
    /**
     * 获取翻译的content
     * @param tips  tips标识
     */
    public static JSONArray getMsg(String tips){
        JSONArray jsonArray = new JSONArray();
        JSONObject en = new JSONObject();
        JSONObject ja = new JSONObject();
        JSONObject kr = new JSONObject();
        JSONObject zh = new JSONObject();
        // Keys are case-sensitive: "fail", "succ" and "passWrong". Any other key still returns
        // four empty objects, and a null key makes the switch throw NullPointerException.
        switch(tips){
            case "fail":
                en.put("en", "Server busy, try again later");
                ja.put("ja","サーバが忙しいので、後でやり直します");
                kr.put("kr","서버 가 바 빠 서 잠시 후 다시 시도 합 니 다");
                zh.put("zh","服务器繁忙，稍后重试");
                break;
            case "succ":
                en.put("en", "Success");
                ja.put("ja","成功");
                kr.put("kr","성공 하 다");
                zh.put("zh","成功");
                break;
            case "passWrong":
                en.put("en", "Password error, please try again");
                ja.put("ja","パスワードが間違っています。やり直してください。");
                kr.put("kr","비밀번호 오류, 다시 시도 하 세 요");
                zh.put("zh","密码错误，请重试");
                break;
        }
        // The order en, ja, kr, zh is fixed, so positions 0 to 3 always map to these languages.
        jsonArray.add(en);
        jsonArray.add(ja);
        jsonArray.add(kr);
        jsonArray.add(zh);

        return jsonArray;
    }
}
