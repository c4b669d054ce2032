package com.example.adventure.util;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 接口返回体
 */
@Data
@AllArgsConstructor
public class Message {
    private String code;
    private String msg;
    private Object data;

    public Message(String code, String msg) {
        this(code, msg, null);
    }
}
