/*
 * Answers calls from a WebView page: it returns app and user JSON and runs login, share, copy,
 * navigation, image saving, archive selection and payments. It replies to scripts by evaluating a
 * callback string built by buildJsCallback. Most actions use the host activity from the base
 * bridge, but image saving holds the activity only through a weak reference because it resumes
 * after a permission prompt. Toasts from background callbacks go through a main-thread handler,
 * and the gotoLogin and jsCallBackName fields record a login request on the instance.
 */
package com.velviria.almanac.base.web;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.googleiap.BraraTraManager;
import com.talvavan.pay.googleiap.BraraTraManager2;
import com.talvavan.pay.googleiap.PayResultListener;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.WebPayData;
import com.velviria.almanac.base.bean.WebPayResult;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.expansion.ToastUtils;
import com.velviria.almanac.system.FragmentLauncher;
import com.velviria.almanac.system.MultiplePermissionsCheck;
import com.velviria.almanac.system.PermissionLauncher;
import com.velviria.almanac.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import oms.mmc.util.LogUtil;
import oms.mmc.util.LtvVisitorClient;
import oms.mmc.util.AppVersionUtils;
import oms.mmc.web.BaseJavascriptBridge;
import oms.mmc.web.WebIntentParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.EventReporter;
import app.helper.AppPackageUtils;
import app.helper.AppUtils;
import app.helper.ShareUtils;
import app.image.loader.ImageHelper;
import app.user.UserFacade;
import almanac.router.ModuleEventDispatcher;
import almanac.router.ModuleRouter;
import login.config.LoginManager;
import app.helper.ShareContent;

/**
 * 全局Web的 JSBridge
 * 该类中使用的 "MMC" 开头的名称全部与 JavaScript 交互时所使用
 */
public class WebJavascriptImpl extends BaseJavascriptBridge implements WebCallback {

    /**
     * Held weakly so the permission callback can find out whether the activity still exists
     * without keeping it alive.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Bound to the main looper so postToast can be called from any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PermissionLauncher permissionLauncher;
    private final FragmentLauncher fragmentLauncher;

    /**
     * Set to true only when MMCLogin sends the user to the login page; nothing in this class
     * resets it.
     */
    public boolean gotoLogin = false;
    /**
     * Overwritten on every two-argument MMCLogin call, including with null or an empty value.
     */
    public String jsCallBackName;

    public WebJavascriptImpl(PermissionLauncher permissionLauncher,
                             FragmentLauncher fragmentLauncher, FragmentActivity activity,
                             Class<?> homeClass, WebView wv, WebIntentParams intentParams) {
        super(activity, homeClass, wv, intentParams);
        this.permissionLauncher = permissionLauncher;
        this.fragmentLauncher = fragmentLauncher;
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 获取应用信息，返回string格式的json
     *
     * @return 应用信息
     */

    @Override
    public String getAppInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pluginid", config.getProductId() + "@" + hostActivity.getPackageName());
            jsonObject.put("appname", "万年历");
            jsonObject.put("appversion", AppVersionUtils.getVersionName(hostActivity));
            jsonObject.put("ltvId", LtvVisitorClient.getInstance().getLtvId(hostActivity));
            jsonObject.put("visitorId", LtvVisitorClient.getInstance().getVisitorId(hostActivity));
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error the page gets an empty string rather than a partial object.
            return "";
        }
        return jsonObject.toString();
    }

    @Override
    public String getUserInfo() {
        return WebInfoHelper.getUserInfo(hostActivity);
    }

    @Override
    public JSONObject getUserJson() {
        String json = WebInfoHelper.getUserInfo(hostActivity);
        JSONObject object;
        try {
            // The helper's "{}" reply parses to an empty object; only unparsable text gives null.
            object = new JSONObject(json);
        } catch (JSONException e) {
            object = null;
        }
        return object;
    }

    private static void showToastResId(int resId) {
        ToastUtils.showToast(resId);
    }

    private void postToast(final int res) {
        // Posting to the main looper lets Glide callbacks on worker threads show toasts.
        mainHandler.post(() -> showToastResId(res));
    }

    /**
     * Package-private entry point that lets PhotoSaveCallback reach the private postToast.
     */
    static void showToastById(WebJavascriptImpl javascript, int resId) {
        javascript.postToast(resId);
    }

    @Override
    public void reLogin() {
        //重新登录
        LoginManager.getMsgHandler().getMsgClick().goOldLogin(hostActivity);
        // Finishing right after opening login leaves the login screen in front and this web page
        // closed.
        hostActivity.finish();
    }

    @Override
    public void saveImage(String imgUrls) {
        // API 33 and later ask for the media-images permission; older versions ask for external
        // storage read and write.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_MEDIA_IMAGES} :
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The save continues only in the launcher's result callback, after the user has answered.
        permissionLauncher.launch(permissions, (permissionState) -> saveImageAfterPermission(imgUrls, permissionState));
    }

    private void saveImageAfterPermission(String imgUrls, MultiplePermissionsCheck.PermissionState permissionState) {
        Activity activity = activityRef.get();
        String message = Utils.getApp().getString(R.string.base_permission_store);
        // If the activity is gone, the storage permission message is shown as a toast and nothing
        // is saved.
        if (activity == null) {
            ToastUtils.showToast(message);
            return;
        }

        if (permissionState == null) {
            return;
        }

        // When denied, the denied dialog appears only if isNeverDenied reports true; either way
        // nothing is saved.
        if (!permissionState.isPermissionOpen()) {
            if (permissionState.isNeverDenied(activity)) {
                permissionState.showDeniedDialog(activity, message);
            }
            return;
        }

        // Strips one double quote at each end, so the text "a.jpg" with its quotes becomes a.jpg.
        imgUrls = imgUrls.replaceAll("^\"|\"$", "");
        // asFile downloads to a local file and submit starts the load without a view;
        // PhotoSaveCallback does the copy and the toasts.
        Glide.with(activity).asFile().load(imgUrls).addListener(new PhotoSaveCallback(this)).submit();
    }

    @Override
    public void MMCLogin(String json) {
        // Base bridge handling runs first, then this class's two-argument flow.
        super.MMCLogin(json);
        MMCLogin(null, json);
    }

    @Override
    public boolean isLogin() {
        return UserFacade.isLogin(hostActivity);
    }

    @Override
    public void MMCLogin(String json, String jsCallBackName) {
        this.jsCallBackName = jsCallBackName;
        // When logged in, the page is answered at once with the user JSON, but only if a callback
        // name was given.
        if (UserFacade.isLogin(hostActivity)) {
            //登录静刷
            if (!TextUtils.isEmpty(this.jsCallBackName)) {
                String jsCallback = buildJsCallback(this.jsCallBackName, WebInfoHelper.getUserInfo(hostActivity));
                webView.evaluateJavascript(jsCallback, null);
            }
        } else {
            //未登录去登录
            gotoLogin = true;
            LoginManager.getMsgHandler().getMsgClick().goOldLogin(hostActivity);
        }
    }

    @Override
    public void MMCShare(String json, String jsCallBackName) {
        // Empty input does nothing, so no wait dialog is shown.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            String thumbUrl = object.optString("thumb", "");
            // A missing type reads as an empty string and goes down the image branch.
            String type = object.optString("type");
            final String shareLink = object.optString("shareLink", "");
            final String title = object.optString("title", "");
            final String description = object.optString("description", "");
            // Type "2" is text only: title "A", description "B" and link "L" give title "A:B" and
            // content "B L".
            if ("2".equals(type)) {
                ShareContent shareContent = new ShareContent();
                shareContent.title = title + ":" + description;
                shareContent.content = description + " " + shareLink;
                ShareUtils.share(hostActivity, shareContent);
                EventReporter.messageShareClick(hostActivity);
            } else {
                // The dialog cannot be cancelled, so it stays up until a runnable posted by the
                // listener closes it.
                Dialog dialog = getWaitDialog();
                dialog.show();
                ShareImageLoadListener listener = new ShareImageLoadListener(this, dialog, type, shareLink, title, description);
                if (TextUtils.isEmpty(thumbUrl)) {
                    // No thumbnail skips loading and takes the failure path, which shares without
                    // a bitmap.
                    listener.onLoadingFailed(thumbUrl, null, null);
                } else {
                    ImageHelper.getInstance().loadImage(thumbUrl, listener);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; no share starts and no dialog appears.
            e.printStackTrace();
        }
    }

    public Dialog getWaitDialog() {
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.alc_dialog_wait_layout, null);
        Dialog dialog = new Dialog(hostActivity, R.style.OMSMMCTRANSLUCENTDialog);
        dialog.setContentView(view);
        // The back button cannot close it.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void MMCOnlinePay(String json) {
        // Delegates to the two-argument overload with no callback name.
        MMCOnlinePay(json, null);
    }

    @Override
    public void MMCOnlinePay2(String json, String jsCallBackName) {
        try {
            // A missing payParams object makes payObj null; the exception that follows lands in
            // the catch below, which only logs.
            JSONObject payObj = new JSONObject(json).optJSONObject("payParams");
            String module = payObj.optString("module");
            String entity_name = payObj.optString("entity_name");
            JSONArray productsArr = payObj.optJSONArray("products");
            if (productsArr == null || productsArr.length() == 0) {
                ToastUtils.showToast("参数错误");
                return;
            }
            // Only the first product is paid for; later entries are ignored.
            String productId = productsArr.getJSONObject(0).optString("id");
            JSONObject parametersObject = productsArr.getJSONObject(0).optJSONObject("parameters");
            JsonObject jsonObject = new JsonObject();
            // tools sends result_url and year, vip sends user_center_id, and any other module
            // sends an empty parameters object.
            if ("tools".equals(module)) {
                jsonObject.addProperty("result_url", parametersObject.optString("result_url"));
                jsonObject.addProperty("year", parametersObject.optInt("year"));
            } else if ("vip".equals(module)) {
                jsonObject.addProperty("user_center_id", parametersObject.optString("user_center_id"));
            }

            String recordId = payObj.optString("record_id");
            //支付类型
            String payType = "10209";

            List<PayParams.Products> productsList = new ArrayList<>();
            PayParams.Products products = new PayParams.Products();
            products.setId(productId);
            products.setParameters(jsonObject);
            productsList.add(products);

            PayParams payParams1;
            // tools payments are keyed by the page's record_id; other modules pass entity_name and
            // a new, empty RecordModel.
            if ("tools".equals(module)) {
                payParams1 = PayParams.genPayParams(hostActivity, payType, module, recordId, productsList);
            } else {
                RecordModel recordModel = new RecordModel();
                payParams1 = PayParams.genPayParams(hostActivity, payType, module, entity_name, recordModel, productsList);
            }

            // Whatever the outcome, the page's callback receives a WebPayResult serialised to
            // JSON.
            BraraTraManager2.getInstance().startPay(hostActivity, payParams1, new PayResultListener() {
                @Override
                public void onCancel() {
                    WebPayResult result = new WebPayResult();
                    // Cancel and fail are reported the same way: status 0 with null data.
                    result.setStatus(0);
                    result.setData(null);
                    String resultStr = JsonUtils.toJson(result);
                    String jsCallback = buildJsCallback(jsCallBackName, resultStr);
                    webView.evaluateJavascript(jsCallback, null);
                }

                @Override
                public void onFail(String msg) {
                    WebPayResult result = new WebPayResult();
                    result.setStatus(0);
                    result.setData(null);
                    String resultStr = JsonUtils.toJson(result);
                    String jsCallback = buildJsCallback(jsCallBackName, resultStr);
                    webView.evaluateJavascript(jsCallback, null);
                }

                @Override
                public void onSuccess(String orderId, Purchase purchase, GmProductDetails productDetails) {
                    WebPayResult result = new WebPayResult();
                    // Success reports status 1 with a WebPayData holding 1 and the order id.
                    result.setStatus(1);
                    WebPayData webPayData = new WebPayData(1, orderId);
                    result.setData(webPayData);
                    String resultStr = JsonUtils.toJson(result);
                    String jsCallback = buildJsCallback(jsCallBackName, resultStr);
                    webView.evaluateJavascript(jsCallback, null);
                }
            });

        } catch (Exception e) {
            // Any exception, from parsing or from starting the payment, is only logged, and the
            // page gets no reply.
            LogUtil.e("WebJavascriptImpl", "MMCOnlinePay2", e);
        }
    }

    @Override
    protected void payOnline(String oderInfo, String payId) {
        // Order info from the page becomes both the params and the order id; the SKU is "online_"
        // plus payId, so "12" gives "online_12".
        PayParams payParams = PayParams.genPayParams(config.getProductId(), oderInfo);
        // A user id is attached only when config has a non-empty one.
        if (!TextUtils.isEmpty(config.getUserId())) {
            payParams.setUserId(config.getUserId());
        }
        String sku = "online_" + payId;
        payParams.setOrderId(oderInfo);
        payParams.setSku(sku);
        BraraTraManager2.getInstance().startPay(hostActivity, payParams, new PayResultListener() {
            @Override
            public void onCancel() {
                Toast.makeText(hostActivity, "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String msg, Purchase purchase, GmProductDetails productDetails) {
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                // The second item of the price pair is a Long divided by one million, so 4990000
                // becomes 4.99; the first item is passed as the currency.
                adjustEvent.setRevenue(((Long) (BraraTraManager.getGmProductDetailPriceInfo(productDetails).second)) / 1000000f, (String) (BraraTraManager.getGmProductDetailPriceInfo(productDetails).first));
                // The order id sent to Adjust joins the pay result message and the store order id
                // with #.
                adjustEvent.setOrderId(msg + "#" + purchase.getOrderId());
                Adjust.trackEvent(adjustEvent);
                Toast.makeText(hostActivity, "支付成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void MMCCopy(String json) {
        // Delegates with no callback name; the two-argument form never uses one.
        MMCCopy(json, null);
    }

    @Override
    public void MMCCopy(String json, String jsCallBackName) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // The copy event is reported before parsing, so malformed JSON is still counted.
            EventReporter.messageCopyClick(hostActivity);
            JSONObject object = new JSONObject(json);
            // Only the title field is copied; a missing field copies an empty string.
            String content = object.optString("title");
            //noinspection deprecation
            ClipboardManager cmb = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
            Toast.makeText(hostActivity, R.string.alc_tips_copy_ok, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void MMCGoto(String json, String jsCallBackName) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            JSONObject object = new JSONObject(json);
            int type = object.optInt("gotoType", 0);
            // Only gotoType 0, which is also the default when the field is absent, does anything.
            if (type == 0) {
                JSONObject jsonParam = object.getJSONObject("extraParams");
                // The whole extraParams object is handed on as a JSON string; a missing object
                // throws and is silently ignored.
                String module = jsonParam.toString();
                ModuleEventDispatcher.dealWithModule(hostActivity, module, false);
            }
        } catch (Exception e) {
            // ignore exception
        }
    }

    @Override
    public void goArchiveSelect(String id, String cbfunc) {
        // The current archive is handed to the picker, and the chosen record comes back through
        // callJsWithArchive.
        RecordModel recordModel = RecordManager.INSTANCE.getCurrentArchives().getValue();
        //跳转档案选择
        ModuleRouter.INSTANCE.openRecordManagerSingle(fragmentLauncher, recordModel, true, it -> callJsWithArchive(cbfunc, it));
    }

    private Unit callJsWithArchive(String cbfunc, RecordModel record) {
        // Example records are sent with recordId "-1" instead of their own id; this also changes
        // the id on the record object itself.
        if (RecordManager.INSTANCE.isExample(record)) {
            record.setId("-1");
        }

        String jsCallback = buildJsCallback(cbfunc, WebInfoHelper.getArchiveInfo(record));
        webView.evaluateJavascript(jsCallback, null);
        // Returning null satisfies the Kotlin callback that expects Unit.
        return null;
    }

    private static String buildJsCallback(String funcName, String data) {
        // String.valueOf turns null into the text null, and quote escapes each argument into a
        // JavaScript string literal; for example, name cb and data {"a":1} give
        // MMCWKEventWeb.callJsFunc("cb", "{\"a\":1}") after the javascript: prefix.
        return "javascript:MMCWKEventWeb.callJsFunc("
                + JSONObject.quote(String.valueOf(funcName)) + ", "
                + JSONObject.quote(String.valueOf(data)) + ");";
    }

    @Override
    public void onClickYueyun() {
        // Only builds that isGM accepts open the store listing; other builds do nothing.
        if (AppPackageUtils.isGM(hostActivity)) {
            AppUtils.openGooglePlayUrl(hostActivity,"https://play.google.com/store/apps/details?id=oms.mmc.fortunetelling.braratra.lingdongziwei2");
        }
    }

    @Override
    public void MMCCloseWindow(String json) {
        super.MMCCloseWindow(json);
        // Base handling runs first, then the host activity is finished.
        hostActivity.finish();
    }
}
