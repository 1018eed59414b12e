/*
 * Serves the page's JsCallJavaCallback calls, with many overloads funnelling into a few methods.
 * Data requests build a JSONObject through an overridable get*Json method and return its text, and
 * some also push that text to a page callback through callJs. Navigation calls use optUrl to take
 * a URL from the parameter, then either open it with ACTION_VIEW or load it into webView. Host
 * activity, web view and config are fixed at construction; the no-argument constructor leaves the
 * activity and view null, so calls that use hostActivity directly, such as closing or rating, need
 * the full constructor.
 */
package oms.mmc.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's side of the page bridge: answers with device, app and user data, opens links and
 * closes the page. Login, pay, share and the named page calls do nothing here; the app's bridge
 * overrides the ones it serves.
 */
public class BaseJavascriptBridge implements JsCallJavaCallback {

    /**
     * Public so other code can reach the host; null after the no-argument constructor.
     */
    public final Activity hostActivity;
    /**
     * Kept for subclasses; nothing in this class reads it.
     */
    protected final Class<?> payActClass;
    protected final WebView webView;
    protected final WebIntentParams config;

    public BaseJavascriptBridge(Activity activity, Class<?> payActClass, WebView webView, WebIntentParams config) {
        this.hostActivity = activity;
        this.payActClass = payActClass;
        this.webView = webView;
        // A null config is replaced by an empty WebIntentParams, so the getProductId, getChannel
        // and getUserId calls below never need a null check.
        this.config = config != null ? config : new WebIntentParams();
    }

    /** A bridge not joined to a page yet: it answers with data but reaches no screen. */
    public BaseJavascriptBridge() {
        this(null, null, null, null);
    }

    /** The host screen as a FragmentActivity, or null when it is none. */
    public FragmentActivity getActivity() {
        // instanceof is false for null, so this also returns null when the bridge has no host.
        return hostActivity instanceof FragmentActivity ? (FragmentActivity) hostActivity : null;
    }

    /** The signed-in user as the page reads it; empty when nobody is signed in. */
    public JSONObject getUserJson() {
        // The hook subclasses override: getLastUserJson, getOnlineUserJson and MMCOnlineUserInfo
        // all fall back to it.
        return new JSONObject();
    }

    /** Calls the page's function callbackName with data, on the UI thread. */
    protected void callJs(String callbackName, String data) {
        if (TextUtils.isEmpty(callbackName) || webView == null) {
            return;
        }
        // JSONObject.quote turns data into an escaped JS string literal, so quotes or newlines in
        // it cannot break the call; null data arrives as the string "null".
        final String js = "javascript:" + callbackName + "(" + JSONObject.quote(String.valueOf(data)) + ")";
        // Posting to the view queues the script on the UI thread, where WebView calls belong,
        // whichever thread the page's call arrived on.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        });
    }

    /**
     * Answers the page's call callbackId on webView with {"status", "data", "version"}, on the UI
     * thread.
     */
    protected void callJs(final WebView webView, String callbackId, int status, Object data, String version) {
        if (TextUtils.isEmpty(callbackId) || webView == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            // JSONObject.NULL keeps the "data" key present as JSON null; putting a plain null
            // would leave the key out.
            json.put("data", data == null ? JSONObject.NULL : data);
            json.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole object is quoted, so the page receives one string to parse, not an object.
        final String js = "javascript:" + callbackId + "(" + JSONObject.quote(json.toString()) + ")";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        });
    }

    /** callJs with status 1 (success). */
    protected void callJs(WebView webView, String callbackId, Object data, String version) {
        callJs(webView, callbackId, 1, data, version);
    }

    private static String optUrl(String param) {
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return new JSONObject(param).optString("url", null);
        } catch (JSONException e) {
            return param;
        }
    }

    private void openView(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Exceptions are swallowed, for example when no app handles the URL or there is no host,
        // and the page gets no sign of it.
        try {
            hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getUserInfo() {
        return getUserJson().toString();
    }

    /**
     * Returns the text and also sends it to the page function named by callbacknumber; when that
     * name is empty, it only returns the text.
     */
    @Override
    public String getUserInfo(String callbacknumber) {
        String info = getUserInfo();
        callJs(callbacknumber, info);
        return info;
    }

    @Override
    public String getDeviceInfo() {
        return getDeviceJson().toString();
    }

    /** The device as the page reads it. */
    public JSONObject getDeviceJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("system", "Android");
            json.put("systemversion", Build.VERSION.RELEASE);
            json.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getDeviceInfo(String callbacknumber) {
        String info = getDeviceInfo();
        callJs(callbacknumber, info);
        return info;
    }

    @Override
    public String getAppInfo() {
        return getAppJson().toString();
    }

    /** The app (plug-in id and version) as the page reads it. */
    public JSONObject getAppJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("pluginid", config.getProductId() + "@" + hostActivity.getPackageName());
            json.put("appversion", hostActivity.getPackageManager()
                    .getPackageInfo(hostActivity.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * param is ignored; the same holds for the one-argument getLastUserInfoFromApp and
     * MMCGetCommonParams.
     */
    @Override
    public String getAppInfo(String param) {
        return getAppInfo();
    }

    /** The last signed-in user as the page reads it. */
    public JSONObject getLastUserJson() {
        return getUserJson();
    }

    @Override
    public String getLastUserInfoFromApp() {
        return getLastUserJson().toString();
    }

    @Override
    public String getLastUserInfoFromApp(String param) {
        return getLastUserInfoFromApp();
    }

    @Override
    public String MMCGetCommonParams() {
        return getCommonJson().toString();
    }

    /** The page's common parameters: product, channel and user. */
    public JSONObject getCommonJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("productid", config.getProductId());
            json.put("channel", config.getChannel());
            json.put("userid", config.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String MMCGetCommonParams(String param) {
        return MMCGetCommonParams();
    }

    /** The online user the page asks for with param. */
    public JSONObject getOnlineUserJson(String param) {
        // param is ignored here; a subclass can use it to pick the user.
        return getUserJson();
    }

    @Override
    public String MMCOnlineGetUserInfo(String param) {
        return getOnlineUserJson(param).toString();
    }

    @Override
    public String MMCOnlineGetUserInfo(String param, String callbacknumber) {
        String info = MMCOnlineGetUserInfo(param);
        callJs(callbacknumber, info);
        return info;
    }

    /**
     * Does nothing, while the two-argument form below does answer the page.
     */
    @Override
    public void MMCOnlineUserInfo(String param) {
    }

    @Override
    public void MMCOnlineUserInfo(String param, String callbacknumber) {
        // Sends getUserInfo, not getOnlineUserJson, so any param-based choice of user is bypassed
        // here.
        callJs(callbacknumber, getUserInfo());
    }

    @Override
    public void MMCCloseWindow() {
        // Both forms close the host screen and need a bridge built with an activity.
        hostActivity.finish();
    }

    @Override
    public void MMCCloseWindow(String param) {
        hostActivity.finish();
    }

    @Override
    public void MMCComment() {
        // The market URI opens this app's store page; with no store app installed, openView
        // swallows the failure.
        openView("market://details?id=" + hostActivity.getPackageName());
    }

    @Override
    public void MMCComment(String param) {
        MMCComment();
    }

    @Override
    public void MMCDownLoadApp(String param) {
        openView(optUrl(param));
    }

    @Override
    public void MMCOpenWindow(String param) {
        String url = optUrl(param);
        // Loads into the same web view instead of a new screen; without a web view, nothing
        // happens.
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void MMCOpenWindow(String param, String callbacknumber) {
        MMCOpenWindow(param);
    }

    @Override
    public void MMCGoto(String param) {
        MMCGoto(param, null);
    }

    /**
     * callbacknumber is ignored, so MMCGoto behaves the same as MMCOpenWindow.
     */
    @Override
    public void MMCGoto(String param, String callbacknumber) {
        MMCOpenWindow(param);
    }

    @Override
    public void MMCLogin() {
        MMCLogin(null);
    }

    @Override
    public void MMCLogin(String param) {
    }

    /**
     * Registration routes to the login hook, so overriding MMCLogin(String) covers both forms of
     * both calls.
     */
    @Override
    public void MMCRegist() {
        MMCLogin();
    }

    @Override
    public void MMCRegist(String param) {
        MMCLogin(param);
    }

    @Override
    public void MMCLogout() {
    }

    @Override
    public void MMCOnlinePay(String param) {
        MMCOnlinePay(param, null);
    }

    /** param: {"orderId": the page's order, "payId": what it sells}; hands both to payOnline. */
    @Override
    public void MMCOnlinePay(String param, String callbacknumber) {
        // Malformed param throws JSONException and payOnline is skipped; missing keys reach
        // payOnline as "" through optString.
        try {
            JSONObject json = new JSONObject(param);
            payOnline(json.optString("orderId"), json.optString("payId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Pays the page's order; nothing is paid here. */
    protected void payOnline(String orderInfo, String payId) {
    }

    @Override
    public void MMCShare(String param) {
        // The one-argument share forwards to the empty two-argument form, so overriding that one
        // covers both.
        MMCShare(param, null);
    }

    @Override
    public void MMCShare(String param, String callbacknumber) {
    }

    @Override
    public void MMCDailySign(String param) {
    }

    /**
     * Daily sign and local notification forward the other way, from two arguments to one, so the
     * one-argument form is the one to override.
     */
    @Override
    public void MMCDailySign(String param, String callbacknumber) {
        MMCDailySign(param);
    }

    @Override
    public void MMCLocalNotification(String param) {
    }

    @Override
    public void MMCLocalNotification(String param, String callbacknumber) {
        MMCLocalNotification(param);
    }

    /**
     * These Qiming pairs do not forward to each other; a subclass must override each form it wants
     * to serve.
     */
    @Override
    public void QimingAskForWechat(String param) {
    }

    @Override
    public void QimingAskForWechat(String param, String callbacknumber) {
    }

    @Override
    public void QimingDashiMsg(String param) {
    }

    @Override
    public void QimingDashiMsg(String param, String callbacknumber) {
    }

    @Override
    public void QimingShowPaidTipsDialog(String param) {
    }

    @Override
    public void QimingShowPaidTipsDialog(String param, String callbacknumber) {
    }

    /**
     * Empty hook; subclasses decide whether and how to show an ad.
     */
    @Override
    public void showAd() {
    }
}
