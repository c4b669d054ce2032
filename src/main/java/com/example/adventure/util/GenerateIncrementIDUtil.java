/*
 * Returns the next integer ID per table name by incrementing a counter held in the IdCache cache.
 */
package com.example.adventure.util;

public class GenerateIncrementIDUtil {

    public synchronized static Integer genID(String tableName) {

        Integer maxId = (Integer) EhCacheUtil.get("IdCache", tableName) + 1;
        EhCacheUtil.put("IdCache", tableName, maxId);
        return maxId;
    }

}
