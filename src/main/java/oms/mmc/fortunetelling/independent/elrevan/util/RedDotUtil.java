package oms.mmc.fortunetelling.independent.elrevan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * Red dots of the settings entries: a dot shows again each day until its entry is clicked that day.
 * Each dot keeps the day of its last click under timeKey and the click under clickKey.
 */
public class RedDotUtil {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static String todayStr() {
        Calendar c = Calendar.getInstance();
        return String.format(Locale.US, "%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** True unless the entry was clicked today. */
    public static boolean isShowDot(Context context, String timeKey, String clickKey) {
        SharedPreferences sp = prefs(context);
        if (!todayStr().equals(sp.getString(timeKey, ""))) {
            return true;
        }
        return !sp.getBoolean(clickKey, false);
    }

    /** Records a click of the entry today. */
    public static void putTodayStrAndIsClick(Context context, String timeKey, String clickKey) {
        prefs(context).edit().putString(timeKey, todayStr()).putBoolean(clickKey, true).apply();
    }
}
