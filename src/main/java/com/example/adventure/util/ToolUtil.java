/*
 * Treats null, and any object whose toString trims to empty, as null.
 */
package com.example.adventure.util;

/**
 * 工具类
 */
public class ToolUtil {
    /**
     * 判断参数是否为空
     */
    public static boolean isNull(Object object){
        if(null==object||"".equals(object.toString().trim())) return true;
        return false;
    }
}
