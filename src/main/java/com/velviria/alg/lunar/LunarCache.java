/*
 * Keeps two shared static caches, Lunar objects by long id and string keys mapped to those ids,
 * which clearCache empties together.
 */
package com.velviria.alg.lunar;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LunarCache {
    protected static ConcurrentHashMap<Long, Lunar> lunarCache = new ConcurrentHashMap<>();

    protected static Map<String, Long> keyToIdCache = new HashMap<>();

    public static void clearCache() {
        lunarCache.clear();
        keyToIdCache.clear();
    }
}
