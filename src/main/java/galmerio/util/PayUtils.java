/*
 * Holds the lamp purchase product tables and helpers around payment. getPrice(context) and
 * getPriceInfo fetch price data through PayHttpApi and store the raw body in MmkvStore under
 * PRICE_KEY; getPrice(context, type) and getVipPrice later parse that cached JSON array, so they
 * return "" until a fetch has succeeded. The two getV1 lookup methods turn a V3 purchase point id
 * into the Google Play product id found at the same index of a parallel array. handlePayResult
 * reads the result Intent of a payment screen and reports either an order id or a failure.
 */
package galmerio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lzy.okgo.callback.StringCallback;

import com.talvavan.pay.http.PayHttpApi;

import oms.mmc.util.MmkvStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.elrarix.HttpResult;

public class PayUtils {
    /**
     * 灯配置，服务类型
     */
    public static final String[] MING_DENG_PRODUCT_ID = {"galmerio_30", "galmerio_90", "galmerio_365", "galmerio_1095"};

    /**
     * V3 灯配置购买点id
     */
    public static final String[] V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT = {
            "102090006",
            "102090007",
            "102090008",
            "102090009"
    };

    /**
     * V3 灯配置购买点id对应的VIP点
     */
    public static final String[] V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT_VIP = {
            "102090418",
            "102090419",
            "102090420",
            "102090421"
    };
    /**
     * V3 灯配置谷歌购买id
     */
    public static final String[] V3_GOOGLE_PAY_PONIT_GALMERIO = {
            "com.example.lamp.qfmd30",
            "com.example.lamp.qfmd90",
            "com.example.lamp.qfmd365",
            "com.example.lamp.qfmd1095"

    };

    /**
     * 与V3_GOOGLE_PAY_PONIT_MINGDENG对应的VIP购买id
     */
    public static final String[] V3_GOOGLE_PAY_POINT_GALMERIO_VIP = {
            "vip_disscount_com.example.lamp.qfmd30",
            "vip_disscount_com.example.lamp.qfmd90",
            "vip_disscount_com.example.lamp.qfmd365",
            "vip_disscount_com.example.lamp.qfmd1095"};
    /**
     * Storage key for the cached price JSON, written by getPriceInfo and read by both price
     * getters.
     */
    public static final String PRICE_KEY = "lingji_price_key_sp";

    /**
     * 获取当前价格信息并缓存
     */
    public static void getPrice(Context context) {
        // Passes a null callback, so the fetch only refreshes the cache.
        getPriceInfo(context, null);
    }

    /**
     * 获取当前价格信息并缓存
     */
    public static void getPriceInfo(Context context, PriceCallback callback) {
        // Only onSuccess is overridden here, so the callback runs only after a successful store
        // and a failed fetch leaves the old cached value in place.
        PayHttpApi.getPriceReq(context, "price", new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // The body is stored before the callback fires, so a callback that calls getPrice
                // already sees the new data.
                MmkvStore.put(context, PRICE_KEY, result.body());
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    /**
     * 通过V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT查询出V3_GOOGLE_PAY_PONIT_MINGDENG中的pointId
     *
     * @param v3ServiceId V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT
     * @return V3_GOOGLE_PAY_PONIT_GALMERIO
     */
    public static String getV1GalmeRioServiceIdForV3(String v3ServiceId) {
        if (TextUtils.isEmpty(v3ServiceId)) {
            return null;
        }
        String[] v3Business = V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT;
        // The arrays are parallel: "102090007" matches index 1 and returns
        // "com.example.lamp.qfmd90"; an id that is not in the table yields null.
        for (int i = 0; i < v3Business.length; i++) {
            if (v3ServiceId.equals(v3Business[i])) {
                return V3_GOOGLE_PAY_PONIT_GALMERIO[i];
            }
        }

        return null;
    }

    /**
     * 通过V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT_VIP查询出V3_GOOGLE_PAY_POINT_MINGDENG_VIP中的vip对应pointId
     *
     * @param v3ServiceId V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT_VIP
     * @return V3_GOOGLE_PAY_POINT_GALMERIO_VIP
     */
    public static String getV1GalmeRioServiceIdVipForV3(String v3ServiceId) {
        if (TextUtils.isEmpty(v3ServiceId)) {
            return null;
        }
        String[] v3BusinessVip = V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT_VIP;
        // Same index mapping for VIP: "102090420" sits at index 2 and yields
        // "vip_disscount_com.example.lamp.qfmd365".
        for (int i = 0; i < v3BusinessVip.length; i++) {
            if (v3ServiceId.equals(v3BusinessVip[i])) {
                return V3_GOOGLE_PAY_POINT_GALMERIO_VIP[i];
            }
        }
        return null;
    }


    /**
     * 从缓存中获取VIP价格
     *
     * @param serviceType
     * @return
     */
    public static String getVipPrice(Context context, String serviceType) {

        // With no cached value the default "" skips parsing and the method returns "".
        String lastSp = (String) MmkvStore.get(context, PRICE_KEY, "");
        try {
            if (!TextUtils.isEmpty(lastSp)) {
                JSONArray jsonArray = new JSONArray(lastSp);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each entry's product_id is compared with serviceType; a null serviceType
                    // throws NullPointerException once an entry is reached, and the catch below
                    // turns that into "".
                    if (serviceType.equals(jsonObject.getString("product_id"))) {
                        // Strips ".00", so "68.00" becomes "68", while "68.50" stays unchanged.
                        return jsonObject.getString("vip").replace(".00", "");
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a missing field stops the search and falls through to "".
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从缓存中获取当前价格
     *
     * @param context
     * @param serviceType
     * @return
     */
    public static String getPrice(Context context, String serviceType) {
            String lastSp = (String) MmkvStore.get(context, PRICE_KEY, "");
            try {
                if (!TextUtils.isEmpty(lastSp)) {
                    JSONArray jsonArray = new JSONArray(lastSp);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (serviceType.equals(jsonObject.getString("product_id"))) {
                            // Same parsing as getVipPrice but reads original_price; for example
                            // "128.00" returns "128".
                            return jsonObject.getString("original_price").replace(".00", "");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return "";
    }

    /**
     * @param requestCode 请求码，须为567
     * @param resultCode
     * @param data
     */
    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayResultCallback callback) {
        // The result is handled only for request code 567 with RESULT_OK and a non-null Intent;
        // otherwise neither callback method is called.
        if (requestCode == 567 && resultCode == Activity.RESULT_OK && data != null) {
            int payState = data.getIntExtra("pay_status", 0);
            // pay_status defaults to 0 when absent, and any value other than 2 leads to onFail.
            if (payState == 2) { //支付成功
                // pay_order_data must be present when the status is 2, because startsWith is
                // called on it and a null is not covered by the JSONException catch.
                String payOrderData = data.getStringExtra("pay_order_data");
                if (callback != null) {
                    try {
                        // Data starting with LAPP or FREE is passed through whole as the order id;
                        // anything else is parsed as a JSON object and its id field is reported.
                        if (payOrderData.startsWith("LAPP")) {
                            callback.onSuccess(payOrderData);
                        } else if (payOrderData.startsWith("FREE")) {
                            callback.onSuccess(payOrderData);
                        } else {
                            // Data that is neither prefixed nor a JSON object with an id throws
                            // JSONException, which is printed, and no callback method runs.
                            JSONObject jsonObject = new JSONObject(payOrderData);
                            String id = jsonObject.getString("id");
                            callback.onSuccess(id);
                            return;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (callback != null) {
                callback.onFail();
            }
        }
    }

    /**
     * Receives the order id from handlePayResult, or onFail when the payment status is not
     * success.
     */
    public interface PayResultCallback {
        void onSuccess(String orderId);

        void onFail();
    }


    /**
     * Notified by getPriceInfo after new prices have been cached.
     */
    public interface PriceCallback {
        void onSuccess();
    }
}
