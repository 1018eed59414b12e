package oms.mmc.fortunetelling.independent.elrevan.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Flags of the ziwei screens, kept in the default SharedPreferences.
 */
public class ElrevanPreferenceUtil {

    private static final String KEY_MARKETING = "elrevan_marketing";
    private static final String KEY_PINGJIA_HUNYIN = "elrevan_pingjia_hunyin";

    /**
     * Whether a marketing offer is running; cleared when the home screen or the analysis page closes.
     */
    public static void setMartketIng(Context context, boolean marketing) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_MARKETING, marketing).apply();
    }

    /**
     * Whether the user has gone to rate the app from the spouse-palace analysis (see openMarket).
     */
    public static boolean isPingJiaedHunyin(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_PINGJIA_HUNYIN, false);
    }

    /**
     * Records that the user has gone to the app market to rate the app; the caller opens the market.
     */
    public static void openMarket(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_PINGJIA_HUNYIN, true).apply();
    }
}
