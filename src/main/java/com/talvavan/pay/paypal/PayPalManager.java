/*
 * Drives one PayPal payment from a single shared instance: startPay stores the activity,
 * parameters and callback, serialises the products into the params, shows a non-cancelable loading
 * dialog and hands over to verifyOrder. That method either creates a new order or looks up the one
 * named in the params, and both paths end by passing the "paypal_app" pay URL to the callback's
 * getPayH5PayUrl and dismissing the dialog. A missing order or URL goes through notifyFail, which
 * reports to the callback, logs an analytics event and dismisses the dialog. Responses that arrive
 * once the activity is finishing are ignored.
 */
package com.talvavan.pay.paypal;

import android.app.Activity;
import android.text.TextUtils;

import app.analytics.sdk.AnalyticsHelper;
import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.PayOrderCallBack;
import com.talvavan.pay.R;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import oms.mmc.util.AlbumUtils;

/**
 * <p>描述：Paypal支付管理器</p>
 */
public class PayPalManager {

    /**
     * Shared by every call because the manager is a single instance; a second startPay replaces
     * these values while the first request may still be pending.
     */
    private Activity activity;

    private PayParams payParams;
    private PayPalCallback callback;
    private String sku;
    private String orderId;

    private LoadingDialog loadingDialog;

    private PayPalManager() {

    }

    private static class PayPalManagerHolder {
        private static final PayPalManager INSTANCE = new PayPalManager();
    }

    public static PayPalManager getInstance() {
        return PayPalManagerHolder.INSTANCE;
    }

    /**
     * Sent with both order requests to identify this payment channel.
     */
    private final String payType = "paypalPay";
    /**
     * Analytics event recorded by notifyFail, with the failure message as its value.
     */
    private final String eventName = "mmc_paypal_pay_info";


    /**
     * Creates a new order on the server; here the order id comes from the response, and the
     * "paypal_app" pay URL is handed to the caller for a web view.
     */
    private void requestOrder() {
        PayHttpApi.reqAddOrder(activity, payType, payParams, new PayOrderCallBack<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel payOrderModel) {
                //如果Activity不再活跃用户直接不处理
                if (AlbumUtils.isFinishing(activity)) {
                    // The response is dropped when the activity is finishing, so neither the
                    // callback nor the dialog is touched.
                    return;
                }
                if (payOrderModel != null) {

                    //设置订单信息
                    setOrderId(payOrderModel.getOrderId());

                    //获取对应的支付WebView链接
                    String url = payOrderModel.getPayUrlByPayMethod("paypal_app");

                    if (!TextUtils.isEmpty(url)) {
                        if (callback != null) {
                            callback.getPayH5PayUrl(url);
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    } else {
                        notifyFail(activity.getString(R.string.pay_gm_request_order_fail));
                    }

                } else {
                    notifyFail(activity.getString(R.string.pay_gm_request_order_fail));
                }
            }
        });
    }

    /**
     * Chooses the path: without both an order id and a sku the order is created anew; otherwise
     * the existing order is looked up, and its id and sku are taken from the params rather than
     * the response.
     */
    private void verifyOrder() {
        if (TextUtils.isEmpty(payParams.getOrderId()) || TextUtils.isEmpty(payParams.getSku())) {
            requestOrder();
        } else {
            PayHttpApi.reqOrderInfo(activity, payType, payParams.getOrderId(), payParams.getUserId(), new PayOrderCallBack<PayOrderModel>() {
                @Override
                public void onCallBack(PayOrderModel payOrderModel) {
                    //如果Activity不再活跃用户直接不处理
                    if (AlbumUtils.isFinishing(activity)) {
                        return;
                    }
                    if (payOrderModel != null) {
                        setOrderId(payParams.getOrderId());//设置订单id
                        setSku(payParams.getSku());//设置sku
                        //获取对应的支付WebView链接
                        String url = payOrderModel.getPayUrlByPayMethod("paypal_app");
                        if (!TextUtils.isEmpty(url)) {
                            // callback is non-null here because startPay only reaches this path
                            // after checking it.
                            callback.getPayH5PayUrl(url);
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } else {
                            notifyFail(activity.getString(R.string.pay_gm_get_order_fail));
                        }
                    } else {
                        notifyFail(activity.getString(R.string.pay_gm_get_order_fail));
                    }
                }
            });
        }
    }


    private void notifyFail(String message) {
        callback.onFail(message);
        AnalyticsHelper.onEvent(activity, eventName, message);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 开始进行Paypal支付
     */
    public void startPay(Activity activity, PayParams payParams, PayPalCallback callback) {
        // Fields are stored before the null check, so a call with any null argument still replaces
        // the previous values but starts nothing and reports nothing.
        this.activity = activity;
        this.payParams = payParams;
        this.callback = callback;
        if (activity != null && payParams != null && callback != null) {
            payParams.setProductString(JsonUtils.toJson(payParams.getProducts()));
            this.loadingDialog = new LoadingDialog(activity);
            this.loadingDialog.setCancelable(false);
            loadingDialog.show();
            verifyOrder();
        }
    }


    private void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    private void setSku(String sku) {
        this.sku = sku;
    }


}
