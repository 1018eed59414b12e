/*
 * A process-wide singleton over the private "dataPick" SharedPreferences of the plugin's
 * application, storing usage flags, open dates and counts, a pending log string, and the
 * first-visit time and location. Each value has a fixed key with a getter and a setter. Every
 * write uses apply(), which updates memory at once and writes to disk in the background.
 */
package oms.mmc.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import oms.mmc.fu.FuPlugin;

public class DataPickManager {
    private SharedPreferences preferences;
    /**
     * volatile lets the double-checked locking in getManager publish a fully built instance to
     * other threads.
     */
    private static volatile DataPickManager instance;

    private DataPickManager() {
        // FuPlugin must already hold its application when getManager is first called, or
        // construction fails here.
        preferences = FuPlugin.getInstance().getApplication().getSharedPreferences("dataPick", Context.MODE_PRIVATE);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static DataPickManager getManager() {
        if (instance == null) {
            synchronized (DataPickManager.class) {
                if (instance == null) {
                    instance = new DataPickManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否第一次使用
     */
    public boolean getIsFirstUse() {
        // Reads true until saveIsNotFirstUse has written false; no method here sets it back to
        // true.
        return preferences.getBoolean("firsttime_login", true);
    }

    public void saveIsNotFirstUse() {
        preferences.edit().putBoolean("firsttime_login", false).apply();
    }

    /**
     * 保存点击的按钮名称
     */
    public void saveButtonName(String btName) {
        preferences.edit().putString("button_name", btName).apply();
    }

    public String getButtonName() {
        return preferences.getString("button_name", "");
    }

    /**
     * 当天首次使用
     *
     * @return true:当天第一次用
     */
    public boolean getIsFirstOpenForDay() {
        // Only saveIsNotFirstOpenForDay writes this key; this class never resets it when the date
        // changes.
        return preferences.getBoolean("firstday_login", true);
    }

    /**
     * 当天不是首次使用
     */
    public void saveIsNotFirstOpenForDay() {
        preferences.edit().putBoolean("firstday_login", false).apply();
    }

    /**
     * 保存app打开的日期
     */
    public void saveOpenDate(String time) {
        preferences.edit().putString("open_date", time).apply();
    }

    public String getOpenDate() {
        return preferences.getString("open_date", "");
    }

    /**
     * 是否通过推送进入
     */
    public boolean getIsEnterByPush() {
        return preferences.getBoolean("enter_by_push", false);
    }

    /**
     * 保存app打开次数
     */
    public void saveOpenAppTimes(int times) {
        preferences.edit().putInt("open_times", times).apply();
    }

    public int getOpenTimes() {
        return preferences.getInt("open_times", 0);
    }

    /**
     * Writes 0 instead of removing the key, which getOpenTimes reads as 0 either way.
     */
    public void cleanOpenTimes() {
        saveOpenAppTimes(0);
    }

    /**
     * 保存是否通过推送进入
     */
    public void saveIsEnterByPush(boolean istrue) {
        preferences.edit().putBoolean("enter_by_push", istrue).apply();
    }


    /**
     * 存储要上传的log字段
     */
    public void saveLogString(String log) {
        preferences.edit().putString("logStr", log).apply();
    }

    public String getWantToUploadLogString() {
        return preferences.getString("logStr", "");
    }
    /**
     * 保存首次启动app的日期时间
     */
    public void saveTheFirstTimeOpenAppDateTime(String theTimeStr) {
        preferences.edit().putString("first_visit_time", theTimeStr).apply();
    }

    /**
     * 获取首次启动app的日期时间
     */
    public String getTheFirstTimeOpenAppDateTime() {
        // The first-visit and location getters default to "unknown", while the other string
        // getters default to an empty string.
        return preferences.getString("first_visit_time", "unknown");
    }
    /**
     * 保存用户当初的地理位置
     */
    public void savePositionProvince(String province) {
        preferences.edit().putString("province", province).apply();
    }

    public String getPositionProvince() {
        return preferences.getString("province", "unknown");
    }
    /**
     * 保存用户当初的地理位置
     */
    public void savePositionCity(String city) {
        preferences.edit().putString("city", city).apply();
    }

    public String getPositionCity() {
        return preferences.getString("city", "unknown");
    }

    /**
     * 保存用户当初的地理位置
     */
    public void savePositionDistrict(String district) {
        preferences.edit().putString("district", district).apply();
    }

    public String getPositionDistrict() {
        return preferences.getString("district", "unknown");
    }
}
