/*
 * Starts an in-app payment and turns its outcome into an activity result that a caller can later
 * decode. goPay may first send the user to login, then fills the PayParams from the logged-in
 * user, VIP state and channel name, and passes it to the FuPlugin pay handler together with a
 * PayResultListener. That listener notifies the plugin's DadePayCallBack, shows a toast and builds
 * an Intent whose pay_status is 2 for success, 3 for failure or 4 for cancel. The caller must then
 * pass its onActivityResult arguments to handlePayResult, which maps status 2 to
 * PayCallback.onSuccess and any other status to onFail.
 */
package oms.mmc.fu.core.pay;

import login.config.LoginManager;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.device.AppUtils;

import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.googleiap.PayResultListener;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.model.PayParams;

import java.lang.reflect.Type;
import java.util.List;

import oms.mmc.fu.FuPlugin;
import oms.mmc.fu.FyDalroZaActivity;
import oms.mmc.app.utils.DadePayCallBack;
import oms.mmc.app.utils.EventReporter;
import oms.mmc.app.utils.OnlineConfig;
import oms.mmc.app.utils.StringUtils;
import oms.mmc.pay.MMCPayController;
import oms.mmc.util.LogUtil;

public class FuPayHelper {
    public static final String PRICE_KEY = "lingji_price_key_sp";
    public static final String LINGJI_VIP = "0716001";
    public static final String IM_DADE = "elrizo";

    /**
     * Uses the default request code 567, which is the only code handlePayResult accepts, and
     * passes the service content and server id on into the success Intent.
     */
    public static void goPay(FragmentActivity activity, PayParams payParams, MMCPayController.ServiceContent data, String serverId) {
        goPay(activity, payParams, 567, data, serverId);
    }

    /**
     * Does nothing unless the request code is 567, the result is RESULT_OK and data is non-null,
     * so a goPay call made with another request code is never decoded here.
     */
    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayCallback callback) {
        if (requestCode == 567 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing pay_status reads as 0, so both it and cancel (4) take the failure branch.
            if (data.getIntExtra("pay_status", 0) == 2) {
                String orderNo = data.getStringExtra("pay_order_data");
                String productId = data.getStringExtra("pay_order_data_productId");
                if (callback != null) {
                    EventReporter.onEvent("支付组件_支付成功：v1029_pay_sucess");
                    callback.onSuccess(orderNo, productId);
                }
            } else {
                if (callback != null) {
                    EventReporter.onEvent("支付组件_支付失败：v1029_pay_fail");
                    callback.onFail();
                }
            }
        }
    }

    /**
     * Returns false when there is no user info, for example when the user is not logged in.
     */
    public static boolean isVipFree() {
        if (LoginManager.getMsgHandler().getUserInFo() != null) {
            return LoginManager.getMsgHandler().getUserInFo().isVip();
        }
        return false;
    }

    /**
     * 跳转支付页面
     *
     * @param activity  activity
     * @param payParams 拉起支付页面使用的参数
     */
    public static void goPay(FragmentActivity activity, PayParams payParams) {
        // Without service content or server id, the success Intent carries only the order number,
        // product id and status.
        goPay(activity, payParams, 567, null, null);
    }

    /**
     * 跳转支付页面
     *
     * @param activity     activity
     * @param payParams    拉起支付页面使用的参数
     * @param requestCode  requestCode 作为Activity的调用的时候区分，默认为567
     */
    public static void goPay(FragmentActivity activity, PayParams payParams, int requestCode, MMCPayController.ServiceContent serviceContent, String serverId) {
        //如果没有登陆，弹出登陆页面
        if (!LoginManager.getMsgHandler().isLogin() && OnlineConfig.getShouldMustLoginWhenBuy()) {
            // Returns before the null check, so a null payParams does not throw while the login
            // page is shown instead.
            LoginManager.getMsgHandler().getMsgClick().goLogin(activity);
            return;
        }
        if (payParams == null) {
            throw new IllegalArgumentException("payParams 不能为null");
        }
        // In debug builds the charge is overridden to 0.01.
        if (LogUtil.Debug) {
            payParams.setCustomAmount(0.01f);
        }
        // User ids are filled only when user info exists, so a guest purchase goes out without
        // them.
        if (LoginManager.getMsgHandler().getUserInFo() != null) {
            payParams.setUserId(LoginManager.getMsgHandler().getUserId());
            payParams.setLingjiUserId(LoginManager.getMsgHandler().getUserInFo().getUserCenterId());
        }
        // Stores the products as JSON in productString, then replaces the list with one parsed
        // back from that JSON, so both fields describe the same products.
        payParams.setProductString(JsonUtils.toJson(payParams.getProducts()));
        Type listType = new TypeToken<List<PayParams.Products>>() {
        }.getType();

        payParams.setProducts(JsonUtils.fromJson(payParams.getProductString(), listType));

        // A VIP user gets the "vip" price type and no VIP intro; everyone else sees the intro and
        // keeps the price type already set.
        if (LoginManager.getMsgHandler().getUserInFo() != null && LoginManager.getMsgHandler().getUserInFo().isVip()) {
            payParams.setShowVipIntro(false);
            payParams.setPriceType("vip");
        } else {
            payParams.setShowVipIntro(true);
        }
        // The channel name is set through a static setter on PayParams, not on this instance, and
        // only when it is non-empty.
        if (!StringUtils.isEmpty(AppUtils.channelName)) {
            PayParams.setChannelName(AppUtils.channelName);
        }


        // Each outcome first notifies the plugin's DadePayCallBack, if one is set, then shows a
        // toast and delivers a status Intent with the requestCode that was passed in.
        PayResultListener payResultListener = new PayResultListener() {
            @Override
            public void onSuccess(String sign, Purchase purchase, GmProductDetails gmSkuDetails) {
                new StringBuilder().append("MMCBraraTra onSuccess ").append(sign);
                DadePayCallBack dadePayCallBack = FuPlugin.getInstance().getDadePayCallBack();
                if (dadePayCallBack != null) {
                    dadePayCallBack.onSuccess(sign, purchase, gmSkuDetails);
                }

                Toast.makeText(activity, "支付成功！", Toast.LENGTH_SHORT).show();
                Intent data = new Intent(activity, FyDalroZaActivity.class);
                data.putExtra("pay_order_data", sign);//订单号
                // The product id is always empty here, so PayCallback.onSuccess receives "" as
                // productId.
                data.putExtra("pay_order_data_productId", "");//点击的产品id

                if (serviceContent != null) {
                    data.putExtra("data", serviceContent);
                }
                if (serverId != null) {
                    data.putExtra("serverId", serverId);
                }
                data.putExtra("pay_status", 2);//订单状态为成功2
                // A FyDalroZaActivity receives the result through invoiceOnActivity with the same
                // request code. Any other activity only sets it as its own result for its caller.
                if (activity instanceof FyDalroZaActivity) {
                    FyDalroZaActivity fyDalroZaActivity = (FyDalroZaActivity)activity;

                    fyDalroZaActivity.invoiceOnActivity(requestCode, Activity.RESULT_OK, data);
                } else {
                    activity.setResult(Activity.RESULT_OK, data);
                }
            }

            @Override
            public void onCancel() {
                // The cancel status 4 reaches handlePayResult as a failure, since only status 2
                // counts as success.
                DadePayCallBack dadePayCallBack = FuPlugin.getInstance().getDadePayCallBack();
                if (dadePayCallBack != null) {
                    dadePayCallBack.onCancel();
                }
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
                Intent data = new Intent();
                data.putExtra("pay_status", 4);//订单状态为取消4
                if (activity instanceof FyDalroZaActivity) {
                    FyDalroZaActivity fyDalroZaActivity = (FyDalroZaActivity)activity;
                    fyDalroZaActivity.invoiceOnActivity(requestCode, Activity.RESULT_OK, data);
                } else {
                    activity.setResult(Activity.RESULT_OK, data);
                }
            }



            @Override
            public void onFail(String sign) {
                DadePayCallBack dadePayCallBack = FuPlugin.getInstance().getDadePayCallBack();
                if (dadePayCallBack != null) {
                    dadePayCallBack.onFail(sign);
                }
                // The failure text passed in as sign is shown to the user as the toast message.
                Toast.makeText(activity, sign, Toast.LENGTH_SHORT).show();
                Intent data = new Intent();
                data.putExtra("pay_status", 3);//订单状态为失败3
                if (activity instanceof FyDalroZaActivity) {
                    FyDalroZaActivity fyDalroZaActivity = (FyDalroZaActivity)activity;
                    fyDalroZaActivity.invoiceOnActivity(requestCode, Activity.RESULT_OK, data);
                } else {
                    activity.setResult(Activity.RESULT_OK, data);
                }
            }
        };

        // Payment starts only when the plugin has a pay-click handler; otherwise goPay returns
        // with payParams filled in and no listener ever called.
        if (FuPlugin.getInstance().getDadePayClick() != null) {
            FuPlugin.getInstance().getDadePayClick().pay(activity, payParams, payResultListener,(resultCode, data) ->{
                // The launcher's result is given to BuddhaOfferStore together with the same
                // listener, which is how the listener's callbacks above get called.
                BuddhaOfferStore.handlePayLauncherResultGMWithWeb(activity, resultCode, data, payResultListener, null);
                return null;
            });
        }
    }
}
