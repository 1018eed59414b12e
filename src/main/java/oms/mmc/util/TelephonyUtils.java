/*
 * Reads telephony identifiers and locale values for the device. getIMEI caches a device id in the
 * private "Mobile" preferences and can fall back to a generated one. The is* checks match the
 * start of the subscriber id (IMSI), whose first five digits are the country and network codes,
 * against fixed prefixes. They answer false when the id is unavailable.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Random;

public class TelephonyUtils {

    public static String getDeviceUtdid(Context ctx) {
        return DateFormatUtils.getUUID(ctx);
    }

    public static String getIMEI(Context ctx, boolean random) {
        SharedPreferences pref = ctx.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        // A cached value wins; the telephony lookup and the fallback run only when nothing is
        // stored.
        String imei = pref.getString("IMEI", null);
        if (imei == null) {
            try {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When random is true and the id is missing or shorter than 10 characters, the
            // fallback is "t" plus the last 10 digits of the current millis plus 5 random digits,
            // 16 characters in all. With random false, a short id is stored as it is.
            if ((imei == null || imei.length() < 10) && random) {
                String strTime = "" + System.currentTimeMillis();
                String timeDigits = strTime.substring(strTime.length() - 10, strTime.length());
                Random generator = new Random();
                imei = "t" + timeDigits + generator.nextInt(10) + generator.nextInt(10) + generator.nextInt(10)
                        + generator.nextInt(10) + generator.nextInt(10);
            }
            pref = ctx.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Putting null removes the key, so a null id is not cached and the next call asks the
            // device again; commit() writes synchronously.
            editor.putString("IMEI", imei);
            editor.commit();
        }
        return imei;
    }


    /**
     * Any exception from TelephonyManager, including a missing permission, yields null, which the
     * is* checks built on it treat as false.
     */
    public static String getSubscriberId(Context ctx) {
        String imsi = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            imsi = telephonyManager.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imsi;
    }

    public static boolean isCMCC(Context ctx) {
        String imsi = getSubscriberId(ctx);
        if (!TextUtils.isEmpty(imsi)) {
            return imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007");
        }
        return false;
    }

    /**
     * Accepts the prefixes of isCMCC, isCHU and isCHA together; it queries TelephonyManager
     * itself, and any exception yields false.
     */
    public static boolean isCN(Context ctx) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = telephonyManager.getSubscriberId();
            if (!TextUtils.isEmpty(imsi)) {
                return imsi.startsWith("46000")
                        || imsi.startsWith("46002")
                        || imsi.startsWith("46007")
                        || imsi.startsWith("46001")
                        || imsi.startsWith("46003");
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isCHU(Context ctx) {
        String imsi = getSubscriberId(ctx);
        if (!TextUtils.isEmpty(imsi)) {
            return imsi.startsWith("46001");
        }
        return false;
    }

    public static boolean isCHA(Context ctx) {
        String imsi = getSubscriberId(ctx);
        if (!TextUtils.isEmpty(imsi)) {
            return imsi.startsWith("46003");
        }
        return false;
    }

    /**
     * Same locale source that getModelData uses for language and area.
     */
    public static String getDeviceLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getDeviceCountry(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

}
