/*
 * Base activity that builds and launches a purchase for a goods item and one of its pay points.
 * requestPay picks the product id, attaches goods parameters, a coupon rule based on duration and
 * the price, then hands the PayParams to the manager's click handler. In the GM path, the launcher
 * result is routed through handlePayLauncherResultGMWithWeb to a listener that reports success or
 * failure to a hosting CbgShengPinActivity. Resource lookups are forced to default configuration
 * values.
 */
package com.velviria.callerel.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.ToastHelper;
import com.talvavan.pay.googleiap.PayResultListener;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.BuddhaOfferStore;
import com.velviria.callerel.base.CbgBaseActivity;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import com.velviria.callerel.model.bean.ShengPinPayPoint;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import app.dialog.callback.IntentResultCallback;

import coupon.CouponUtils;
import callerel.CalleRelManager;

public class CbgBasePayableActivity extends CbgBaseActivity {

    /**
     * Value 200, which is distinct from Activity.RESULT_OK (-1); the pay listener below passes -1
     * literally.
     */
    protected final static int RESULT_OK = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Resources getResources() {
        // Every call overwrites the Resources configuration with Configuration.setToDefaults
        // values, for example fontScale 1.0, before returning them.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected void requestPay(ShengPinBaseInfo shengPinBaseInfo, ShengPinPayPoint point, int id) {
        PayParams.Products products = new PayParams.Products();
        // Defaults to the point's own pay point id; the loop below may replace it.
        products.setId(point.getPay_point());

        //Gm 会员使用相同时长的会员支付点
        if (CalleRelManager.getInstance(getApplicationContext()).isGm() && CalleRelManager.getInstance(getApplicationContext()).isVip()) {
            List<ShengPinPayPoint> list = CalleRelManager.getInstance(getApplicationContext()).getmShengPinPayPointList();
            if (list != null && list.size() > 0) {
                // Takes the first point in the manager's list that has the same expire_day and a
                // non-empty vip pay point; if none matches, the original id stays.
                for (ShengPinPayPoint gmPoint : list) {
                    if (gmPoint.getExpire_day() == point.getExpire_day() && !TextUtils.isEmpty(gmPoint.getVip_pay_point())) {
                        products.setId(gmPoint.getVip_pay_point());
                        break;
                    }
                }
            }
        }

        JsonObject params = new JsonObject();
        params.addProperty("user_goods_id", String.valueOf(id));
        // Duration is sent in seconds: a 30-day point gives 30 * 86400 = 2592000.
        params.addProperty("_duration", String.valueOf(point.getExpire_day() * 24 * 60 * 60));
        params.addProperty("goods_id", String.valueOf(shengPinBaseInfo.getGoods_id()));
        products.setParameters(params);
        RecordModel recordModel = new RecordModel();
        recordModel.setId(String.valueOf(id));
        PayParams payParams = PayParams.genPayParams(this, CalleRelManager.getInstance(this).getProductId(),
                "callerel", "unique_cbg", recordModel, Collections.singletonList(products));
        // The coupon tier depends only on expire_day: 30 uses index 0, 90 uses index 1, and 360 or
        // more uses index 2. Any other length, such as 180, gets no coupon settings.
        if (30 == point.getExpire_day()) {
            payParams.setCouponRule(CouponUtils.PRIZE[0]);
            payParams.setUseCoupon(true);
            payParams.setCouponAppId("4");
            payParams.setPriceProductId(CouponUtils.PRODUCTID[0]);
        } else if (90 == point.getExpire_day()) {
            payParams.setCouponRule(CouponUtils.PRIZE[1]);
            payParams.setUseCoupon(true);
            payParams.setCouponAppId("4");
            payParams.setPriceProductId(CouponUtils.PRODUCTID[1]);

        } else if (point.getExpire_day() >= 360) {
            payParams.setCouponRule(CouponUtils.PRIZE[2]);
            payParams.setUseCoupon(true);
            payParams.setCouponAppId("4");
            payParams.setPriceProductId(CouponUtils.PRODUCTID[2]);
        }
        try {
            String price;
            // VIP users get the coupon-side price for the chosen price product id, falling back to
            // the point's pay_price when that lookup is empty.
            if (CalleRelManager.getInstance(getApplicationContext()).isVip()) {
                price = CouponUtils.getVipPrice(getApplicationContext(), payParams.getPriceProductId());
                if (TextUtils.isEmpty(price)) {
                    price = point.getPay_price();
                }
            } else {
                price = point.getPay_price();
            }
            payParams.setCustomAmount(Float.parseFloat(price));
        } catch (Throwable e) {
            ToastHelper.show(this, "支付金额异常，请联系客服");
        }
        payParams.setDescription(shengPinBaseInfo.getGoods_name());

        // Results reach the hosting screen only when it is a CbgShengPinActivity, as request code
        // 2345 with result -1. The intent carries pay_status 2 for success or 3 for failure;
        // cancel reports nothing.
        PayResultListener payResultListener = new PayResultListener() {
            @Override
            public void onSuccess(String extraData, Purchase purchase, GmProductDetails gmProductDetails) {
                Intent mIntent = new Intent();
                mIntent.putExtra("pay_order_data", extraData);
                mIntent.putExtra("pay_status", 2);//支付成功
                if (getActivity() instanceof CbgShengPinActivity) {
                    ((CbgShengPinActivity) getActivity()).invoiceActivityResult(2345,
                            -1, mIntent);
                }
            }

            @Override
            public void onFail(String msg) {
                Intent mIntent = new Intent();
                mIntent.putExtra("pay_status", 3); //支付失败
                if (getActivity() instanceof CbgShengPinActivity) {
                    ((CbgShengPinActivity) getActivity()).invoiceActivityResult(2345,
                            -1, mIntent);
                }
            }

            @Override
            public void onCancel() {

            }
        };


        // Nothing is launched when the manager has no click handler. GM builds launch through
        // braraTra, whose callback feeds the launcher result into handlePayLauncherResultGMWithWeb
        // together with the listener above. Other builds call pay with the params alone.
        if (CalleRelManager.getInstance(getApplicationContext()).getCalleRelClick() != null) {
            if (CalleRelManager.getInstance(getApplicationContext()).isGm()) {
                CalleRelManager.getInstance(getApplicationContext()).getCalleRelClick().braraTra(this, payParams, payResultListener, new IntentResultCallback<Integer, Intent, Unit>() {
                    @Override
                    public Unit invoke(Integer integer, Intent intent) {
                        BuddhaOfferStore.handlePayLauncherResultGMWithWeb(CbgBasePayableActivity.this, integer, intent, payResultListener, null);
                        return null;
                    }
                });
            } else {
                CalleRelManager.getInstance(getApplicationContext()).getCalleRelClick().pay(this, payParams);
            }
        }
    }

    @Override
    public void initDatas() {

    }
}
