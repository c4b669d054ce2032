package com.example.adventure.util;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/**
 * 缓存，配置见ehcache.xml
 */
public class EhCacheUtil {

    private static final CacheManager cacheManager = CacheManager.create();

    public static void put(String cacheName, Object key, Object value) {
        cacheManager.getCache(cacheName).put(new Element(key, value));
    }

    public static Object get(String cacheName, Object key) {
        Element element = cacheManager.getCache(cacheName).get(key);
        return null == element ? null : element.getObjectValue();
    }
}
