/*
 * Stores the time the LuoPan rotate status was last cached and reports whether that time falls on
 * the current day.
 */
package almanac.zeri;

import android.content.Context;
import android.content.SharedPreferences;

import almanac.calendar.DateUtils;

public class LuoPanPrefs {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("alc_weth", Context.MODE_PRIVATE);
    }

    public static void cacheLuoPanRotateStatus(Context context) {
        getPrefs(context).edit().putLong("alc_luopan_rotate", System.currentTimeMillis()).commit();
    }

    public static boolean getLuoPanRotateStatus(Context context) {
        // With nothing stored, the default 0 goes to the same-day check against the current time.
        long time = getPrefs(context).getLong("alc_luopan_rotate", 0);
        return DateUtils.isSameDay(time, System.currentTimeMillis());
    }
}
