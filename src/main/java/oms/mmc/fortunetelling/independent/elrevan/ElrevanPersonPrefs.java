/*
 * Reads and writes the ziwei person and reminder settings, each call doing a fresh lookup of the
 * default SharedPreferences for the given context. Writes use apply, so reads see the new value at
 * once while the disk write finishes later. Only the reminder person, last reminder time,
 * first-setup mark and first-add time are written here; the selected person and the reminder
 * switch, hour and minute are only read.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 紫微的个人设置，存在默认 SharedPreferences 中。提醒开关与时间的键与运程设置页（YunChengSettingActivity）写入的相同。
 */
public class ElrevanPersonPrefs {

    private static final String KEY_PERSON_ID = "main_yuncheng_person_ids";
    private static final String KEY_YUNCHENG_PERSON_ID = "yuncheng_notify_person_id_new";
    private static final String KEY_NOTIFY_ENABLE = "yuncheng_notify_enable_key";
    private static final String KEY_NOTIFY_HOUR = "yuncheng_notify_hour_key";
    private static final String KEY_NOTIFY_MINUTE = "yuncheng_notify_minute_key";
    private static final String KEY_LAST_NOTIFY_TIME = "last_notify_time";
    private static final String KEY_FIRST_SETUP = "elrevan_first_setup";
    private static final String KEY_FIRST_ADD_USER_TIME = "elrevan_first_add_user_time";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 当前选中的联系人 id
     */
    public static String getPersonId(Context context) {
        return prefs(context).getString(KEY_PERSON_ID, null);
    }

    /**
     * 每日运程提醒的联系人 id，未选时为 null
     */
    public static String getYungChengPersonId(Context context) {
        return prefs(context).getString(KEY_YUNCHENG_PERSON_ID, null);
    }

    public static void setYungChengPersonId(Context context, String id) {
        prefs(context).edit().putString(KEY_YUNCHENG_PERSON_ID, id).apply();
    }

    /**
     * A reminder is on unless turned off; with no stored time the hour defaults to 8 and the
     * minute to 0, that is 08:00.
     */
    public static boolean isEnablePush(Context context) {
        return prefs(context).getBoolean(KEY_NOTIFY_ENABLE, true);
    }

    public static int getPushHour(Context context) {
        return prefs(context).getInt(KEY_NOTIFY_HOUR, 8);
    }

    public static int getPushMinute(Context context) {
        return prefs(context).getInt(KEY_NOTIFY_MINUTE, 0);
    }

    /**
     * -1 means no reminder time has been recorded yet.
     */
    public static long getLastTime(Context context) {
        return prefs(context).getLong(KEY_LAST_NOTIFY_TIME, -1L);
    }

    public static void setLastTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_NOTIFY_TIME, time).apply();
    }

    /**
     * False until setFirstSetup runs; nothing here sets it back.
     */
    public static boolean getIsFirstSetup(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_SETUP, false);
    }

    public static void setFirstSetup(Context context) {
        prefs(context).edit().putBoolean(KEY_FIRST_SETUP, true).apply();
    }

    /**
     * 记下第一次添加联系人的时间；之后再添加不改
     */
    public static void setFirstAddUserTime(Context context) {
        if (!prefs(context).contains(KEY_FIRST_ADD_USER_TIME)) {
            prefs(context).edit().putLong(KEY_FIRST_ADD_USER_TIME, System.currentTimeMillis()).apply();
        }
    }

    /**
     * 用户提醒的起算时间：第一次添加联系人的时间，未添加过时为现在
     */
    public static long getPushTime(Context context) {
        // The default is read from the clock on each call, so before any contact is added two
        // calls return different values.
        return prefs(context).getLong(KEY_FIRST_ADD_USER_TIME, System.currentTimeMillis());
    }
}
