/*
 * Launches app and web payments from JSON order strings sent by the server, reports each outcome
 * to a PayCallback, and turns result Intents from payment activities into typed callbacks. Each
 * launcher checks for empty data and parses the JSON, then does one of three things: hands a
 * request to a payment SDK, fires a VIEW intent, or opens WebBrowserActivity. Empty input and
 * parse errors end in onPayFailture, plus onPayFailure(message) when the callback is also a
 * PayResultListener. Alipay results come back later, on another thread, through the instance
 * handler and the payCallback field, while wxpay registers a WxPayHelper listener that onDestroy
 * later finishes. setUpPay and the other static setters hold process-wide settings, and the
 * remaining static helpers check installed packages, drive the invoice dialog and format times.
 */
package com.talvavan.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.PayOrderModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import analysis.AnalysisEventHandle;
import app.callback2.CancelableCallback;
import app.callback2.InvoicePayCallback;
import app.callback2.StatusCallback;
import invoice.InvoiceDialog;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.util.MmkvStore;
import pay.WxPayHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BuddhaOfferStore {
    /**
     * Channel identifier strings; within this class only CHINATRUST_PAY is compared against, in
     * judgeShowInvoiceDialog.
     */
    public static final String HMSPAY = "huawei_iap";
    public static final String CHINATRUST_PAY = "chinatrust";
    public static final String BRARATRA = "google_iap";
    public static final String PAYPALPAY = "paypal_app";
    public static final String WXPAY = "wechat_app";
    public static final String WXPAY_H5 = "wechat_h5";
    public static final String ALIPAY = "alipay_app";
    public static final String ALIPAY_H5 = "alipay_wap";
    public static final String LINE_PAY = "LinePay";
    /**
     * Message.what tag that marks Alipay result messages posted from payThread to handler.
     */
    public static final int ALIPAY_PAY_FLAG = 1;
    /**
     * Written by every alipay call, even one rejected for empty data, and read by handler when a
     * result arrives, so each pending Alipay result goes to the most recently set callback.
     */
    private PayCallback payCallback;
    /**
     * Static and process-wide; assigned by setUpPay or setPayEventHandle and read through
     * getPayEventHandle.
     */
    private static PayActionListener payEventHandle;
    /**
     * Static; PayChannelAdapter reads it through getAnalysisEventHandle while binding rows.
     */
    private static AnalysisEventHandle analysisEventHandle;

    /**
     * Switches PayHttpApi between test and production URLs and sets the HMAC name and secret on
     * it; all of these are static, so the latest call applies to the whole process.
     */
    public static void setUpPay(boolean isTest, String hmacName, String hmacSecret, PayActionListener payActionListener) {
        PayHttpApi.setTestUrl(isTest);
        PayHttpApi.setHmacName(hmacName);
        PayHttpApi.setHmacSecret(hmacSecret);
        payEventHandle = payActionListener;
    }


    /**
     * Expects data such as {"parameters": ...}, where the value of parameters is parsed again as
     * JSON and must hold appid, partnerid, prepayid, noncestr, timestamp, package and sign.
     */
    public void wxpay(Activity activity, String data, PayCallback callback) {
        try {
            if (TextUtils.isEmpty(data)) {
                if (callback != null) {
                    callback.onPayFailture();
                    if (callback instanceof PayResultListener) {
                        ((PayResultListener) callback).onPayFailure("wx pay payString is empty");
                    }
                }
                return;
            }
            JSONObject jsObject = new JSONObject(data);
            String parameters = jsObject.getString("parameters");
            JSONObject object = new JSONObject(parameters);
            final PayReq req = buildPayReq(activity, object);
            // buildPayReq returns null when any of the seven keys is missing, so this branch
            // covers incomplete server parameters.
            if (req == null) {
                if (callback != null) {
                    callback.onPayFailture();
                    if(callback instanceof PayResultListener){
                        ((PayResultListener) callback).onPayFailure("wx pay req is null");
                    }
                }
                return;
            }
            MmkvStore.put(activity, "talvavan_pay_wx_app_id", req.appId);
            // Signature checking is off and the app id is registered before sendReq uses the API.
            IWXAPI api = getWxApi(activity, req.appId, false, true);
            // The listener is set on WxPayHelper before sendReq so the result has somewhere to go;
            // onDestroy calls setupWXPayFinish on the same helper.
            WxPayHelper.get().setupWXPayCallBack(activity, new pay.PayCallback() {
                @Override
                public void onInitFinished() {

                }

                @Override
                public void onPayCancel(String payPrice) {
                    if (callback != null) {
                        callback.onPayCancel();
                    }
                }

                @Override
                public void onPayFailture(String payPrice, String failCode) {
                    if (callback != null) {
                        callback.onPayFailture();
                        if(callback instanceof PayResultListener){
                            ((PayResultListener) callback).onPayFailure("wx pay code:" + failCode);
                        }
                    }
                }

                @Override
                public void onPaySuccessed(String payPrice) {
                    if (callback != null) {
                        callback.onPaySuccess();
                    }
                }
            });
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailture();
            }
        }
    }

    /**
     * Reads charge_url and opens it with an ACTION_VIEW intent; the callback is used only for
     * failures, so a successful launch calls nothing.
     */
    public void wxpayH5(Activity activity, String data, PayCallback callback) {
        try {
            if (TextUtils.isEmpty(data)) {
                if (callback != null) {
                    callback.onPayFailture();
                    if (callback instanceof PayResultListener) {
                        ((PayResultListener) callback).onPayFailure("wx h5 pay payString is empty");
                    }
                }
                return;
            }
            JSONObject jsObject = new JSONObject(data);
            String mLinkUrl = jsObject.getString("charge_url");
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(mLinkUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailture();
                if (callback instanceof PayResultListener) {
                    ((PayResultListener) callback).onPayFailure("wx h5 pay exception");
                }
            }
        }
    }

    /**
     * Expects {"parameters": ...} whose value parses to an object with a "string" field; that
     * order string goes to PayTask.payV2 on a new thread, and the result map is posted to handler,
     * which maps resultStatus onto payCallback.
     */
    public void alipay(final Activity activity, String data, PayCallback callback) {
        // Assigned before the empty check, so even a call that fails at once replaces the callback
        // that any in-flight Alipay payment reports to.
        payCallback = callback;
        if (TextUtils.isEmpty(data)) {
            if (callback != null) {
                callback.onPayFailture();
                if (callback instanceof PayResultListener) {
                    ((PayResultListener) callback).onPayFailure("ali pay payString is empty");
                }
            }
            return;
        }
        try {
            JSONObject jsObject = new JSONObject(data);
            String parameters = jsObject.getString("parameters");
            jsObject = new JSONObject(parameters);
            final String orderInfo = jsObject.getString("string");
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask payTask = new PayTask(activity);
                    // payV2 blocks until the payment flow ends, which is why it runs on payThread
                    // rather than on the caller's thread.
                    Map<String, String> result = payTask.payV2(orderInfo, true);
                    result.toString();
                    Message msg = new Message();
                    msg.what = ALIPAY_PAY_FLAG;
                    msg.obj = result;
                    // Hands the result to handler so the callback runs on the thread that owns
                    // handler, not on payThread.
                    handler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailture();
                if (callback instanceof PayResultListener) {
                    ((PayResultListener) callback).onPayFailure("ali pay json exception");
                }
            }
        }
    }

    /**
     * Unlike wxpayH5, opens charge_url inside WebBrowserActivity instead of firing an external
     * VIEW intent; the callback again only hears failures.
     */
    public void alipayH5(Activity activity, String data, PayCallback callback) {
        try {
            if (TextUtils.isEmpty(data)) {
                if (callback != null) {
                    callback.onPayFailture();
                    if (callback instanceof PayResultListener) {
                        ((PayResultListener) callback).onPayFailure("ali h5 pay payString is empty");
                    }
                }
                return;
            }
            JSONObject jsObject = new JSONObject(data);
            String mLinkUrl = jsObject.getString("charge_url");
            WebBrowserActivity.goBrowser(activity, mLinkUrl, "", "支付订单");
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailture();
                if (callback instanceof PayResultListener) {
                    ((PayResultListener) callback).onPayFailure("ali h5 pay exception");
                }
            }
        }
    }

    /**
     * Walks parameters, then info, then paymentUrl; if info or paymentUrl is absent the method
     * returns without calling the callback at all.
     */
    public void linePay(FragmentActivity activity, String data, PayCallback callback) {
        try {
            if (TextUtils.isEmpty(data)) {
                if (callback != null) {
                    callback.onPayFailture();
                    if (callback instanceof PayResultListener) {
                        ((PayResultListener) callback).onPayFailure("LinePay payString is empty");
                    }
                }
                return;
            }
            JSONObject jsObject = new JSONObject(data);
            String mlinkUrl = jsObject.getString("parameters");
            JSONObject jsonObject = new JSONObject(mlinkUrl);
            JSONObject infoObj = jsonObject.optJSONObject("info");
            if (infoObj != null) {
                JSONObject paymentUrlObj = infoObj.optJSONObject("paymentUrl");
                if (paymentUrlObj != null) {
                    // optString yields an empty string for a missing key, so neither link lookup
                    // throws.
                    String appLinkUrl = paymentUrlObj.optString("app");
                    String webLinkUrl = paymentUrlObj.optString("web");
                    // Chooses the app link when the LINE package is installed and the web link in
                    // WebBrowserActivity otherwise; a failed startActivity is caught below and
                    // reported as a failure.
                    if (isInstallLine(activity)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(appLinkUrl));
                        activity.startActivity(intent);
                    } else {
                        WebBrowserActivity.goBrowser(activity, webLinkUrl, "", "支付订单");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailture();
                if (callback instanceof PayResultListener) {
                    ((PayResultListener) callback).onPayFailure("LinePay Exception");
                }
            }
        }
    }

    /**
     * Finishes the WeChat callback setup that wxpay registered; call it when the owning screen is
     * destroyed.
     */
    public void onDestroy() {
        WxPayHelper.get().setupWXPayFinish();
    }

    /**
     * onActivityResult entry: only request code 567 with RESULT_OK and non-null data reach
     * dispatchPayResult; any other combination, a cancelled activity included, calls nothing.
     */
    @Deprecated
    public static void handlePayResult(int requestCode, int code, Intent data, PayResultCallback callback) {
        if(requestCode == 567){
            if(code == Activity.RESULT_OK){
                if(data != null){
                    dispatchPayResult(data, callback);
                }
            }
        }
    }

    /**
     * Same gate as handlePayResult, but routed to the Google IAP listener through
     * dispatchBraraTraResult.
     */
    @Deprecated
    public static void handlePayResultGM(int requestCode, int resultCode, Intent data, com.talvavan.pay.googleiap.PayResultListener callback) {
        if(requestCode == 567){
            if(resultCode == Activity.RESULT_OK){
                if(data != null){
                    dispatchBraraTraResult(data, callback);
                }
            }
        }
    }

    /**
     * For activity-result launchers, which carry no request code, so only RESULT_OK and non-null
     * data are checked.
     */
    public static void handlePayLauncherResult(int resultCode, @Nullable Intent data, @Nullable PayResultCallback callback){
        if(resultCode == Activity.RESULT_OK){
            if(data != null){
                dispatchPayResult(data, callback);
            }
        }
    }

    /**
     * Launcher form of handlePayResultGM, with the same RESULT_OK and non-null data gate.
     */
    public static void handlePayLauncherResultGM(int resultCode, @Nullable Intent data, @Nullable com.talvavan.pay.googleiap.PayResultListener callback) {
        if(resultCode == Activity.RESULT_OK){
            if(data != null){
                dispatchBraraTraResult(data, callback);
            }
        }
    }

    // pay_status 为 2 表示支付成功
    private static void dispatchPayResult(Intent data, PayResultCallback callback) {
        // A missing pay_status extra defaults to 0 and so becomes onPayFail(null); this dispatcher
        // has no separate cancel branch, unlike dispatchBraraTraResult.
        int payStatus = data.getIntExtra("pay_status", 0);
        if(payStatus == 2){
            String payResult = data.getStringExtra("pay_order_data");
            if(callback != null){
                callback.onPaySuccess(JsonUtils.fromJson(payResult, PayOrderModel.class));
            }
        }else{
            if(callback != null){
                callback.onPayFail(null);
            }
        }
    }

    // pay_status 为 2 表示支付成功，为 4 表示取消
    private static void dispatchBraraTraResult(Intent data, com.talvavan.pay.googleiap.PayResultListener callback) {
        // A missing pay_status defaults to 0 and ends in onFail(""); on success orderId stays
        // empty when pay_order_data does not parse into a PayOrderModel, and the purchase and SKU
        // extras are parsed on their own.
        int payStatus = data.getIntExtra("pay_status", 0);
        if(payStatus == 2){
            String payResult = data.getStringExtra("pay_order_data");
            String skuResult = data.getStringExtra("pay_sku_data");
            String purchaseResult = data.getStringExtra("pay_purchase_data");
            if(callback != null){
                String orderId = "";
                PayOrderModel orderModel = JsonUtils.fromJson(payResult, PayOrderModel.class);
                if(orderModel != null){
                    orderId = orderModel.getOrderId();
                }
                callback.onSuccess(orderId,JsonUtils.fromJson(purchaseResult, Purchase.class), JsonUtils.fromJson(skuResult, GmProductDetails.class));
            }
        }else if(payStatus == 4){
            if(callback != null){
                callback.onCancel();
            }
        }else{
            if(callback != null){
                callback.onFail("");
            }
        }
    }

    public static boolean isInstallWeixin(Context ctx) {
        return isInstalledPackage(ctx, "com.tencent.mm");
    }

    public static boolean isInstallLine(Context ctx) {
        return isInstalledPackage(ctx, "jp.naver.line.android");
    }

    /**
     * getPackageInfo throws when the package is absent, and the catch turns that and any other
     * error into false; on newer Android versions the answer also depends on the package
     * visibility the app declares.
     */
    public static boolean isInstalledPackage(Context ctx, String pkgName) {
        if (ctx == null) {
            return false;
        }

        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager == null) {
                return false;
            }

            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * wxpay calls this with checkSignature false and registerApp true; with registerApp false the
     * API is returned unregistered.
     */
    public static IWXAPI getWxApi(Context context, String appId, boolean checkSignature, boolean registerApp) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, checkSignature);
        if (registerApp) {
            api.registerApp(appId);
        }
        return api;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the object must be created on a looper thread (normally the main thread), and Alipay
     * callbacks run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_PAY_FLAG: {
                    // msg.obj is the map returned by payV2, since ALIPAY_PAY_FLAG messages come
                    // only from alipay's payRunnable.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(result);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        if (payCallback != null) {
                            payCallback.onPaySuccess();
                        }
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        // 6001 代表用户取消
                        if (payCallback != null) {
                            payCallback.onPayCancel();
                        }
                    } else {
                        if (payCallback != null) {
                            payCallback.onPayFailture();
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Copies the seven fields that wxpay needs; any missing key makes getString throw, and the
     * method then returns null instead of a partial request.
     */
    private PayReq buildPayReq(Context context, JSONObject result) {
        try {
            PayReq req = new PayReq();
            req.appId = result.getString("appid");
            req.partnerId = result.getString("partnerid");
            req.prepayId = result.getString("prepayid");
            req.nonceStr = result.getString("noncestr");
            req.timeStamp = result.getString("timestamp");
            req.packageValue = result.getString("package");
            req.sign = result.getString("sign");
            return req;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns -1 when the result is not OK or carries no data, and also when pay_status is absent;
     * otherwise returns the raw status, which the dispatchers treat as 2 for success and 4 for
     * cancel.
     */
    public static int getWebBraraTraBackPayStatus(int resultCode, @Nullable Intent data){
        if(resultCode == Activity.RESULT_OK && data != null){
            return data.getIntExtra("pay_status", -1);
        }
        return -1;
    }

    /**
     * 处理谷歌支付结果，同时回调网页支付回调
     *
     * @param context     上下文
     * @param data        携带的结果
     * @param callback    谷歌支付回调
     * @param webCallback 为空时使用 InvoicePayCallback
     */
    public static void handlePayResultInternalGMWithWeb(FragmentActivity context, @Nullable Intent data, @Nullable com.talvavan.pay.googleiap.PayResultListener callback, @Nullable CancelableCallback webCallback) {
        // Both callbacks get the same outcome: 2 sends the typed success and then the order id
        // with pay_web_data to webCallback, 4 cancels both, and every other value fails both. data
        // is dereferenced directly, so it must be non-null, as handlePayLauncherResultGMWithWeb
        // ensures.
        if(webCallback == null){
            webCallback = new InvoicePayCallback(context);
        }

        int payStatus = data.getIntExtra("pay_status", 0);
        if (payStatus == 2) {
            String payResult = data.getStringExtra("pay_order_data");
            String skuResult = data.getStringExtra("pay_sku_data");
            String purchaseResult = data.getStringExtra("pay_purchase_data");
            String data1 = data.getStringExtra("pay_web_data");
            // Stays empty when pay_order_data is missing or does not parse, and both callbacks
            // then receive an empty order id.
            String orderId = "";
            PayOrderModel orderModel = JsonUtils.fromJson(payResult, PayOrderModel.class);
            if (orderModel != null) {
                orderId = orderModel.getOrderId();
            }
            if(callback != null){
                callback.onSuccess(orderId, JsonUtils.fromJson(purchaseResult, Purchase.class), JsonUtils.fromJson(skuResult, GmProductDetails.class));
            }
            webCallback.onSuccess(orderId, data1);
        }else if(payStatus == 4){
            if(callback != null){
                callback.onCancel();
            }
            webCallback.onCancel();
        }else{
            if(callback != null){
                callback.onFail("");
            }
            webCallback.onFail();
        }
    }


    /**
     * 处理谷歌支付结果，同时回调网页支付回调
     *
     * @param context     上下文
     * @param code        响应码
     * @param data        携带的结果
     * @param callback    谷歌支付回调
     * @param webCallback 为空时使用 InvoicePayCallback
     */
    public static void handlePayLauncherResultGMWithWeb(@NonNull FragmentActivity context, int code, @Nullable Intent data, @Nullable com.talvavan.pay.googleiap.PayResultListener callback, @Nullable CancelableCallback webCallback) {
        // Only RESULT_OK with data is forwarded; any other result notifies neither callback.
        if(code == Activity.RESULT_OK){
            if(data != null){
                handlePayResultInternalGMWithWeb(context, data, callback, webCallback);
            }
        }
    }


    /**
     * 处理中国信托支付结果的发票回调，cancelableCallback 为空时使用 InvoicePayCallback
     */
    public static void handlePayChinaTrustResult(FragmentActivity context, String orderId, String data, CancelableCallback cancelableCallback) {
        if (cancelableCallback == null) {
            cancelableCallback = new InvoicePayCallback(context);
        }
        // Reports success at once with the given order id and data; nothing here checks the
        // payment itself.
        cancelableCallback.onSuccess(orderId, data);
    }

    /**
     * 中国信托支付且有订单号时，检查是否需要显示发票对话框
     */
    public static void judgeShowInvoiceDialog(FragmentActivity activity, String payType, String orderId) {
        if (TextUtils.isEmpty(payType)) {
            return;
        }
        if (payType.equals(BuddhaOfferStore.CHINATRUST_PAY) && !TextUtils.isEmpty(orderId)) {
            // The dialog appears only when reqCheckInvoice reports success; a failure is ignored
            // and nothing is shown.
            PayHttpApi.reqCheckInvoice(activity, orderId, new StatusCallback() {
                @Override
                public void onSuccess() {
                    new InvoiceDialog(activity, orderId).show();
                }

                @Override
                public void onFail(@Nullable String errorMessage) {

                }
            });
        }
    }

    public static int getTimezoneOffset() {
        // getRawOffset ignores daylight saving and integer division truncates toward zero, e.g.
        // UTC+5:30 (19800000 ms) gives 5 and UTC-3:30 gives -3.
        int zoneOffset = TimeZone.getDefault().getRawOffset() / 3600000;
        return zoneOffset;
    }

    public static long getHour(long due) {
        // Whole hours left until due, truncated toward zero: a due time 90 minutes ahead gives
        // 5400000 / 1000 / 3600 = 1, and a past due time gives zero or a negative count.
        long need = due - System.currentTimeMillis();
        return need/1000/3600;
    }

    // 只显示 分:秒
    public static String formatLongToTimeStr2(long l) {
        // Whole hours are dropped by the % 60, e.g. 3725000 ms is 3725 s, minute 62 % 60 = 2 and
        // second 5, giving 02:05.
        long second2 = l / 1000;
        long minute = second2 / 60 % 60;
        long second = second2 % 60;
        return String.format("%02d", new Object[]{minute}) + ":" + String.format("%02d", new Object[]{second});
    }


    public static String formatLongToTimeStr(long l) {
        // Hours are not wrapped, so 90000000 ms gives 25:00:00, and values of 100 hours or more
        // print more than two hour digits.
        long totalSeconds = l / 1000;
        long hour = totalSeconds / 3600;
        long minute = totalSeconds / 60 % 60;
        long second = totalSeconds % 60;
        return String.format("%02d", new Object[]{hour}) + ":" +
                String.format("%02d", new Object[]{minute}) + ":" +
                String.format("%02d", new Object[]{second});
    }

    public static String getNeedTime(long time) {
        // Formats in the default locale and time zone as a 14-digit string with no separators.
        return getNeedTime("yyyyMMddHHmmss", time);
    }

    public static String getNeedTime(String pattern, long time) {
        // Creating a formatter per call means no SimpleDateFormat, a class that is not
        // thread-safe, is shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(new Date(time));
    }

    public static long getDate(String str) {
        // Reverses getNeedTime(long) at second precision when both use the same default time zone.
        return getDate("yyyyMMddHHmmss", str);
    }

    public static long getDate(String pattern, String str) {
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            // A null or unparseable str is caught and turns into the current time, so bad input
            // looks the same as the present moment.
            Date date = format.parse(str);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    public static boolean isFinishing(Context context) {
        // null counts as finishing; a non-Activity context is always reported as not finishing.
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
            if (activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置事件上报
     */
    public static void setPayPluginAnalysisEventHandle(AnalysisEventHandle eventHandle) {
        // Static; PayChannelAdapter checks isShowPayWaySubTitle on it for every row it binds.
        analysisEventHandle = eventHandle;
    }

    public static AnalysisEventHandle getAnalysisEventHandle() {
        return analysisEventHandle;
    }

    public static PayActionListener getPayEventHandle() {
        return payEventHandle;
    }

    /**
     * Assigns the same field as setUpPay but leaves PayHttpApi settings alone.
     */
    public static void setPayEventHandle(PayActionListener handle) {
        payEventHandle = handle;
    }
}
