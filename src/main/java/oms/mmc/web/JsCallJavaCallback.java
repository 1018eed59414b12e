/*
 * Declares the full set of calls a hosted page can make into the app; MMCJsCallJava exposes each
 * one to the page and forwards it to an implementation of this interface. Most calls come as
 * overloads that differ only by an extra param or callbacknumber string. Methods that return a
 * String hand their value straight back to the page, while void ones return nothing to it.
 */
package oms.mmc.web;

/** What a web page may ask of the app through the JavaScript bridge ("MMC" names are the page's). */
public interface JsCallJavaCallback {

    /**
     * Implementations of the String-returning methods are called on the bridge thread, not the UI
     * thread, so they must not touch views.
     */
    String getUserInfo(String callbacknumber);

    String getDeviceInfo(String callbacknumber);

    void MMCCloseWindow();

    void MMCCloseWindow(String param);

    void MMCComment();

    void MMCComment(String param);

    void MMCDailySign(String param);

    void MMCDailySign(String param, String callbacknumber);

    void MMCDownLoadApp(String param);

    String MMCGetCommonParams();

    String MMCGetCommonParams(String param);

    void MMCGoto(String param);

    void MMCGoto(String param, String callbacknumber);

    void MMCLocalNotification(String param);

    void MMCLocalNotification(String param, String callbacknumber);

    void MMCLogin();

    void MMCLogin(String param);

    void MMCLogout();

    String MMCOnlineGetUserInfo(String param);

    String MMCOnlineGetUserInfo(String param, String callbacknumber);

    void MMCOnlinePay(String param);

    void MMCOnlinePay(String param, String callbacknumber);

    void MMCOnlineUserInfo(String param);

    void MMCOnlineUserInfo(String param, String callbacknumber);

    void MMCOpenWindow(String param);

    void MMCOpenWindow(String param, String callbacknumber);

    void MMCRegist();

    void MMCRegist(String param);

    void MMCShare(String param);

    void MMCShare(String param, String callbacknumber);

    void QimingAskForWechat(String param);

    void QimingAskForWechat(String param, String callbacknumber);

    void QimingDashiMsg(String param);

    void QimingDashiMsg(String param, String callbacknumber);

    void QimingShowPaidTipsDialog(String param);

    void QimingShowPaidTipsDialog(String param, String callbacknumber);

    String getAppInfo();

    String getAppInfo(String param);

    String getDeviceInfo();

    String getLastUserInfoFromApp();

    String getLastUserInfoFromApp(String param);

    String getUserInfo();

    void showAd();
}
