/*
 * Runs one purchase for the PayParams passed in its launch intent and hands the outcome back to
 * the caller as an activity result. When the params enable coupons, onCreate first asks the coupon
 * service whether the user has any. goPay then either opens PayActivity, whose result returns
 * through onActivityResult to onPaySuccess or onPayFail, or starts Google billing directly through
 * BraraTraManager2 with a listener. Each path puts pay_status in the result intent: 2 for success,
 * 3 for failure, 4 for cancel. A success also sends PAY_SUCCESS_BROADCAST.
 */
package com.velviria.almanac.base.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.PayActivity;
import com.talvavan.pay.PayOrderCallBack;
import com.talvavan.pay.PayResultCallback;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.googleiap.BraraTraManager2;
import com.talvavan.pay.googleiap.PayResultListener;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.base.activity.BaseLingJiActivity;

import java.lang.reflect.Type;
import java.util.List;

import oms.mmc.pay.MMCPayController;
import oms.mmc.util.LogUtil;

public class BraraTraActivity extends BaseLingJiActivity implements PayResultCallback {

    private static final String TAG = "BraraTraActivity";
    /**
     * Action of the broadcast sent after each successful payment on either route.
     */
    public static final String PAY_SUCCESS_BROADCAST = "PAY_SUCCESS_BROADCAST";

    private PayParams mPayParams;
    /**
     * Set to true only by the coupon lookup in onCreate, and only when at least one coupon came
     * back.
     */
    private boolean isUseCoupon = false;

    /**
     * isUseCoupon picks the route: PayActivity with coupons, or direct Google billing through
     * BraraTraManager2.
     */
    private void goPay() {
        if (isUseCoupon) {
            // The whole launch bundle is forwarded unchanged, so PayActivity reads the same
            // params.
            Intent intent = new Intent(getActivity(), PayActivity.class);
            Bundle paramsBundle = getIntent().getExtras();
            intent.putExtras(paramsBundle);
            try {
                // 567 is the request code that onActivityResult checks for.
                startActivityForResult(intent, 567);
            } catch (Exception e) {
                LogUtil.e("PayParams", "开启支付Activity失败", e);
            }
        } else {
            Bundle paramsBundle = getIntent().getExtras();
            PayParams payParams = (PayParams) paramsBundle.getSerializable("com_velviria_pay_intent_params");
            final MMCPayController.ServiceContent serviceContent = getIntent().getParcelableExtra("data");
            final String serverId = getIntent().getStringExtra("serverId");
            Type type = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            // The product list travels as a JSON string inside PayParams and is parsed into typed
            // objects before billing starts.
            List<PayParams.Products> productsList = JsonUtils.fromJson(payParams.getProductString(), type);
            payParams.setProducts(productsList);
            if (LogUtil.Debug) {
                String  json = JsonUtils.toJson(payParams);
            }
            BraraTraManager2.getInstance().startPay(this, payParams, new PayResultListener() {
                @Override
                public void onSuccess(final String outTradeNo, Purchase purchase, GmProductDetails gmProductDetails) {
                    Toast.makeText(getActivity(), "支付成功！", Toast.LENGTH_SHORT).show();
                    AdjustEvent adjustEvent = new AdjustEvent("lssop7");
                    if(gmProductDetails != null){
                      // Price micros become major units: 4990000 micros gives 4.99 in the reported
                      // currency.
                      adjustEvent.setRevenue(gmProductDetails.getPriceAmountMicros() / 1000000f,gmProductDetails.getPriceCurrencyCode());
                    }
                    // The order id joins both ids as outTradeNo#orderId, so the event carries both
                    // the server trade number and the store order id.
                    adjustEvent.setOrderId(outTradeNo+"#"+purchase.getOrderId());
                    Adjust.trackEvent(adjustEvent);
                    sendBroadcast();
                    Intent intent = new Intent();
                    intent.putExtra("pay_order_data", outTradeNo);
                    // The direct route passes no product id back to the caller, so an empty string
                    // is sent.
                    intent.putExtra("pay_order_data_productId", "");
                    if (serviceContent != null) {
                        intent.putExtra("data", serviceContent);
                    }
                    String string = serverId;
                    if (string != null)
                        intent.putExtra("serverId", string);

                    intent.putExtra("pay_status", 2);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFail(String reason) {
                    Toast.makeText(getActivity(), reason, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("pay_status", 3);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onCancel() {
                    // Cancel may arrive after the activity is gone or finishing; then no result is
                    // set.
                    if (getActivity() == null || getActivity().isFinishing()) return;
                    Toast.makeText(getActivity(), "支付取消", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("pay_status", 4);
                    getActivity().setResult(RESULT_OK, intent);
                    // After setting the cancel result, this leaves through onBackPressed rather
                    // than finish.
                    onBackPressed();
                }
            });
        }
    }

    private void sendBroadcast() {
        Intent intent = new Intent();
        intent.setAction(PAY_SUCCESS_BROADCAST);
        sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PayActivity request is handled here.
        if (requestCode == 567) {
            //支付
            if (resultCode == RESULT_OK && data != null) {
                String orderData = data.getStringExtra("pay_order_data");
                if (!TextUtils.isEmpty(orderData)) {
                    int status = data.getIntExtra("pay_status", 0);
                    // Only a non-empty order payload with status 2 counts as paid; every other
                    // outcome of this request, including a cancelled activity, goes to onPayFail.
                    if (status == 2) {
                        //支付成功
                        PayOrderModel payOrderModel = JsonUtils.fromJson(orderData, PayOrderModel.class);
                        // On this route pay_order_data holds the order as JSON, whereas the direct
                        // route puts the bare trade number in that extra.
                        onPaySuccess(payOrderModel);
                        return;
                    }
                }
            }
            onPayFail(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        Bundle paramsBundle = getIntent().getExtras();
        mPayParams = (PayParams) paramsBundle.getSerializable("com_velviria_pay_intent_params");
        String userId = mPayParams.getUserId();
        // A non-empty lingji user id takes precedence over the plain user id for the coupon
        // lookup.
        if (!TextUtils.isEmpty(mPayParams.getLingjiUserId())) {
            userId = mPayParams.getLingjiUserId();
        }
        // The coupon lookup runs only when coupons are enabled and the user id, coupon app id and
        // rule are all non-empty. goPay then runs from its callback, which is why onCreate returns
        // early.
        if (mPayParams.isUseCoupon() &&
                !TextUtils.isEmpty(userId) &&
                !TextUtils.isEmpty(mPayParams.getCouponAppId()) &&
                !TextUtils.isEmpty(mPayParams.getCouponRule())) {
            PayHttpApi.reqCoupon(getActivity(), TAG, userId,
                mPayParams.getCouponAppId(), mPayParams.getCouponRule(), null,
                null, "2059", new PayOrderCallBack<List<CouponModel>>() {
                    @Override
                    public void onCallBack(List<CouponModel> couponModels) {
                        if (couponModels != null && couponModels.size() > 0) {
                            isUseCoupon = true;
                        }
                        goPay();
                    }
                });
            return;
        }
        // Without a lookup the direct billing route is used.
        isUseCoupon = false;
        goPay();
    }


    @Override
    public void onPayFail(PayOrderModel payOrderModel) {
        Intent intent = new Intent();
        intent.putExtra("pay_status", 3);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPaySuccess(PayOrderModel payOrderModel) {
        sendBroadcast();
        Intent intent = new Intent();
        intent.putExtra("pay_order_data", payOrderModel.getOrderId());
        // The product id comes from the first listed product when present; otherwise an empty
        // string keeps the extra defined for the caller.
        if (payOrderModel.getProducts() != null && payOrderModel.getProducts().getList() != null &&
            payOrderModel.getProducts().getList().size() > 0
            && payOrderModel.getProducts().getList().get(0).getId() != null) {
            intent.putExtra("pay_order_data_productId", payOrderModel.getProducts().getList().get(0).getId());
        } else {
            intent.putExtra("pay_order_data_productId", "");
        }
        intent.putExtra("pay_status", 2);
        setResult(RESULT_OK, intent);
        finish();
    }
}
