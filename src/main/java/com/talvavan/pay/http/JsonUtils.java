package com.talvavan.pay.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The pay library's name for the app's JSON helper: every call goes to
 * com.velviria.almanac.util.res.JsonUtils, so both share one Gson.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static Gson getGson() {
        return com.velviria.almanac.util.res.JsonUtils.getGson();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return com.velviria.almanac.util.res.JsonUtils.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return com.velviria.almanac.util.res.JsonUtils.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return com.velviria.almanac.util.res.JsonUtils.toJson(obj);
    }
}
