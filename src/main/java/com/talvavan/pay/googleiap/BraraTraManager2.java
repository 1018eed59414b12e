/*
 * Drives one in-app purchase through the server before the billing client takes over. startPay
 * stores the activity, params and listener in fields and shows a loading dialog. Each step then
 * runs from the previous step's async callback and reads or writes the shared fields: orderId,
 * channelId, sku and paymentId. Every failure goes through onPayFailed, which notifies the
 * listener, records an analytics event and closes the dialog. Each server callback returns without
 * doing anything if the activity is finishing.
 */
package com.talvavan.pay.googleiap;

import android.app.Activity;
import android.text.TextUtils;

import app.analytics.sdk.AnalyticsHelper;

import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.PayOrderCallBack;
import com.talvavan.pay.R;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ResultModel;

import app.http.ErrorInfoParser;

import oms.mmc.util.AlbumUtils;

import org.json.JSONObject;

/**
 * Singleton whose fields hold the state of the payment in progress. Each startPay overwrites them,
 * so only one payment can run at a time. The flow is: pay channels, then reuse or create an order,
 * then charge, then hand off to BraraTraManager.
 */
public class BraraTraManager2 {

    /**
     * Sent as the pay type on reqPayList, reqAddOrder and reqOrderInfo.
     */
    private final String payType = "braratra";
    private Activity activity;
    private PayParams payParams;
    private PayResultListener listener;
    /**
     * Set either from the created order or from payParams when an existing order is reused, then
     * passed to reqOtherCharge and BraraTraManager.
     */
    private String orderId;
    /**
     * Id of the first channel marked google_iap that has a non-empty id; used for the charge and
     * the billing handoff.
     */
    private String channelId;
    /**
     * Product id: taken from payParams for a reused order and replaced by the charge response's
     * iap_product when that is non-empty.
     */
    private String sku;
    /**
     * Taken from the charge response; must be non-empty before the handoff.
     */
    private String paymentId;
    /**
     * Created and shown by startPay; dismissed only by onPayFailed or just before the handoff in
     * requestCharge.
     */
    private LoadingDialog dialog;

    /**
     * Asks the server to add an order and continues to requestCharge only when the returned order
     * id is non-empty. A null model or an empty id fails with the order-fail message. sku is not
     * assigned here, so requestCharge must get it from iap_product.
     */
    private void createOrder() {
        PayHttpApi.reqAddOrder(activity, payType, payParams, new PayOrderCallBack<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel model) {
                // Returning here skips both the listener and the dialog dismissal, so the chain
                // just stops.
                if (AlbumUtils.isFinishing(activity)) {
                    return;
                }
                if (model != null) {
                    orderId = model.getOrderId();
                    if (!TextUtils.isEmpty(orderId)) {
                        requestCharge();
                    } else {
                        onPayFailed(activity.getString(R.string.pay_gm_request_order_fail));
                    }
                } else {
                    onPayFailed(activity.getString(R.string.pay_gm_request_order_fail));
                }
            }
        });
    }

    /**
     * request pay channels, select google
     */
    private void requestPayChannels() {
        PayHttpApi.reqPayList(activity, payType, payParams.getAppId(), new PayOrderCallBack<ResultModel<PayChannelModel>>() {
            @Override
            public void onCallBack(ResultModel<PayChannelModel> model) {
                if (AlbumUtils.isFinishing(activity)) {
                    return;
                }
                // A null or empty list fails straight away; otherwise only entries whose mark is
                // exactly google_iap are considered.
                if (model != null && model.getList() != null && !model.getList().isEmpty()) {
                    for (PayChannelModel m : model.getList()) {
                        if (!"google_iap".equals(m.getMark())) {
                            continue;
                        }
                        // The id is stored before it is checked. A google_iap entry with an empty
                        // id therefore leaves channelId empty, and the loop keeps looking.
                        channelId = m.getId();
                        if (!TextUtils.isEmpty(channelId)) {
                            resolveOrder();
                            break;
                        }
                    }
                    // Runs after the loop whether or not resolveOrder started. For example, with
                    // the list [alipay, google_iap with id ""] nothing matches and this fails.
                    // When a match was found, channelId is already set, so there is no second
                    // report.
                    if (TextUtils.isEmpty(channelId)) {
                        onPayFailed(activity.getString(R.string.pay_gm_pay_channel_fail));
                    }
                } else {
                    onPayFailed(activity.getString(R.string.pay_gm_pay_channel_fail));
                }
            }
        });
    }

    /**
     * gm order final resolve
     */
    private void resolveOrder() {
        // A new order is created unless payParams supplies both an order id and a sku; with both,
        // the existing order is checked on the server and reused.
        if (TextUtils.isEmpty(payParams.getOrderId()) || TextUtils.isEmpty(payParams.getSku())) {
            createOrder();
        } else {
            PayHttpApi.reqOrderInfo(activity, payType, payParams.getOrderId(), payParams.getUserId(), new PayOrderCallBack<PayOrderModel>() {
                @Override
                public void onCallBack(PayOrderModel model) {
                    if (AlbumUtils.isFinishing(activity)) {
                        return;
                    }
                    // Any non-null model counts as a valid order; its contents are not inspected.
                    if (model != null) {
                        orderId = payParams.getOrderId();
                        sku = payParams.getSku();
                        requestCharge();
                    } else {
                        onPayFailed(activity.getString(R.string.pay_gm_get_order_fail));
                    }
                }
            });
        }
    }

    /**
     * Requests a charge with gateway "google" for the current channelId and orderId. The JSON
     * response supplies the product id and the payment id needed by the billing handoff.
     */
    private void requestCharge() {
        PayHttpApi.reqOtherCharge(activity, "google", channelId, orderId, new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onError(net.elrarix.HttpResult<String> response) {
                // The failure text comes from the error parsed out of the HTTP result.
                onPayFailed(ErrorInfoParser.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(net.elrarix.HttpResult<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getString throws when a key is missing, which lands in the catch below. An
                    // empty iap_product keeps the sku already held, such as the one from a reused
                    // order.
                    String skuTemp = jsonObject.getString("iap_product");
                    if (!TextUtils.isEmpty(skuTemp)) {
                        sku = skuTemp;
                    }
                    paymentId = jsonObject.getString("payment_id");
                    if (TextUtils.isEmpty(sku) || TextUtils.isEmpty(paymentId)) {
                        onPayFailed("sku或paymentid为空");
                        return;
                    }
                    // The loading dialog is closed before control passes to BraraTraManager, which
                    // then reports to the listener directly.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    //start google pay flow
                    if (payParams.isGoogleSub()) {
                        // The subscription path also passes the old subscription sku and token
                        // from payParams; both paths hand over the same listener, so results go to
                        // it directly.
                        BraraTraManager.getInstance().subPay(activity, orderId, sku, payParams.getOldSubSku(), payParams.getOldToken(), channelId, paymentId, payParams.isSkipVerify(), listener);
                    } else {
                        BraraTraManager.getInstance().pay(activity, orderId, sku, channelId, paymentId, payParams.isSkipVerify(), listener);
                    }
                } catch (Exception e) {
                    // This catches any exception in the block, including malformed JSON, missing
                    // keys, or anything thrown by pay or subPay, and reports it as a charge
                    // failure.
                    e.printStackTrace();
                    onPayFailed(activity.getString(R.string.pay_gm_charge_fail));
                }
            }
        });
    }

    /**
     * The listener is non-null here, because startPay returns before any request when it is null.
     * The order is: notify the listener, log the mmc_gm_pay_info event with the same message, then
     * close the dialog.
     */
    private void onPayFailed(String msg) {
        listener.onFail(msg);
        AnalyticsHelper.onEvent(activity, "mmc_gm_pay_info", msg);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * query sub status
     *
     * @param activity activity
     * @param listener result callback
     */
    public void querySubs(Activity activity, PurchaseQueryListener listener) {
        // Delegates straight to BraraTraManager and neither reads nor changes the stored payment
        // fields.
        BraraTraManager.getInstance().queryPurchases(activity, listener);
    }

    /**
     * The fields are overwritten before the null check. If any argument is null, it returns
     * without calling the listener or showing a dialog.
     */
    public void startPay(Activity activity, PayParams payParams, PayResultListener listener) {
        this.activity = activity;
        this.payParams = payParams;
        this.listener = listener;
        if (activity == null || payParams == null || listener == null) {
            return;
        }
        // Serialises the products into the params' product string before any request is made.
        payParams.setProductString(JsonUtils.toJson(payParams.getProducts()));
        dialog = new LoadingDialog(activity);
        // Not cancelable, so the user cannot close it; it closes through onPayFailed, through the
        // handoff, or not at all when a callback stops because the activity is finishing.
        dialog.setCancelable(false);
        dialog.show();
        requestPayChannels();
    }

    private BraraTraManager2() {
    }


    /**
     * 单例类
     */
    private static class BraraTraManagerHolder {
        /**
         * Holder idiom: the JVM creates INSTANCE on first use of getInstance, and class
         * initialisation makes that creation happen once.
         */
        private static final BraraTraManager2 INSTANCE = new BraraTraManager2();

        static BraraTraManager2 get() {
            return INSTANCE;
        }
    }

    public static BraraTraManager2 getInstance() {
        return BraraTraManagerHolder.get();
    }

}
