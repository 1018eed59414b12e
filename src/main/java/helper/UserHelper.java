package helper;

import android.content.Context;
import android.content.SharedPreferences;

import callerel.CalleRelManager;

/**
 * The user's state as the treasure screens need it: token, user id, login state and shop channel
 * (all from CalleRelManager, which the app keeps up to date), and the one-time flags of the
 * treasure screens (first start, highlight guides), kept in the treasure preferences.
 */
public class UserHelper {
    private static final String PREFS = "cbg_user_prefs";
    private static final String KEY_FIRST_INSTALL = "cbg_first_install";
    private static final String KEY_SHOW_HIGHLIGHT = "cbg_show_highlight";
    private static final String KEY_SHOW_HIGHLIGHT1 = "cbg_show_highlight1";

    private UserHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The treasure service's token, "" when the user is not logged in.
     */
    public static String getAccessToken(Context context) {
        String token = CalleRelManager.getInstance(context).getAccessToken();
        return token == null ? "" : token;
    }

    public static String getShopChannel(Context context) {
        String channel = CalleRelManager.getInstance(context).getShopChannel();
        return channel == null ? "" : channel;
    }

    public static String getLoginUserId(Context context) {
        String userId = CalleRelManager.getInstance(context).getUserId();
        return userId == null ? "" : userId;
    }

    public static boolean getIsLoginStatus(Context context, boolean defaultValue) {
        return CalleRelManager.getInstance(context).isLogin() || defaultValue;
    }

    /**
     * True on the first call after install only.
     */
    public static boolean isFirstInstall(Context context) {
        boolean first = prefs(context).getBoolean(KEY_FIRST_INSTALL, true);
        if (first) {
            prefs(context).edit().putBoolean(KEY_FIRST_INSTALL, false).apply();
        }
        return first;
    }

    public static boolean isShowHighLight(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_HIGHLIGHT, true);
    }

    public static void setShowHighLight(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_HIGHLIGHT, show).apply();
    }

    public static boolean isShowHighLight1(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_HIGHLIGHT1, true);
    }

    public static void setShowHighLight1(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_HIGHLIGHT1, show).apply();
    }
}
