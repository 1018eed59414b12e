package coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvavan.pay.model.PayParams;

import com.velviria.almanac.base.pay.PayManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prices and coupons of the treasure pavilion's three service packages (30, 90 and 365 days):
 * PRODUCTID are their price product ids, PRIZE the coupon rule codes that apply to each. Their
 * payments run on the pay screen with request code PAY_REQUEST_CODE (the app's pay bridge) or
 * PayManager's default 567 (goPay below), whose result the pay screen (or the Google pay path, for
 * GM users) hands back with pay_status 2 (paid, pay_order_data) or another status (failed).
 */
public class CouponUtils {
    public static final String[] PRODUCTID = PayManager.INSTANCE.getV3_GOOGLE_PAY_PONIT_CALLEREL();
    public static final String[] PRIZE = {"0714001", "0714002", "0714003"};
    public static final int PAY_REQUEST_CODE = 2345;

    private CouponUtils() {
    }

    /**
     * Loads (and caches) the app's prices, the package prices among them.
     */
    public static void getPrice(Context context) {
        PayManager.INSTANCE.getPrice(context);
    }

    /**
     * The VIP price of a product, from the cached prices.
     */
    public static String getVipPrice(Context context, String productId) {
        return PayManager.INSTANCE.getVipPrice(context, productId);
    }

    /**
     * Opens the pay screen for payParams (request code 567, read back by the pay result handling).
     */
    public static void goPay(Activity activity, PayParams payParams) {
        PayManager.INSTANCE.goPay(activity, payParams);
    }

    /**
     * The pay screen's result: onSuccess with the order id, or onFail.
     */
    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayManager.PayResultListener listener) {
        handle(requestCode, resultCode, data, listener, false);
    }

    /**
     * The Google pay path's result (GM users): onSuccess with the order id or, when the order data
     * is no JSON, with the order data itself; or onFail.
     */
    public static void handlePayResultForGm(int requestCode, int resultCode, Intent data, PayManager.PayResultListener listener) {
        handle(requestCode, resultCode, data, listener, true);
    }

    private static void handle(int requestCode, int resultCode, Intent data, PayManager.PayResultListener listener, boolean rawOrder) {
        if ((requestCode != PAY_REQUEST_CODE && requestCode != 567) || resultCode != Activity.RESULT_OK || data == null || listener == null) {
            return;
        }
        if (data.getIntExtra("pay_status", 0) != 2) {
            listener.onFail();
            return;
        }
        String order = data.getStringExtra("pay_order_data");
        if (order == null) {
            listener.onFail();
            return;
        }
        if (order.startsWith("LAPP") || order.startsWith("FREE")) {
            listener.onSuccess(order);
            return;
        }
        try {
            listener.onSuccess(new JSONObject(order).getString("id"));
        } catch (JSONException e) {
            if (rawOrder) {
                listener.onSuccess(order);
            } else {
                listener.onFail();
            }
        }
    }
}
