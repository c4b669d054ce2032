/*
 * Fixed set of English user-facing result messages, each read through the public value field or
 * the value() accessor.
 */
package com.example.adventure.util;

public enum TipsEnum {
    SUCC("Success"),

    FAIL("Server busy, try again later"),

    PASSW("Password error, please try again"),

    USERNAME("The user name is not unique"),

    RECOMM("Recommendation code does not exist");
    public final String value;

    TipsEnum(String val) {
        this.value = val;
    }

    public String value() {
        return value;
    }
}
