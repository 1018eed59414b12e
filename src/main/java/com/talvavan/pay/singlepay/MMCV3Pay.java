/*
 * Runs one payment at a time through a shared singleton, using a chain of asynchronous requests.
 * startPay saves the activity, params, pay way and listener, and shows a loading dialog the user
 * cannot dismiss. It then fetches the channel list, verifies or creates an order, requests charge
 * info, and passes that string to BuddhaOfferStore according to the chosen channel mark. The
 * outcome arrives through PayResultListener, or later through checkOrderStatus and
 * OrderInfoCallback, which can open a retry dialog. Every step reads and writes the same instance
 * fields, which clearPayInfo resets, but lastOrderId outlives that reset so the recovery overload
 * can reuse it.
 */
package com.talvavan.pay.singlepay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.PayActionListener;
import com.talvavan.pay.PayCallback;
import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.R;
import com.talvavan.pay.callback.PayInfoCallback;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ResultModel;

import java.util.List;

import app.analytics.sdk.AnalyticsHelper;

import callback.OnPayListener;

import oms.mmc.util.AlbumUtils;

/**
 * MMC V3 支付  微信 & 支付宝
 */
public class MMCV3Pay {

    /**
     * Holder idiom: the JVM creates instance only when getInstance first loads this class, and
     * class initialization guarantees it is built exactly once.
     */
    private static class InstanceHolder {
        private static final MMCV3Pay instance = new MMCV3Pay();

        static MMCV3Pay get() {
            return instance;
        }
    }

    /**
     * Every caller gets the same object, so a new startPay overwrites the fields that callbacks
     * from an earlier flow still read.
     */
    public static MMCV3Pay getInstance() {
        return InstanceHolder.get();
    }

    // Accessors used by the pay result and order status callbacks
    static Activity getActivity(MMCV3Pay pay) {
        return pay.activity;
    }

    static String getOrderId(MMCV3Pay pay) {
        return pay.orderId;
    }

    static OnPayListener getCallback(MMCV3Pay pay) {
        return pay.callback;
    }

    /**
     * Leaves activity, lastOrderId, callbackModel and loadingDialog untouched.
     */
    static void resetPayState(MMCV3Pay pay) {
        pay.clearPayInfo();
    }

    static void handlePaySuccess(MMCV3Pay pay) {
        pay.notifyPaySuccess();
    }

    static void openRetryDialog(MMCV3Pay pay) {
        pay.showRetryDialog();
    }

    private Activity activity;
    private PayParams payParams;
    private OnPayListener callback;
    /**
     * Built only when the params carry a PayInfoCallback, and clearPayInfo does not reset it.
     */
    private PayCallbackModel callbackModel;
    private String orderId;
    /**
     * Cleared only by cleanLastPayInfo, so a cancelled or failed flow still keeps the order for a
     * recovery retry.
     */
    private String lastOrderId;
    /**
     * channelId and channelMark are set together by onPayListResult; channelMark later decides
     * which BuddhaOfferStore method launches the payment.
     */
    private String channelId;
    private String channelMark;
    private PayWay payWay;
    private LoadingDialog loadingDialog;

    private final String tag = "MMCV3Pay";
    private final String eventName = "mmc_v3_pay";

    /**
     * True only after launching a wechat_app, wechat_h5 or alipay_wap payment; checkOrderStatus
     * polls only while it is true.
     */
    private boolean awaitingResult = false;

    public enum PayWay {ALIPAY, WEIXIN, PAYPAL, CHINATRUST}

    /**
     * 支付开始
     *
     * @param activity
     * @param payParams
     * @param payWay
     */
    public void startPay(Activity activity, PayParams payParams, PayWay payWay, OnPayListener callback) {
        this.activity = activity;
        this.payParams = payParams;
        this.callback = callback;
        this.payWay = payWay;
        // The fields are assigned before this check, so null input returns silently with no dialog
        // and no callback, after replacing the earlier values.
        if (activity == null || payParams == null || callback == null) {
            return;
        }
        PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
        if (payInfoCallback != null) {
            callbackModel = new PayCallbackModel();
            callbackModel.setPayParams(payParams);
            callbackModel.setPayWay(payWay);
        }
        // The products are serialized to JSON on the params before any request that sends them.
        this.payParams.setProductString(JsonUtils.toJson(payParams.getProducts()));
        loadingDialog = new LoadingDialog(activity);
        // Nothing but failPay or onChargeInfoResult dismisses this dialog, so the user cannot back
        // out mid-chain.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // The order is fixed: channel list, then order lookup or creation, then charge info,
        // because each step needs the id the previous one produced.
        requestPayList();
    }

    /**
     * 创建订单
     */
    private void requestAddOrder() {
        PayHttpApi.reqAddOrder(activity, tag, payParams, this::onAddOrderResult);
    }

    /**
     * 发起请求获取支付列表
     */
    private void requestPayList() {
        PayHttpApi.reqPayList(activity, tag, payParams.getAppId(), this::onPayListResult);
    }

    /**
     * 判断是否需要添加订单
     */
    private void requestOrderOrAdd() {
        // A preset order id, for example one copied in by the recovery overload, is checked with
        // reqOrderInfo instead of creating a new order.
        if (!TextUtils.isEmpty(payParams.getOrderId())) {
            PayHttpApi.reqOrderInfo(activity, tag, payParams.getOrderId(), payParams.getUserId(), this::onOrderInfoResult);
        } else {
            requestAddOrder();
        }
    }

    /**
     * 发起请求充值
     */
    private void requestCharge() {
        // The pay-button hook fires before the charge request, using callbackModel as it was
        // filled by the order step.
        notifyPayBtnClick();
        PayHttpApi.reqChargeInfo(activity, tag, orderId, channelId, payParams.getAppId(), this::onChargeInfoResult);
    }

    /**
     * Reports the error to the listener, logs it as the analytics value, hides the loader and
     * clears state, so later callbacks from this flow find a null listener.
     */
    private void failPay(String error) {
        if (callback != null) {
            callback.onFail(error);
        }
        AnalyticsHelper.onEvent(activity, eventName, error);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        clearPayInfo();
    }

    private void clearPayInfo() {
        payParams = null;
        callback = null;
        channelId = null;
        channelMark = null;
        orderId = null;
        payWay = null;
        awaitingResult = false;
    }

    private MMCV3Pay() {
    }

    private void onAddOrderResult(PayOrderModel payOrderModel) {
        // When AlbumUtils.isFinishing reports the activity, the result is dropped and the loading
        // dialog is left as it is.
        if (AlbumUtils.isFinishing(activity)) {
            return;
        }
        if (payOrderModel != null && callbackModel != null) {
            callbackModel.setPayOrderModel(payOrderModel);
        }
        if (payOrderModel == null) {
            failPay(activity.getString(R.string.pay_gm_request_order_fail));
        } else {
            orderId = payOrderModel.getOrderId();
            // Recorded so that startPay with recovery set to true can reuse this order later.
            lastOrderId = payOrderModel.getOrderId();
            if (!TextUtils.isEmpty(orderId)) {
                requestCharge();
            } else {
                failPay(activity.getString(R.string.pay_gm_request_order_fail));
            }
        }
    }

    private void onPayListResult(ResultModel resultModel) {
        if (AlbumUtils.isFinishing(activity)) {
            return;
        }
        // Reset to empty so values from a previous run cannot satisfy the checks below.
        channelId = "";
        channelMark = "";
        if (resultModel == null || resultModel.getList() == null || resultModel.getList().isEmpty()) {
            failPay(activity.getString(R.string.pay_gm_pay_channel_fail));
        } else {
            for (PayChannelModel payChannelModel : (List<PayChannelModel>) resultModel.getList()) {
                // Example: WEIXIN with the list [alipay_app, wechat_h5] skips the first entry,
                // sets id and mark from the second, then starts the order step and breaks. PAYPAL
                // and CHINATRUST match no mark here and always end in the channel failure.
                if (payWay == PayWay.WEIXIN && ("wechat_app".equals(payChannelModel.getMark()) || "wechat_h5".equals(payChannelModel.getMark()))) {
                    channelId = payChannelModel.getId();
                    channelMark = payChannelModel.getMark();
                } else if (payWay == PayWay.ALIPAY && ("alipay_app".equals(payChannelModel.getMark()) || "alipay_wap".equals(payChannelModel.getMark()))) {
                    channelId = payChannelModel.getId();
                    channelMark = payChannelModel.getMark();
                }
                // A matching entry with an empty id does not stop the loop, so a later match can
                // still replace it.
                if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelMark)) {
                    requestOrderOrAdd();
                    break;
                }
            }
            // Reached with an empty id when nothing matched or the only match had an empty id;
            // after a break, channelId is non-empty and this is skipped.
            if (TextUtils.isEmpty(channelId)) {
                failPay(activity.getString(R.string.pay_gm_pay_channel_fail));
            }
        }
    }

    private void onOrderInfoResult(PayOrderModel payOrderModel) {
        if (AlbumUtils.isFinishing(activity)) {
            return;
        }
        if (payOrderModel != null && callbackModel != null) {
            callbackModel.setPayOrderModel(payOrderModel);
        }
        if (payOrderModel == null) {
            failPay(activity.getString(R.string.pay_gm_get_order_fail));
        } else {
            // The charge uses the order id from the params, not the one inside the returned model.
            this.orderId = payParams.getOrderId();
            this.lastOrderId = payParams.getOrderId();
            requestCharge();
        }
    }

    private void onChargeInfoResult(String s) {
        if (AlbumUtils.isFinishing(activity)) {
            return;
        }
        // The loader is dismissed before the payment UI launches, on both success and failure
        // paths.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (TextUtils.isEmpty(s)) {
            failPay(activity.getString(R.string.pay_gm_charge_fail));
        } else {
            BuddhaOfferStore payManager = new BuddhaOfferStore();
            PayCallback payCallback = new PayResultListener(this);
            // For example, alipay_app sets awaitingResult false so checkOrderStatus will not poll
            // that order; the other three marks set it true.
            if ("wechat_app".equals(channelMark)) {
                payManager.wxpay(activity, s, payCallback);
                awaitingResult = true;
            } else if ("wechat_h5".equals(channelMark)) {
                payManager.wxpayH5(activity, s, payCallback);
                awaitingResult = true;
            } else if ("alipay_app".equals(channelMark)) {
                payManager.alipay(activity, s, payCallback);
                awaitingResult = false;
            } else if ("alipay_wap".equals(channelMark)) {
                payManager.alipayH5(activity, s, payCallback);
                awaitingResult = true;
            }
        }
    }

    /**
     * 查询异常后，通用重试Dialog
     */
    private void showRetryDialog() {
        AnalyticsHelper.onEvent(activity, eventName, "重试弹框");

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title));
        builder.setMessage(activity.getString(R.string.pay_check_status));
        builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok), this::onRetryClick);
        builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel), this::onCancelClick);
        builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu), this::onServiceClick);
        // Not cancelable, so the user must choose one of the three buttons.
        builder.setCancelable(false);
        builder.show();
    }

    private void onRetryClick(DialogInterface dialog, int which) {
        // checkOrderStatus can fail again and reopen this dialog, so the user can retry any number
        // of times.
        checkOrderStatus();
        AnalyticsHelper.onEvent(activity, eventName, "重试弹框--点击重试");
    }

    private void onServiceClick(DialogInterface dialog, int which) {
        PayActionListener payActionListener = BuddhaOfferStore.getPayEventHandle();
        if (payActionListener != null) {
            payActionListener.onHandleFeedBack(activity);
        }
        // Contacting service clears the state without calling the listener.
        clearPayInfo();
        AnalyticsHelper.onEvent(activity, eventName, "重试弹框--点击联系客服");
    }

    private void onCancelClick(DialogInterface dialog, int which) {
        // The listener receives onFail and then onCancel; each call checks for null on its own.
        if (callback != null) {
            callback.onFail(activity.getString(R.string.pay_finish_fail_fail));
        }
        if (callback != null) {
            callback.onCancel();
        }
        clearPayInfo();
        AnalyticsHelper.onEvent(activity, eventName, "重试弹框--点击取消");
    }

    private void notifyPayBtnClick() {
        if (this.payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null && callbackModel != null) {
                payInfoCallback.onPayBtnClick(callbackModel);
            }
        }
    }

    private void notifyPaySuccess() {
        if (this.payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null && callbackModel != null) {
                payInfoCallback.onPaySuccess(callbackModel);
            }
        }
    }

    /**
     * 检查订单状态
     */
    public void checkOrderStatus() {
        // Does nothing after clearPayInfo, or before an order id has been set.
        if (payParams == null || TextUtils.isEmpty(orderId)) {
            return;
        }
        if (!awaitingResult) {
            return;
        }
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        // The order is queried after 2000 ms; the no-argument Handler binds to the calling
        // thread's Looper, so this must run on a thread that has one.
        new Handler().postDelayed(() -> pollOrderStatus(dialog), 2000L);
    }

    private void pollOrderStatus(LoadingDialog dialog) {
        // OrderInfoCallback takes the dialog so it can dismiss it and decide between success and
        // retry.
        PayHttpApi.<PayOrderModel>getOrderInfoReq(activity, tag, orderId, payParams.getUserId()).execute(new OrderInfoCallback(this, dialog));
    }

    /**
     * 清楚最近一次支付记录
     */
    public void cleanLastPayInfo() {
        // The only place lastOrderId is cleared; a success in either callback class calls this.
        this.lastOrderId = null;
        clearPayInfo();
    }

    /**
     * 支付+重试
     *
     * @param activity
     * @param payParams
     * @param payWay
     * @param recovery  true ,优先用前一个orderId创建支付
     * @param callback
     */
    public void startPay(Activity activity, PayParams payParams, PayWay payWay, boolean recovery, OnPayListener callback) {
        if (recovery) {
            // Writes into the caller's params; without a saved id, requestOrderOrAdd creates a new
            // order instead.
            if (!TextUtils.isEmpty(this.lastOrderId)) {
                payParams.setOrderId(this.lastOrderId);
            }
        }
        startPay(activity, payParams, payWay, callback);
    }
}
