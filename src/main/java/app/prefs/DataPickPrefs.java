/*
 * Persists device and app identifiers as strings in the private "dataPick" SharedPreferences file
 * behind a lazily created singleton. Each save writes one key with apply, so the disk write
 * happens asynchronously while later reads in the same process already see the new value. Each
 * getter returns an empty string when its key was never saved, so callers cannot tell a missing
 * value from a saved empty one.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics3.SdkConfigHolder;

public class DataPickPrefs {
    private SharedPreferences prefs;
    /**
     * volatile lets the double-checked locking in getManager publish a fully constructed instance
     * to other threads.
     */
    private volatile static DataPickPrefs instance;

    private DataPickPrefs() {
        // Requires SdkConfigHolder to already hold a config with a global context when the first
        // getManager call builds the singleton.
        prefs = SdkConfigHolder.getConfig().getGlobalContext().getSharedPreferences("dataPick", Context.MODE_PRIVATE);
    }

    public void saveIMEI(String newIMEI) {
        prefs.edit().putString("imei", newIMEI).apply();
    }

    public void saveMAC(String newMAC) {
        prefs.edit().putString("mac", newMAC).apply();
    }

    public void saveAndroidID(String newAndroidID) {
        prefs.edit().putString("android_id", newAndroidID).apply();
    }

    public String getIMEI() {
        return prefs.getString("imei", "");
    }

    public String getMAC() {
        return prefs.getString("mac", "");
    }

    public String getAndroidID() {
        return prefs.getString("android_id", "");
    }

    public void saveProductId(String productId) {
        prefs.edit().putString("product_id", productId).apply();
    }

    public String getProductId() {
        return prefs.getString("product_id", "");
    }

    public void saveUserCenterId(String userCenterId) {
        prefs.edit().putString("user_center_id", userCenterId).apply();
    }

    /**
     * Reads the user_center_id key written by saveUserCenterId, despite the different method name.
     */
    public String getAppUserCenterId() {
        return prefs.getString("user_center_id", "");
    }

    public String getLtvId() {
        return prefs.getString("app_ltv_id", "");
    }

    public void saveLtvId(String ltvId) {
        prefs.edit().putString("app_ltv_id", ltvId).apply();
    }

    public String getDefaultChannel() {
        return prefs.getString("def_channel", "");
    }

    public void saveDefaultChannel(String channel) {
        prefs.edit().putString("def_channel", channel).apply();
    }

    public String getAppUserId() {
        return prefs.getString("app_user_id", "");
    }

    public void saveAppUserId(String appUserId) {
        prefs.edit().putString("app_user_id", appUserId).apply();
    }

    public String getAppPhone() {
        return prefs.getString("app_phone", "");
    }

    public void saveAppPhone(String appPhone) {
        prefs.edit().putString("app_phone", appPhone).apply();
    }

    public String getAppId() {
        return prefs.getString("app_id", "");
    }

    public void saveAppId(String appId) {
        prefs.edit().putString("app_id", appId).apply();
    }

    /**
     * The first check skips the lock once the instance exists; the second check inside the lock
     * stops two racing threads from both constructing one.
     */
    public static DataPickPrefs getManager() {
        if (instance == null) {
            synchronized (DataPickPrefs.class) {
                if (instance == null) {
                    instance = new DataPickPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the value exactly as passed under depository_name.
     */
    public void saveDepositoryName(String trim) {
        prefs.edit().putString("depository_name", trim).apply();
    }
}
