package oms.mmc.fortunetelling.independent.elrevan.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Pay state of the ziwei screens, kept in the default SharedPreferences.
 */
public class PayPrefs {

    private static final String KEY_CANCLE_PAY = "elrevan_cancle_pay";

    /**
     * Whether the user has just cancelled a payment; the home screen clears it when it closes.
     */
    public static void setCanclePay(Context context, boolean cancle) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_CANCLE_PAY, cancle).apply();
    }
}
