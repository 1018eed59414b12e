package oms.mmc.fortunetelling.independent.elrevan.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Flags of the ziwei screens, kept in the default SharedPreferences.
 */
public class ElrevanPreferenceUtil {

    private static final String KEY_MARKETING = "elrevan_marketing";

    /**
     * Whether a marketing offer is running; cleared when the home screen or the analysis page closes.
     */
    public static void setMartketIng(Context context, boolean marketing) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_MARKETING, marketing).apply();
    }
}
