package remind;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.modelnterface.module.comment.remind.RemindWrapper;

/**
 * Keeps the list of pending reminders, as JSON, in the app's preferences, so the reminder service
 * need not open the notes database on every alarm.
 */
public final class RemindCache {

    private static final String PREFS = "remind_cache";
    private static final String KEY_LIST = "remind_list";

    private RemindCache() {
    }

    public static void cacheRemindList(Context context, RemindWrapper wrapper) {
        prefs(context).edit().putString(KEY_LIST, wrapper == null ? "" : wrapper.toJson()).apply();
    }

    /** Never null; holds no entry when nothing was cached. */
    public static RemindWrapper getCachedRemingList(Context context) {
        return new RemindWrapper().toBean(prefs(context).getString(KEY_LIST, ""));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
