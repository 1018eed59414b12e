/*
 * Wraps the purchase SDK's singleton Purchase. The constructor sets the app info and starts
 * initialization. buyAndPay orders one unit of a pay code and query checks one. Each call gets its
 * own PurchaseListener, which forwards SDK events to a PurchaseCallback. Billing results also show
 * the SDK's description as a toast and are turned into a success or failure call. buyAndPay and
 * query use the purchase object set up in the constructor.
 */
package pay2;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.secneo.mmb.Helper;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LogUtil;

public class MMCPurchaseHelper {

    /**
     * Constructor's context; onBillingFinish shows its toasts with this one even when buyAndPay
     * was given another.
     */
    private Context context;
    private Purchase purchase;
    /**
     * Constructor's callback: it receives init events and is the fallback when buyAndPay has no
     * callback and ordering throws.
     */
    private PurchaseCallback callback;

    /**
     * 初始化
     */
    public MMCPurchaseHelper(Context context, String appId, String appKey, PurchaseCallback callback) {
        this.context = context;
        this.callback = callback;
        try {
            purchase = Purchase.getInstance();
            purchase.setAppInfo(appId, appKey);
            // The init listener carries no order id; a failure anywhere in this setup is only
            // logged.
            purchase.init(context, new PurchaseListener(null, callback));
        } catch (Exception e) {
            LogUtil.w(e.getMessage(), e);
        }
    }

    public static void initApp(Application context) {
        Helper.install(context);
    }

    /**
     * 下单并付款
     *
     * @param consumerPayCode 买方的可消费的code列表
     */
    public void buyAndPay(Context context, String orderId, String consumerPayCode, PurchaseCallback callback) {
        // Results reach the callback passed here; a thrown exception is reported to it too
        // (or to the constructor's callback if none is passed) with a null reason.
        try {
            // 每次只购买一个
            purchase.order(context, consumerPayCode, 1, orderId, false, new PurchaseListener(orderId, callback));
        } catch (Exception e) {
            LogUtil.w(e.getMessage(), e);
            (callback != null ? callback : this.callback).onPayFailture(orderId, null);
        }
    }

    public Purchase getPurchase() {
        return purchase;
    }

    /**
     * 查询支付情况
     */
    public void query(Context context, String consumerPayCode, PurchaseCallback callback) {
        // The pay code fills the listener's orderId slot; unlike buyAndPay, a thrown exception
        // here is only logged and reaches no callback.
        try {
            purchase.query(context, consumerPayCode, new PurchaseListener(consumerPayCode, callback));
        } catch (Exception e) {
            LogUtil.w(e.getMessage(), e);
        }
    }

    /**
     * Inner class so it can reach the helper's purchase and context; orderId tags pay results, and
     * every forward is skipped when callback is null.
     */
    private class PurchaseListener implements OnPurchaseListener {

        private String orderId;
        private PurchaseCallback callback;

        public PurchaseListener(String orderId, PurchaseCallback callback) {
            this.orderId = orderId;
            this.callback = callback;
        }

        @Override
        public void onAfterApply() {
            if (callback != null) {
                callback.onAfterApply();
            }
        }

        @Override
        public void onAfterDownload() {
            if (callback != null) {
                callback.onAfterDownload();
            }
        }

        @Override
        public void onBeforeApply() {
            if (callback != null) {
                callback.onBeforeApply();
            }
        }

        @Override
        public void onBeforeDownload() {
            if (callback != null) {
                callback.onBeforeDownload();
            }
        }

        @Override
        public void onBillingFinish(String resultCode, HashMap<String, Object> resultMap) {
            try {
                // A failure building the toast is logged and does not stop delivery below; the
                // toast shows even when there is no callback.
                String description = purchase.getDescription(resultCode);
                if (!DateFormatUtils.isEmpty(description)) {
                    Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                LogUtil.w(e.getMessage(), e);
            }
            if (callback != null) {
                callback.onBillingFinish(resultCode, resultMap);
                // The raw onBillingFinish always comes first, then exactly one of failure or
                // success: only the codes 1030000 and 1020000 count as success, and any other
                // code, null included, goes to onPayFailture with the SDK's reason text after a
                // fixed label.
                if (!("1030000".equalsIgnoreCase(resultCode) || "1020000".equalsIgnoreCase(resultCode))) {
                    String reason = "订购结果：" + Purchase.getReason(resultCode);
                    callback.onPayFailture(orderId, reason);
                } else {
                    callback.onPaySuccessed(orderId);
                }
            }
        }

        @Override
        public void onInitFinish(String resultCode) {
            if (callback != null) {
                // onInitFinished follows for every result code, so it does not by itself mean init
                // succeeded.
                callback.onInitFinish(resultCode);
                callback.onInitFinished();
            }
        }

        @Override
        public void onQueryFinish(String resultCode, HashMap<String, Object> resultMap) {
            if (callback != null) {
                callback.onQueryFinish(resultCode, resultMap);
            }
        }

        @Override
        public void onUnsubscribeFinish(String resultCode) {
            if (callback != null) {
                callback.onUnsubscribeFinish(resultCode);
            }
        }

    }

}
