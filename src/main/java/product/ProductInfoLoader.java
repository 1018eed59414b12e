/*
 * Builds one request to url from the pay parameters and sends it through the shared
 * VolleyHttpService, tied to the activity. The answer is turned here into a ProductInfo. A
 * transport error, a body that is not JSON, and a status other than 1 all reach the caller as
 * onError with a message; only an answer with status 1 and a data object reaches onSuccess.
 */
package product;

import android.app.Activity;

import com.velviria.base.http.HttpRequest;

import org.json.JSONObject;

import app.http.ErrorInfo;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;
import oms.mmc.pay.PayIntentParams;
import oms.mmc.pay.PayUrls;

/**
 * Loads what the first-version pay page sells from the pay service: POST appkey, product_id,
 * server_id, online_order_id; answer {"status":1,"msg":"...","data":{"product_name",
 * "product_content","product_num","price","price_discount","server_id"}}.
 */
public class ProductInfoLoader {

    /**
     * A plain holder; every value is kept as the string read from the answer, prices included.
     */
    public static class ProductInfo {
        public String productName;
        public String productContent;
        public String productNum;
        public String priceOriginal;
        public String priceDiscount;
        public String serverid;
    }

    public interface ProductInfoCallback {
        void onError(String msg);

        void onSuccess(ProductInfo productInfo);
    }

    public static void getProductInfo(Activity activity, String url, PayIntentParams params, final ProductInfoCallback callback) {
        HttpRequest request = new HttpRequest.Builder(url)
                .setRetryPolicy(7000, 2, 1.0F)
                .setMethod(1)
                .addParam("appkey", PayUrls.getAppKey())
                .addParam("product_id", params.productid)
                .addParam("server_id", params.onLineServerId != null ? params.onLineServerId : params.serverid)
                .addParam("online_order_id", params.onLineOrderId)
                .addParam("prizeid", params.prizeid)
                .build();
        VolleyHttpService.getInstance(activity).request(request, new SimpleCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject data;
                try {
                    JSONObject json = new JSONObject(result);
                    // The status must be 1 and data must be an object; otherwise the server's msg
                    // goes to onError, or "" when the answer has none.
                    data = json.optInt("status") == 1 ? json.optJSONObject("data") : null;
                    if (data == null) {
                        callback.onError(json.optString("msg"));
                        return;
                    }
                } catch (Exception e) {
                    // A body that is not JSON ends here with the exception's message.
                    callback.onError(e.getMessage());
                    return;
                }
                ProductInfo info = new ProductInfo();
                info.productName = data.optString("product_name");
                info.productContent = data.optString("product_content");
                // product_num falls back to "1" when absent; the other fields fall back to "".
                info.productNum = data.optString("product_num", "1");
                info.priceOriginal = data.optString("price");
                info.priceDiscount = data.optString("price_discount");
                info.serverid = data.optString("server_id");
                callback.onSuccess(info);
            }

            @Override
            public void onError(ErrorInfo error) {
                callback.onError(error.getErrorMsg());
            }
        }, activity);
    }
}
