/*
 * Reports whether a SIM card seems present by reading the telephony service's SIM state; a missing
 * service counts as no card.
 */
package com.velviria.talvavan.login.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 手机卡状态
 */
public class SimUtils {

    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return false;
        }
        int state = manager.getSimState();
        // Any other state, locked or ready for example, counts as a card.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
