/*
 * Persists weather API responses and their save times in SharedPreferences so callers can decide
 * whether to reuse a stored response or request a new one. saveDataCache stores a response under a
 * key built from city, request type and app language, and the time under the same key plus
 * "_time". cacheIsInvalid and isForceRefresh read that time back to judge freshness. A separate
 * store records which weather alarms were already pushed. A third store is only opened here.
 */
package com.velviria.almanac.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.weather.api.AlcNetWorkFailFilter;

import almanac.calendar.DateUtils;

import oms.mmc.util.Logger;

import util.AppContext;

/**
 * @desc 数据缓存，天气数据缓存 带有效时长 请求天气接口前，先判断是否在缓存有效期内
 **/
public class WeatherCache {

    /**
     * Freshness window for weather_hourly_1 entries: 4 hours, 14,400,000 ms.
     */
    public static final long HOURLY_CACHE_TIME = 4 * 60 * 60_000;
    /**
     * Freshness window for weather_now_1 entries: 1 hour, 3,600,000 ms.
     */
    public static final long HOURLY_CACHE_ONE_HOUR = 60 * 60_000;
    /**
     * Minimum age, 5 minutes or 300,000 ms, before isForceRefresh allows a new request.
     */
    public static final long REFRESH_CACHE_TIME = 5 * 60_000;

    public static SharedPreferences getWeatherSp(Context context) {
        return context.getSharedPreferences("alc_weather_cache", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getNetWorkState(Context context) {
        return context.getSharedPreferences("alc_weather_network", Context.MODE_PRIVATE);
    }

    // context 为空时使用应用的 context
    public static SharedPreferences getWeatherAlarmSp(Context context) {
        if (context == null) {
            context = AppContext.me().alc();
        }
        return context.getSharedPreferences("alc_weather_alarm_cache", Context.MODE_PRIVATE);
    }

    /**
     * A -1 result means the key was never saved, and the freshness checks rely on this.
     */
    public static long getLong(Context context, String key) {
        return getWeatherSp(context).getLong(key, -1);
    }

    public static boolean getBoolean(Context context, String key) {
        return getWeatherSp(context).getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        return getWeatherSp(context).getInt(key, -1);
    }

    public static String getString(Context context, String key) {
        return getWeatherSp(context).getString(key, null);
    }

    public static String getCacheString(Context context, String cityCode, String typeKey) {
        String key = getCacheKey(context, cityCode, typeKey);
        return getString(context, key);
    }

    /**
     * 获取缓存key
     *
     * @param typeKey  请求类型key
     * @param cityCode 城市id
     * @return key 缓存key
     */
    public static String getCacheKey(Context context, String cityCode, String typeKey) {
        // The language suffix gives each UI language its own cache entry, so switching language
        // does not reuse text in the old language. For example, city "c1", type weather_now_1 and
        // simplified Chinese give "c1_weather_now_1_zh-Hans".
        String language = WeatherUtils.getLanguageString(context);
        return cityCode + "_" + typeKey + "_" + language;
    }

    /**
     * 获取缓存时间key
     */
    public static String getCacheTimeKey(Context context, String cityCode, String typeKey) {
        String cacheKey = getCacheKey(context, cityCode, typeKey);
        // Keeps the timestamp next to its data, for example "c1_weather_now_1_zh-Hans_time".
        return cacheKey + "_time";
    }

    /**
     * 保存接口缓存时间 时间相关接口，更新时间
     */
    public static void saveDataCaheTime(Context context, String cityCode, String key) {
        // Updates only the timestamp and leaves the stored response as it is.
        SharedPreferences weatherSp = getWeatherSp(context);
        String cacheTimeKey = getCacheTimeKey(context, cityCode, key);
        weatherSp.edit().putLong(cacheTimeKey, System.currentTimeMillis()).apply();
    }

    /**
     * @desc 保存返回结果
     */
    public static void saveDataCache(Context context, String cityCode, String result, String typeKey) {
        String key = getCacheKey(context, cityCode, typeKey);
        // The response and its timestamp go into one editor, so they are written together.
        SharedPreferences.Editor edit = getWeatherSp(context).edit();
        edit.putString(key, result);
        edit.putLong(getCacheTimeKey(context, cityCode, typeKey), System.currentTimeMillis());
        // commit writes synchronously before returning, unlike the apply calls used elsewhere in
        // this class.
        edit.commit();
        Logger.i("saveDataCache is success! :" + typeKey);
    }

    /**
     * @desc 获取缓存时间
     */
    public static long getCacheTime(Context context, String cityCode, String typeKey) {
        String key = getCacheTimeKey(context, cityCode, typeKey);
        return getLong(context, key);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * @desc 当前缓存是否有效
     */
    public static boolean cacheIsInvalid(Context context, String cityCode, String typeKey) {
        // Returns true when the cached entry may still be used; false means the caller should
        // request new data.
        String key = getCacheTimeKey(context, cityCode, typeKey);
        long cacheTime = getLong(context, key);
        long currentTime = getCurrentTime();
        // Nothing was ever saved for this key, so the entry is not usable.
        if (cacheTime == -1) {
            Logger.i("cacheIsInvalid false:" + typeKey);
            return false;
        }
        // Current conditions expire after one hour. Saved at 10:00 and checked at 11:30 gives 90
        // min > 60 min, so the result is false.
        if (typeKey.equals(WeatherUtils.CacheKey.weather_now_1.name())) {
            if (currentTime - cacheTime > HOURLY_CACHE_ONE_HOUR) {
                //当前时间大于存储时间一小时 返回false 用于请求数据
                return false;
            }
        }
        if (typeKey.equals(WeatherUtils.CacheKey.weather_hourly_1.name())) {
            if (currentTime - cacheTime > HOURLY_CACHE_TIME) {
                //当前时间大于存储时间4小时 返回false 用于请求数据
                Logger.i("cacheIsInvalid 24 hours false:" + typeKey);
                return false;
            }

        }
        // Every type, including the two above after passing their own window, must also have been
        // saved on the current calendar day. Saved at 23:50 and checked at 00:10 gives false.
        boolean sameDay = DateUtils.isSameDay(currentTime, cacheTime);
        if (!sameDay) {
            Logger.i("cacheIsInvalid one day false:" + typeKey);
            return false;
        }
        Logger.i("cacheIsInvalid true ! :" + typeKey);
        return true;
    }

    //5分钟内不刷新数据
    public static boolean isForceRefresh(Context context, String cityCode, String typeKey) {
        // Returns true when a new request is allowed: never saved, or saved more than 5 minutes
        // ago. Saved 3 minutes ago gives false.
        String key = getCacheTimeKey(context, cityCode, typeKey);
        long cacheTime = getLong(context, key);
        long currentTime = getCurrentTime();
        if (cacheTime == -1) {
            Logger.i("cacheIsInvalid false:" + typeKey);
            return true;
        }
        if (currentTime - cacheTime > REFRESH_CACHE_TIME) {
            return true;
        }
        return false;
    }

    /**
     * 获取缓存的数据
     *
     * @param cityId cityId
     * @param key    key
     * @return string
     */
    public static String getWeatherDataCache(Context context, String cityId, String key) {
        return getCacheString(context, cityId, key);
    }

    //该预警是否已推送过
    public static boolean isAlarmPushed(Context context, String key) {
        return getWeatherAlarmSp(context).getBoolean(key, false);
    }

    public static void setAlarmPushed(Context context, String key, boolean isPushed) {
        getWeatherAlarmSp(context).edit().putBoolean(key, isPushed).apply();
    }

    /**
     * Unlike getCacheTimeKey, this key carries no city or language, for example
     * "weather_now_1_time".
     */
    public static String getCacheNetTimeKey(WeatherUtils.CacheKey key) {
        return key.name() + "_time";
    }

    public static String getCacheNetStateKey(WeatherUtils.CacheKey key, AlcNetWorkFailFilter.IntervalTime time) {
        // Builds a key such as "weather_now_1_<interval name>_state", one per request type and
        // interval.
        return key.name() + "_" + time.name() + "_state";
    }

}
