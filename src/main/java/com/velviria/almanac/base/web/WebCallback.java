/*
 * A callback contract for a WebView bridge. It extends JsCallJavaCallback with login, payment,
 * copy, image-saving, archive-selection and re-login hooks, and redeclares the inherited methods
 * with unchanged signatures. WebJavascript forwards JavaScript calls to these methods only when
 * its held callback implements this interface.
 */
package com.velviria.almanac.base.web;

import oms.mmc.web.JsCallJavaCallback;

public interface WebCallback extends JsCallJavaCallback {
    /**
     * This is an extra two-argument overload next to the inherited no-argument and one-argument
     * MMCLogin. WebJavascript invokes it on the UI thread.
     */
    void MMCLogin(String need, String callbacknumber);

    @Override
    String getUserInfo(String callbacknumber);

    /**
     * This is the only method here that WebJavascript calls directly on the bridge thread. Its
     * boolean goes back to JavaScript unchanged, and it must return quickly because the page waits
     * for it.
     */
    boolean isLogin();

    void MMCOnlinePay2(String json, String callbacknumber);

    void MMCCopy(String param, String callbacknumber);

    /**
     * Single-argument overload of MMCCopy; WebJavascript forwards each overload separately.
     */
    void MMCCopy(String param);

    /**
     * The argument is passed through as the raw string received from JavaScript; no parsing
     * happens in WebJavascript.
     */
    void saveImage(String json);

    void onClickYueyun();

    void goArchiveSelect(String need, String callbacknumber);

    void reLogin();

    /**
     * As with getUserInfo(String), WebJavascript ignores this return value and hands "" back to
     * the page.
     */
    @Override
    String getDeviceInfo(String callbacknumber);

    /**
     * From here on the declarations repeat JsCallJavaCallback methods with the same signatures, so
     * implementers see the whole bridge surface in one place.
     */
    @Override
    void MMCCloseWindow();

    @Override
    void MMCCloseWindow(String param);

    @Override
    void MMCComment();

    @Override
    void MMCComment(String param);

    @Override
    void MMCDailySign(String param);

    @Override
    void MMCDailySign(String param, String callbacknumber);

    @Override
    void MMCDownLoadApp(String param);

    @Override
    String MMCGetCommonParams();

    @Override
    String MMCGetCommonParams(String param);

    @Override
    void MMCGoto(String param);

    @Override
    void MMCGoto(String param, String callbacknumber);

    @Override
    void MMCLocalNotification(String param);

    @Override
    void MMCLocalNotification(String param, String callbacknumber);

    @Override
    void MMCLogin();

    @Override
    void MMCLogin(String param);

    @Override
    void MMCLogout();

    @Override
    String MMCOnlineGetUserInfo(String param);

    @Override
    String MMCOnlineGetUserInfo(String param, String callbacknumber);

    @Override
    void MMCOnlinePay(String param);

    @Override
    void MMCOnlinePay(String param, String callbacknumber);

    @Override
    void MMCOnlineUserInfo(String param);

    @Override
    void MMCOnlineUserInfo(String param, String callbacknumber);

    @Override
    void MMCOpenWindow(String param);

    @Override
    void MMCOpenWindow(String param, String callbacknumber);

    @Override
    void MMCRegist();

    @Override
    void MMCRegist(String param);

    @Override
    void MMCShare(String param);

    @Override
    void MMCShare(String param, String callbacknumber);

    @Override
    void QimingAskForWechat(String param);

    @Override
    void QimingAskForWechat(String param, String callbacknumber);

    @Override
    void QimingDashiMsg(String param);

    @Override
    void QimingDashiMsg(String param, String callbacknumber);

    @Override
    void QimingShowPaidTipsDialog(String param);

    @Override
    void QimingShowPaidTipsDialog(String param, String callbacknumber);

    @Override
    String getAppInfo();

    @Override
    String getAppInfo(String param);

    @Override
    String getDeviceInfo();

    @Override
    String getLastUserInfoFromApp();

    @Override
    String getLastUserInfoFromApp(String param);

    @Override
    String getUserInfo();

    @Override
    void showAd();
}
