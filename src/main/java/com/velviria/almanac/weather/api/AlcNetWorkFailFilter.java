/*
 * For each cache key, the network-state preferences hold a failure time and one flag for each
 * IntervalTime reached. setNetWorkFail sets the flag one step above the highest one already set,
 * up to thirty minutes, and stamps the time anew. isAccessNetWork lets a request through once the
 * highest interval reached has passed since the latest failure, and resetSomeOne removes the time
 * and all flags.
 */
package com.velviria.almanac.weather.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.weather.util.WeatherCache;
import com.velviria.almanac.weather.util.WeatherUtils;

/**
 * Holds back weather requests of one kind after it failed: each failure in a row waits longer
 * (the next IntervalTime) before the network is tried again; a success resets the kind.
 */
public class AlcNetWorkFailFilter {

    public enum IntervalTime {
        ONE_MINUTE(60_000L), FIVE_MINUTES(5 * 60_000L), THIRTY_MINUTES(30 * 60_000L);

        public final long millis;

        IntervalTime(long millis) {
            this.millis = millis;
        }
    }

    private final SharedPreferences prefs;

    public AlcNetWorkFailFilter(Context context) {
        prefs = WeatherCache.getNetWorkState(context);
    }

    /** The longest interval this kind has reached, or null when it has not failed. */
    private IntervalTime currentInterval(WeatherUtils.CacheKey key) {
        IntervalTime[] times = IntervalTime.values();
        // Lower flags stay set when higher ones are added, so scanning from the longest interval
        // makes the highest one win.
        for (int i = times.length - 1; i >= 0; i--) {
            if (prefs.getBoolean(WeatherCache.getCacheNetStateKey(key, times[i]), false)) {
                return times[i];
            }
        }
        return null;
    }

    public boolean isAccessNetWork(WeatherUtils.CacheKey key) {
        IntervalTime interval = currentInterval(key);
        if (interval == null) {
            return true;
        }
        long failTime = prefs.getLong(WeatherCache.getCacheNetTimeKey(key), 0L);
        // Example: after two failures the five-minute flag is the highest, so a request 4 minutes
        // after the last failure is held back and one after 5 minutes goes through.
        return System.currentTimeMillis() - failTime >= interval.millis;
    }

    public void setNetWorkFail(WeatherUtils.CacheKey key) {
        IntervalTime interval = currentInterval(key);
        IntervalTime[] times = IntervalTime.values();
        // No flag leads to ONE_MINUTE, ONE_MINUTE to FIVE_MINUTES, and THIRTY_MINUTES stays at
        // THIRTY_MINUTES.
        IntervalTime next = interval == null ? times[0] : times[Math.min(interval.ordinal() + 1, times.length - 1)];
        prefs.edit().putLong(WeatherCache.getCacheNetTimeKey(key), System.currentTimeMillis())
                .putBoolean(WeatherCache.getCacheNetStateKey(key, next), true).apply();
    }

    public void resetSomeOne(WeatherUtils.CacheKey key) {
        SharedPreferences.Editor editor = prefs.edit().remove(WeatherCache.getCacheNetTimeKey(key));
        for (IntervalTime time : IntervalTime.values()) {
            editor.remove(WeatherCache.getCacheNetStateKey(key, time));
        }
        editor.apply();
    }

    public void resetAll() {
        for (WeatherUtils.CacheKey key : WeatherUtils.CacheKey.values()) {
            resetSomeOne(key);
        }
    }
}
