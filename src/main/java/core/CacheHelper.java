package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored guide data of the launch module, one JSON text per guide type.
 */
public class CacheHelper {
    private static final String PREFS = "mmc_launch_guide_cache";
    private static SharedPreferences prefs;

    private CacheHelper() {
    }

    private static synchronized SharedPreferences prefs(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static String get(Context context, int type) {
        return prefs(context).getString(key(type), null);
    }

    public static void put(Context context, int type, String json) {
        prefs(context).edit().putString(key(type), json).apply();
    }

    private static String key(int type) {
        return "guide_" + type;
    }

    /**
     * Lets go of the store; the next call opens it again.
     */
    public static synchronized void close() {
        prefs = null;
    }
}
