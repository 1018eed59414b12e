package oms.mmc.fortunetelling.independent.elrevan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * State of the user reminders (ElreVanRemindReceiverUser), kept in the default SharedPreferences:
 * when the last reminder check ran, when each tag's reminder was last shown and which tag steps
 * ("nopay7", ...) have run.
 */
public class ElrevanPushPrefs {

    private static final String KEY_LAST_PUSH_TIME = "elrevan_user_last_push_time";
    private static final String KEY_LAST_SHOW_PREFIX = "elrevan_user_last_show_";
    private static final String KEY_STATUS_PREFIX = "elrevan_user_status_";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Time of the last reminder check; -1 when none has run. */
    public static long getLastPushTime(Context context) {
        return prefs(context).getLong(KEY_LAST_PUSH_TIME, -1);
    }

    /** Records now as the time of the last reminder check. */
    public static void setlastPushTime(Context context) {
        prefs(context).edit().putLong(KEY_LAST_PUSH_TIME, System.currentTimeMillis()).apply();
    }

    /** Whole days since tag's reminder was last shown; 0 when it never was. */
    public static int getLastShowPushTime(Context context, String tag) {
        long last = prefs(context).getLong(KEY_LAST_SHOW_PREFIX + tag, -1);
        if (last == -1) {
            return 0;
        }
        return (int) ((System.currentTimeMillis() - last) / DAY_MILLIS);
    }

    public static void setLastShowPushTime(Context context, String tag, long time) {
        prefs(context).edit().putLong(KEY_LAST_SHOW_PREFIX + tag, time).apply();
    }

    /** Whether the step key (tag plus days) has run. */
    public static boolean getUserStust(Context context, String key) {
        return prefs(context).getBoolean(KEY_STATUS_PREFIX + key, false);
    }

    /** Marks the step key (tag plus days) as run. */
    public static void setUserStust(Context context, String key) {
        prefs(context).edit().putBoolean(KEY_STATUS_PREFIX + key, true).apply();
    }
}
