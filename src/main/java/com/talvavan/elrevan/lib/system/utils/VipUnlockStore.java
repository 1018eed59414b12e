/*
 * Singleton over the app's default SharedPreferences, holding VIP and unlock records: an order id
 * bought without login, a pending coupon flag, a new-user flag, the unlocked record ids, and the
 * last show times of two retention dialogs. Each call looks up the preferences again through the
 * app context holder and writes with apply, so a write is visible to later reads before it reaches
 * disk.
 */
package com.talvavan.elrevan.lib.system.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.adapt.AppContextHolder;

/**
 * 紫微会员与解锁相关的本地记录（默认 SharedPreferences）。
 */
public class VipUnlockStore {

    private static final String KEY_VIP_BUY_WITHOUT_LOGIN = "elrevan_vip_buy_without_login";
    private static final String KEY_NEED_GET_VIP_COUPON = "elrevan_need_get_vip_coupon";
    private static final String KEY_IS_NEW_USER = "elrevan_is_new_user";
    private static final String KEY_VIP_UNLOCK_RECORD_IDS = "elrevan_vip_unlock_record_ids";
    private static final String KEY_MP_ANALYSIS_BACK_TIME = "elrevan_mp_analysis_back_dialog_time";
    private static final String KEY_MP_LIUNIAN_BACK_TIME = "elrevan_mp_liunian_back_dialog_time";

    /**
     * 挽留弹窗两次之间至少相隔一天
     */
    private static final long BACK_DIALOG_INTERVAL = 24 * 60 * 60 * 1000L;

    private static final VipUnlockStore INSTANCE = new VipUnlockStore();

    public static VipUnlockStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext());
    }

    public String getVipBuyWithoutLogin() {
        // Returns an empty string when no order was saved.
        return prefs().getString(KEY_VIP_BUY_WITHOUT_LOGIN, "");
    }

    public void saveVipBuyWithoutLogin(String orderId) {
        prefs().edit().putString(KEY_VIP_BUY_WITHOUT_LOGIN, orderId).apply();
    }

    public boolean getNeedGetVipCoupon() {
        return prefs().getBoolean(KEY_NEED_GET_VIP_COUPON, false);
    }

    public void saveNeedGetVipCoupon(boolean need) {
        prefs().edit().putBoolean(KEY_NEED_GET_VIP_COUPON, need).apply();
    }

    public void saveIsNewUser(boolean isNewUser) {
        prefs().edit().putBoolean(KEY_IS_NEW_USER, isNewUser).apply();
    }

    /**
     * 会员解锁过的档案 id，以逗号分隔
     */
    public String getVipUnlockRecordIdList() {
        return prefs().getString(KEY_VIP_UNLOCK_RECORD_IDS, "");
    }

    public boolean getIsShowMpAnalysisBackDialog() {
        // With no saved time, the default of 0 makes the gap huge, so the dialog is allowed.
        // Example: a time saved at 10:00 and a check at 09:00 the next day gives 23 h, which
        // returns false.
        return System.currentTimeMillis() - prefs().getLong(KEY_MP_ANALYSIS_BACK_TIME, 0L) >= BACK_DIALOG_INTERVAL;
    }

    /**
     * The check compares against whatever time is stored here, in System.currentTimeMillis
     * milliseconds.
     */
    public void saveLastOpenMpAnalysisBackDialogTime(long time) {
        prefs().edit().putLong(KEY_MP_ANALYSIS_BACK_TIME, time).apply();
    }

    public boolean getIsShowMpLiuNianBackDialog() {
        // Same one-day rule as the analysis dialog, but under its own key, so the two dialogs are
        // timed separately.
        return System.currentTimeMillis() - prefs().getLong(KEY_MP_LIUNIAN_BACK_TIME, 0L) >= BACK_DIALOG_INTERVAL;
    }

    public void saveLastOpenMpLiuNianBackDialogTime(long time) {
        prefs().edit().putLong(KEY_MP_LIUNIAN_BACK_TIME, time).apply();
    }
}
