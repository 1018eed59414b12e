/*
 * Static helpers over one private SharedPreferences file that holds the token and user profile
 * strings, a use counter, and the last login location with its time. A second, older preferences
 * file is only checked for content and wiped. Writes use apply, so they reach disk in the
 * background while a read right after already sees the new value.
 */
package com.velviria.talvavan.login.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 登录信息的本地保存: token, 用户资料, 使用次数, 登录地区
 */
public class LoginLocationUtil {

    private static final String SP_NAME = "talvavan_login_profile";
    private static final String KEY_TOKEN = "login_profile";
    private static final String KEY_USER = "user_profile";
    private static final String KEY_USE_COUNT = "use_count";
    private static final String KEY_LOCATION = "login_location";
    private static final String KEY_LOCATION_TIME = "login_location_time";
    /**
     * 旧版本保存登录信息的文件
     */
    private static final String OLD_SP_NAME = "talvavan_login";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static int getUseCount(Context context) {
        // Defaults to 0 when no count has been saved.
        return sp(context).getInt(KEY_USE_COUNT, 0);
    }

    public static void saveUseCount(Context context, int count) {
        sp(context).edit().putInt(KEY_USE_COUNT, count).apply();
    }

    public static String getLoginProfile(Context context) {
        // Null means no token string has been saved yet, or clear has removed it.
        return sp(context).getString(KEY_TOKEN, null);
    }

    public static void saveLoginProfile(Context context, String tokenStr) {
        sp(context).edit().putString(KEY_TOKEN, tokenStr).apply();
    }

    public static String getUserProfile(Context context) {
        return sp(context).getString(KEY_USER, null);
    }

    public static void saveUserProfile(Context context, String userStr) {
        sp(context).edit().putString(KEY_USER, userStr).apply();
    }

    public static boolean hasOldInfo(Context context) {
        // True when the old file holds any key at all, whatever its value.
        return !context.getSharedPreferences(OLD_SP_NAME, Context.MODE_PRIVATE).getAll().isEmpty();
    }

    public static void clearLogin(Context context) {
        // Wipes only the old file; the current token and user entries stay, and clear is the
        // method that removes those.
        context.getSharedPreferences(OLD_SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * 退出登录时清空token和用户资料
     */
    public static void clear(Context context) {
        // The use count and the location entries are kept across sign-outs.
        sp(context).edit().remove(KEY_TOKEN).remove(KEY_USER).apply();
    }

    public static void saveLocation(Context context, String location, long time) {
        // A null context or an empty location writes nothing, so the previous location and its
        // time stay.
        if (context == null || TextUtils.isEmpty(location)) {
            return;
        }
        sp(context).edit().putString(KEY_LOCATION, location).putLong(KEY_LOCATION_TIME, time).apply();
    }

    public static String getLoginUserLocation(Context context) {
        return sp(context).getString(KEY_LOCATION, null);
    }
}
