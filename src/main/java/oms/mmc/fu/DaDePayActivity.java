/*
 * Runs one payment. onCreate reads PayParams from the intent extras and, if coupons are enabled,
 * asks PayHttpApi for coupons for the chosen user. goPay then either starts PayActivity for a
 * result (when coupons came back) or hands payment to the pay-click handler registered on
 * FuPlugin. Every outcome that sets a result uses RESULT_OK with an int pay_status extra and then
 * closes the activity. Success paths also send the PAY_SUCCESS_BROADCAST broadcast. isUseCoupon
 * must be settled before goPay reads it, so goPay runs only inside the coupon callback or the
 * no-coupon branch.
 */
package oms.mmc.fu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.PayActivity;
import com.talvavan.pay.PayOrderCallBack;
import com.talvavan.pay.PayResultCallback;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.googleiap.PayResultListener;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;

import java.lang.reflect.Type;
import java.util.List;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import oms.mmc.app.utils.DadePayCallBack;
import oms.mmc.pay.MMCPayController;
import oms.mmc.util.LogUtil;

public class DaDePayActivity extends BaseLingJiActivity implements PayResultCallback {
    /**
     * goPay reads this to pick a path; it becomes true only when the coupon request returns at
     * least one coupon.
     */
    private boolean isUseCoupon = false;
    private static final String TAG = DaDePayActivity.class.getSimpleName();
    /**
     * Action of the broadcast sent by both success paths, onPaySuccess and the plugin onSuccess.
     */
    public static final String PAY_SUCCESS_BROADCAST = "PAY_SUCCESS_BROADCAST";
    /**
     * Kept from onCreate, but goPay reads the params again from the intent rather than from this
     * field.
     */
    private PayParams mPayParams;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 567 is the request code goPay uses to start PayActivity, so only that result is handled
        // here.
        if (requestCode == 567) {
            if (resultCode == RESULT_OK && data != null) {
                String modelStr = data.getStringExtra("pay_order_data");
                if (!TextUtils.isEmpty(modelStr)) {
                    int tempPayStatus = data.getIntExtra("pay_status", 0);
                    // Only a non-empty pay_order_data together with pay_status 2 counts as
                    // success. Any other result for this request, including a null intent or a
                    // non-OK code, falls through to onPayFail.
                    if (tempPayStatus == 2) {
                        PayOrderModel mPayOrderModel = JsonUtils.fromJson(modelStr, PayOrderModel.class);
                        this.onPaySuccess(mPayOrderModel);
                        return;
                    }
                }
            }
            this.onPayFail(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put PayParams under this key, because both onCreate and goPay read it
        // from there.
        mPayParams = (PayParams) getIntent().getExtras().getSerializable("com_velviria_pay_intent_params");
        String uid = mPayParams.getUserId();
        String tempUserId = mPayParams.getLingjiUserId();
        // A non-empty lingji user id replaces the plain user id for the coupon lookup.
        if (!TextUtils.isEmpty(tempUserId)) {
            uid = mPayParams.getLingjiUserId();
        }
        // Coupons are requested only when they are enabled and uid, coupon app id and coupon rule
        // are all non-empty. Otherwise payment starts at once without coupons.
        if (mPayParams.isUseCoupon() && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(mPayParams.getCouponAppId()) && !TextUtils.isEmpty(mPayParams.getCouponRule())) {
            PayHttpApi.reqCoupon(getActivity(), TAG, uid, mPayParams.getCouponAppId(), mPayParams.getCouponRule(), null, null, FuPlugin.getInstance().getAppConfig().getAppIdV3(), new PayOrderCallBack<List<CouponModel>>() {
                @Override
                public void onCallBack(List<CouponModel> couponModels) {
                    // A null or empty list leaves isUseCoupon false, so goPay still runs but takes
                    // the plugin path.
                    if (couponModels != null && couponModels.size() > 0) {
                        isUseCoupon = true;
                    }
                    goPay();
                }
            });
        } else {
            isUseCoupon = false;
            goPay();
        }
    }

    private void goPay() {
        if (isUseCoupon) {
            Intent intent = new Intent(getActivity(), PayActivity.class);
            // Copies every original extra so PayActivity receives the same PayParams.
            intent.putExtras(getIntent().getExtras());
            try {
                startActivityForResult(intent, 567);
            } catch (Exception e) {
                // A failed start is only logged, and no result is set here.
                LogUtil.e("PayParams", "开启支付Activity失败", e);
            }
        } else {
            final PayParams payParams = (PayParams) getIntent().getExtras().getSerializable("com_velviria_pay_intent_params");
            final MMCPayController.ServiceContent serviceContent = this.getIntent().getParcelableExtra("data");
            final String serverId = this.getIntent().getStringExtra("serverId");
            // The anonymous TypeToken subclass captures the full generic type
            // List<PayParams.Products>, which JsonUtils uses to parse the product JSON string.
            Type type = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> temp = JsonUtils.fromJson(payParams.getProductString(), type);
            payParams.setProducts(temp);
            if (LogUtil.Debug) {
                JsonUtils.toJson(payParams);
            }
            // Payment cannot proceed unless a pay-click handler was registered on FuPlugin
            // beforehand.
            if (FuPlugin.getInstance().getDadePayClick() == null) {
                throw new NullPointerException("please init iml DadePlugin.getInstance().setDadePayClick()");
            }
            FuPlugin.getInstance().getDadePayClick().pay(this, payParams, new PayResultListener() {
                @Override
                public void onSuccess(String thordOrderId, Purchase purchase, GmProductDetails gmProductDetails) {
                    DadePayCallBack callBack = FuPlugin.getInstance().getDadePayCallBack();
                    if (callBack != null) {
                        callBack.onSuccess(thordOrderId, purchase, gmProductDetails);
                    }
                    Toast.makeText(getActivity(), "支付成功！", Toast.LENGTH_SHORT).show();
                    sendBroadcast();
                    Intent intent = new Intent(DaDePayActivity.this, FyDalroZaActivity.class);
                    intent.putExtra("pay_order_data", thordOrderId);
                    intent.putExtra("pay_order_data_productId", "");
                    if (serviceContent != null) {
                        intent.putExtra("data", serviceContent);
                    }
                    if (serverId != null) {
                        intent.putExtra("serverId", serverId);
                    }
                    intent.putExtra("pay_status", 2);
                    DaDePayActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFail(String s) {
                    DadePayCallBack callBack = FuPlugin.getInstance().getDadePayCallBack();
                    if (callBack != null) {
                        callBack.onFail(s);
                    }
                    Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("pay_status", 3);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onCancel() {
                    // Returns early without notifying the callback or setting a result when the
                    // activity is gone or already finishing.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    DadePayCallBack callBack = FuPlugin.getInstance().getDadePayCallBack();
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                    Toast.makeText(getActivity(), "支付取消", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("pay_status", 4);
                    // The result with pay_status 4 is set before onBackPressed closes the screen.
                    getActivity().setResult(RESULT_OK, intent);
                    onBackPressed();
                }
            }, null);
        }

    }

    /**
     * Reached for every request-567 result that is not a success. Callers must tell outcomes apart
     * by pay_status, because the result code is RESULT_OK in all cases.
     */
    @Override
    public void onPayFail(PayOrderModel payOrderModel) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("pay_status", 3);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onPaySuccess(PayOrderModel payOrderModel) {
        // The product id is taken from the first list entry, cast to PayPointModel. It becomes an
        // empty string when the list is missing or empty, or when that id is null.
        sendBroadcast();
        Intent intent = new Intent(this, FyDalroZaActivity.class);
        intent.putExtra("pay_order_data", payOrderModel.getOrderId());
        if (payOrderModel.getProducts() != null &&
                payOrderModel.getProducts().getList() != null &&
                payOrderModel.getProducts().getList().size() > 0 &&
                ((PayPointModel) payOrderModel.getProducts().getList().get(0)).getId() != null) {
            intent.putExtra("pay_order_data_productId", ((PayPointModel) payOrderModel.getProducts().getList().get(0)).getId());
        } else {
            intent.putExtra("pay_order_data_productId", "");
        }
        intent.putExtra("pay_status", 2);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Sends an implicit broadcast that carries only the action, with no extras.
     */
    private void sendBroadcast() {
        Intent mIntent = new Intent();
        // 设置intent的Action属性 
        mIntent.setAction(PAY_SUCCESS_BROADCAST);
        // 发送广播 
        sendBroadcast(mIntent);

    }
}
