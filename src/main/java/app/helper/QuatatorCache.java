/*
 * Stores fortune data and related timestamps in the private alc_quatator preferences file and
 * finds the cached entry for a given day. The data is kept as one JSON array string, which
 * getQuatatorFromCache parses on each call and scans for the first entry dated on the requested
 * day.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.calendar.QuatatorBean;

import org.json.JSONArray;

import almanac.calendar.DateUtils;
import app.analytics2.JsonUtils;

public class QuatatorCache {
    private static SharedPreferences getQuatatorPrefs(Context context) {
        return context.getSharedPreferences("alc_quatator", Context.MODE_PRIVATE);
    }

    /**
     * Maps a score to levels in bands of 20, higher scores giving lower levels: 45 gives 2, 80 or
     * more gives 0, anything below 20, negatives included, gives 4.
     */
    public static int getQuatatorLevel(int value) {
        if (value < 20) {
            return 4;
        } else if (value < 40) {
            return 3;
        } else if (value < 60) {
            return 2;
        } else if (value < 80) {
            return 1;
        } else {
            return 0;
        }
    }

    public static void setQuatatorRandomTime(Context context, String key, int pos) {
        // Written with apply, asynchronously, while the other setters use commit and block until
        // the write finishes.
        getQuatatorPrefs(context).edit().putInt(key, pos).apply();
    }

    public static int getQuatatorRandomTime(Context context, String key) {
        // -1 signals that nothing was stored under the key; the remind time reads 0 when unset.
        return getQuatatorPrefs(context).getInt(key, -1);
    }


    public static void saveQuatatorRemindTime(Context context, String key, long time) {
        getQuatatorPrefs(context).edit().putLong(key, time).commit();
    }

    public static long getQuatatorRemindTime(Context context, String key) {
        return getQuatatorPrefs(context).getLong(key, 0L);
    }

    /**
     * 记录打开时间（秒）
     */
    public static void saveCalendarOpenTime(Context context) {
        // Stored in seconds, the same unit the one-argument getQuatatorFromCache passes as the
        // lookup time.
        getQuatatorPrefs(context).edit().putLong("alc_quatator_calendar_open_time", System.currentTimeMillis() / 1000).commit();
    }

    public static long getCalendarOpenTime(Context context) {
        return getQuatatorPrefs(context).getLong("alc_quatator_calendar_open_time", 0L);
    }


    /**
     * 数据版本
     */
    public static int getVersion(Context context) {
        return getQuatatorPrefs(context).getInt("alc_quatator_version", 0);
    }

    /**
     * 设置数据版本号
     */
    public static void setVersion(Context context, int version) {
        getQuatatorPrefs(context).edit().putInt("alc_quatator_version", version).commit();
    }


    /**
     * 保存运势数据（JSON数组字符串）
     */
    public static void saveQuatatorData(Context context, String data) {
        getQuatatorPrefs(context).edit().putString("alc_quatator_data", data).commit();
    }

    public static String getQuatatorData(Context context) {
        return getQuatatorPrefs(context).getString("alc_quatator_data", "");
    }

    public static void saveQuatatorContacts(Context context, String data) {
        getQuatatorPrefs(context).edit().putString("alc_quatator_contacts", data).commit();
    }

    public static String getQuatatorContacts(Context context) {
        return getQuatatorPrefs(context).getString("alc_quatator_contacts", "");
    }

    /**
     * 清空运势数据
     */
    public static void cleanQuatatorData(Context context) {
        // Writes "" instead of removing the key; getQuatatorData returns "" for a missing key as
        // well.
        saveQuatatorData(context, "");
    }

    public static QuatatorBean getQuatatorFromCache(Context context) {
        long current = System.currentTimeMillis() / 1000;
        return getQuatatorFromCache(context, current);
    }

    /**
     * Returns null when no data is stored or no entry's date lies between the start and end of
     * date's day as DateUtils computes them; entries are checked in array order.
     */
    public static QuatatorBean getQuatatorFromCache(Context context, long date) {
        String data = getQuatatorData(context);
        if (!TextUtils.isEmpty(data)) {
            JSONArray jsonArray = JsonUtils.toJsonArray(data);
            long start = DateUtils.get0TimeOfTimestamp(date);
            long end = DateUtils.getEndTimeOfTimestamp(date);
            for (int i = 0; i < jsonArray.length(); i++) {
                QuatatorBean bean = new QuatatorBean();
                bean.toBean(jsonArray.optString(i));
                if (start <= bean.date && bean.date <= end) {
                    return bean;
                }
            }
        }
        return null;
    }
}
