/*
 * Keeps a lock flag under key k_l_s in a SharedPreferences store named "lock", which is obtained
 * through LunarShownPrefs. The update method migrates the flag once from the default preferences
 * into that store and records version 1. After that, isLock and unLock read and write only the
 * "lock" store.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velviria.almanac.util.res.LunarShownPrefs;

public class LockUtils {

    private static SharedPreferences getSp(Context context) {
        return LunarShownPrefs.getSp(context, "lock");
    }

    /**
     * 判断当前的配置是否是1版本
     */
    private static boolean isVersionMatched(Context context) {
        // Any stored version other than 1, including a missing one, counts as not yet migrated.
        int version = getSp(context).getInt("version", 0);
        return version == 1;
    }

    public static boolean isLock(Context context) {
        // Defaults to true, so the app stays locked until unLock has been called.
        return getSp(context).getBoolean("k_l_s", true);
    }

    public static void unLock(Context context) {
        // commit writes synchronously, so an isLock call that follows at once already sees false.
        getSp(context).edit().putBoolean("k_l_s", false).commit();
    }

    /**
     * Runs the migration at most once. After version 1 is written, later calls return early and
     * leave the migrated value as it is.
     */
    public static void update(Context context) {
        if (isVersionMatched(context)) {
            return;
        }

        // 不是1版本
        SharedPreferences defaultSp = PreferenceManager.getDefaultSharedPreferences(context);
        // The old flag is read from the default preferences with the same true default, so a
        // missing old value migrates as locked.
        boolean result = defaultSp.getBoolean("k_l_s", true);
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean("k_l_s", result);
        edit.putInt("version", 1);
        edit.commit();
    }
}
