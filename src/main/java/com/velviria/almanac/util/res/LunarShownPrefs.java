/*
 * Keeps small flags in SharedPreferences that gate one-off, once-a-day or rate-limited actions.
 * The daily checks store today() as an integer date and compare it with the stored one, so a flag
 * lapses by itself when the date changes and no clearing step is needed. isFirst and the two
 * needChecke methods test and record in the same call, so only the first caller to get true should
 * act. Update markers are read from and written to whichever SharedPreferences the caller passes,
 * such as the guide file from getUserGuide.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

/**
 * 各种“是否已显示、是否首次、多久检查一次”的本地记录
 */
public final class LunarShownPrefs {

    private static final String PREFS = "lunar_shown_prefs";
    private static final String PREFS_GUIDE = "user_guide";
    private static final String KEY_LUNAR_SHOWN_DAY = "lunar_shown_day";
    private static final String KEY_TODAY_SHOWN_DAY = "today_shown_day";
    private static final String KEY_WEATHER_CHECK_TIME = "weather_check_time";
    private static final String KEY_SUBSCRIBE_CHECK_DAY = "subscribe_check_day";
    private static final String KEY_UPDATE_VERSION = "update_version";

    /** 桌面提醒可弹出的时段：[START_HOUR, END_HOUR) 点 */
    private static final int START_HOUR = 8;
    private static final int END_HOUR = 22;
    /** 天气数据两次检查的最短间隔 */
    private static final long WEATHER_CHECK_INTERVAL = 3 * 60 * 60 * 1000L;

    private LunarShownPrefs() {
    }

    public static SharedPreferences getSp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs(Context context) {
        return getSp(context, PREFS);
    }

    /** 今天的日期，形如 20240131 */
    private static int today() {
        Calendar c = Calendar.getInstance();
        // MONTH is zero-based, hence the +1: 31 January 2024 gives 2024*10000 + 1*100 + 31 =
        // 20240131.
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * key 是否第一次出现：第一次返回 true，之后都返回 false
     */
    public static boolean isFirst(Context context, String key) {
        SharedPreferences sp = prefs(context);
        // A missing key reads as true, and the false written next makes every later call return
        // false; apply updates the in-memory value at once, so a second call right after also sees
        // false.
        boolean first = sp.getBoolean(key, true);
        if (first) {
            sp.edit().putBoolean(key, false).apply();
        }
        return first;
    }

    /** 今天的农历初一、十五提醒是否已显示 */
    public static boolean isLunarShowed(Context context) {
        // The default 0 never equals a real date, so on a fresh install nothing counts as shown.
        return prefs(context).getInt(KEY_LUNAR_SHOWN_DAY, 0) == today();
    }

    public static void setLunarShow(Context context) {
        prefs(context).edit().putInt(KEY_LUNAR_SHOWN_DAY, today()).apply();
    }

    /** 今天的桌面提醒是否已弹出 */
    public static boolean isTodayShowed(Context context) {
        return prefs(context).getInt(KEY_TODAY_SHOWN_DAY, 0) == today();
    }

    public static void setTodayShow(Context context) {
        prefs(context).edit().putInt(KEY_TODAY_SHOWN_DAY, today()).apply();
    }

    /**
     * 现在能否弹出桌面提醒：在可弹出的时段内，且今天还没弹过
     */
    public static boolean isAvailableTime(Context context, int hour, int minute) {
        // With START_HOUR 8 and END_HOUR 22, hours 8 through 21 pass while 7 and 22 do not.
        return hour >= START_HOUR && hour < END_HOUR && !isTodayShowed(context);
    }

    /**
     * 距上次检查天气数据已超过间隔时返回 true，并把 now 记为这次检查的时间
     */
    public static boolean needCheckeWeatherData(Context context, Calendar now) {
        SharedPreferences sp = prefs(context);
        long time = now.getTimeInMillis();
        long last = sp.getLong(KEY_WEATHER_CHECK_TIME, 0);
        // Skips only when less than three hours have passed and the clock has not gone backwards.
        // A now earlier than the stored time, or the first call with a stored 0, counts as due.
        // Example: last check 09:00, now 11:00 gives 2 h < 3 h and false; now 12:00 gives true and
        // stores 12:00.
        if (time - last < WEATHER_CHECK_INTERVAL && time >= last) {
            return false;
        }
        sp.edit().putLong(KEY_WEATHER_CHECK_TIME, time).apply();
        return true;
    }

    /**
     * 每天第一次调用时返回 true，用于每天查一次订阅数据
     */
    public static boolean needCheckeSubscribeData(Context context) {
        SharedPreferences sp = prefs(context);
        int day = today();
        // The day is stored only on the first true result of a date, so every later call that day
        // returns false.
        if (sp.getInt(KEY_SUBSCRIBE_CHECK_DAY, 0) == day) {
            return false;
        }
        sp.edit().putInt(KEY_SUBSCRIBE_CHECK_DAY, day).apply();
        return true;
    }

    /** 用户引导等记录 */
    public static SharedPreferences getUserGuide(Context context) {
        return getSp(context, PREFS_GUIDE);
    }

    /** 是否已做过 version 版的数据迁移 */
    public static boolean isUpdate(SharedPreferences sp, int version) {
        // Because of >=, a marker of 3 also answers true for versions 1 and 2; the default 0
        // answers false for any version above 0.
        return sp.getInt(KEY_UPDATE_VERSION, 0) >= version;
    }

    public static void setUpdate(SharedPreferences sp, int version) {
        sp.edit().putInt(KEY_UPDATE_VERSION, version).apply();
    }

    /**
     * 把旧记录里的各项复制到新记录中
     */
    @SuppressWarnings("unchecked")
    public static void updateAllOld(SharedPreferences from, SharedPreferences to) {
        SharedPreferences.Editor editor = to.edit();
        // Each value is copied with the putter of its runtime type, so the types survive. Keys in
        // to that from lacks are kept, and all puts land in one apply. A Set here can only be a
        // string set, the one set type SharedPreferences stores.
        for (Map.Entry<String, ?> entry : from.getAll().entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            }
        }
        editor.apply();
    }
}
