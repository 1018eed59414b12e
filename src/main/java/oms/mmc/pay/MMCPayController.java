/*
 * Runs a Google Play purchase and turns its outcome into calls on an OrderResultListener. goPay
 * stores the activity and params, connects the BillingClient and queries the single product, then
 * launches the billing flow, whose result comes back through onPurchasesUpdated. Every outcome
 * passes through notifyResult as 1001, 1002 or 1003, which also hands a new order id to the
 * OrderCallBacks. A flow other than BRARATRA reports failure at once. onDestroy closes the client
 * and drops the listener, so later callbacks report nothing.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.pay.alipay.AliPayPayer;
import oms.mmc.util.LogUtil;
import unionpay.UnionPayPayer;
import wxpay.WXPayPayer;

/**
 * Runs one payment for a screen and reports it to its OrderResultListener. Only the Google Play
 * flow (BRARATRA) has a payer here; the other flows' SDKs are absent, so they report a failure.
 */
public class MMCPayController {
    private static final String TAG = "MMCPayController";

    public enum MMCPayFlow {ALIPAY, WECHAT, UNIONPAY, BRARATRA}

    /** The flow the next goPay takes; set by the caller before goPay. */
    public static MMCPayFlow mFlow = MMCPayFlow.BRARATRA;

    private Activity activity;
    private OrderResultListener listener;
    private BillingClient billingClient;
    private PayIntentParams params;
    /**
     * Filled by addOnOrderCallBack, told each new order id in notifyResult, and emptied by
     * onDestroy.
     */
    private final List<OrderCallBack> orderCallBacks = new ArrayList<>();

    public MMCPayController(Activity activity, OrderResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void goPay(Activity activity, PayIntentParams params) {
        // These replace the activity and params held from before; notifyResult reads this params.
        this.activity = activity;
        this.params = params;
        if (mFlow != MMCPayFlow.BRARATRA) {
            LogUtil.e(TAG, "no payer for " + mFlow);
            notifyResult(1002, null);
            return;
        }
        // The client is built once and reused by later goPay calls; its listener,
        // onPurchasesUpdated, receives the outcome of each launched flow.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity)
                    .setListener(this::onPurchasesUpdated)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        // Each goPay starts a connection; only an OK setup goes on to the product query, and any
        // other code reports failure.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryAndLaunch();
                } else {
                    notifyResult(1002, null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void queryAndLaunch() {
        // Reads the field once; after onDestroy it is null and the query is skipped.
        final BillingClient client = billingClient;
        if (client == null) {
            return;
        }
        // isGoogleSub chooses whether the product is queried as a subscription or as a one-time
        // product.
        String type = params.isGoogleSub ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        QueryProductDetailsParams query = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(params.productid).setProductType(type).build()))
                .build();
        client.queryProductDetailsAsync(query, (result, details) -> {
            List<ProductDetails> list = details.getProductDetailsList();
            final Activity activity = this.activity;
            // Fails on an error code, on an empty product list, or when onDestroy has already
            // cleared the activity.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty() || activity == null) {
                notifyResult(1002, null);
                return;
            }
            ProductDetails product = list.get(0);
            BillingFlowParams.ProductDetailsParams.Builder p = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product);
            // A subscription needs an offer token, and the first offer is used; a one-time product
            // has no offer list, so none is set.
            if (product.getSubscriptionOfferDetails() != null && !product.getSubscriptionOfferDetails().isEmpty()) {
                p.setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken());
            }
            BillingFlowParams flow = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(p.build())).build();
            activity.runOnUiThread(() -> {
                BillingResult launch = client.launchBillingFlow(activity, flow);
                // An OK launch only means the flow opened; the purchase outcome arrives later in
                // onPurchasesUpdated.
                if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    notifyResult(1002, null);
                }
            });
        });
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        // A user cancel maps to 1003; any other non-OK code, or a null list, maps to 1002.
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            notifyResult(1003, null);
            return;
        }
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
            notifyResult(1002, null);
            return;
        }
        // The first purchase in the PURCHASED state wins: it is acknowledged if needed, with the
        // result ignored, and reported as 1001 with its order id. If only pending purchases
        // arrive, the loop ends in failure.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!purchase.isAcknowledged() && billingClient != null) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), r -> { });
            }
            notifyResult(1001, purchase.getOrderId());
            return;
        }
        notifyResult(1002, null);
    }

    /** 1001 success, 1002 failure, 1003 cancel, as PayVersionManager.setPayResult reads them. */
    private void notifyResult(int status, String orderId) {
        // Local copies; once onDestroy has cleared the listener, or before any goPay has set
        // params, nothing is reported.
        OrderResultListener l = listener;
        PayIntentParams p = params;
        if (l == null || p == null) {
            return;
        }
        // Only a success passes an order id here. It is stored on params and sent with the flow's
        // ordinal, which is 3 for BRARATRA.
        if (orderId != null) {
            p.orderId = orderId;
            for (OrderCallBack c : orderCallBacks) {
                c.callback(orderId, mFlow.ordinal());
            }
        }
        // An extended listener gets only the overloads that take the order id; for a cancel or
        // failure, that id is whatever params already held.
        boolean ext = l instanceof ExtendedOrderResultListener;
        ExtendedOrderResultListener el = ext ? (ExtendedOrderResultListener) l : null;
        if (status == 1001) {
            if (ext) el.onPaySuccessed(p.orderId, p.productid, p.serverid, p.serviceContent);
            else l.onPaySuccessed(p.productid, p.serverid, p.serviceContent);
        } else if (status == 1003) {
            if (ext) el.onPayCancel(p.orderId, p.productid, p.serverid, p.serviceContent);
            else l.onPayCancel(p.productid, p.serverid, p.serviceContent);
        } else {
            if (ext) el.onPayFailture(p.orderId, p.productid, p.serverid, p.serviceContent);
            else l.onPayFailture(p.productid, p.serverid, p.serviceContent);
        }
    }

    /**
     * Alipay's payer, for the pay page's channel list; payments go through goPay, so it reports to
     * no callback.
     */
    public AliPayPayer getAliPay(FragmentActivity activity) {
        // Each call makes a new payer.
        return new AliPayPayer(activity, null);
    }

    public WXPayPayer getWXPay(FragmentActivity activity) {
        return new WXPayPayer(activity);
    }

    public UnionPayPayer getUnionPay(FragmentActivity activity) {
        return new UnionPayPayer(activity);
    }

    /** Listens for the order ids of the payments this controller starts. */
    public void addOnOrderCallBack(OrderCallBack callBack) {
        // A callback added twice is called twice.
        orderCallBacks.add(callBack);
    }

    /** Google Play reports through its purchase listener, so no activity result belongs to it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * A later goPay still builds a client and runs, but it reports to nobody, because the listener
     * stays null.
     */
    public void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        listener = null;
        activity = null;
        orderCallBacks.clear();
    }

    public interface OrderResultListener {
        void onPaySuccessed(String productid, String serverid, ServiceContent serviceContent);

        void onPayFailture(String productid, String serverid, ServiceContent serviceContent);

        void onPayCancel(String productid, String serverid, ServiceContent serviceContent);
    }

    /** Also receives the order id. */
    public interface ExtendedOrderResultListener extends OrderResultListener {
        void onPaySuccessed(String orderId, String productid, String serverid, ServiceContent serviceContent);

        void onPayFailture(String orderId, String productid, String serverid, ServiceContent serviceContent);

        void onPayCancel(String orderId, String productid, String serverid, ServiceContent serviceContent);
    }

    /** Receives the order id of a payment and the flow (MMCPayFlow ordinal) it went through. */
    public interface OrderCallBack {
        void callback(String orderId, int flowType);
    }

    /** A payment's outcome with its order number and pay mode. */
    public interface OnPayCallback {
        void onPaySuccessed(String orderNo, String payMode, String serviceId, ServiceContent serviceContent);

        void onPayFailture(String orderNo, String payMode, String serviceId, ServiceContent serviceContent);

        void onPayCancel(String orderNo, String payMode, String serviceId, ServiceContent serviceContent);
    }

    /** What a purchase is for: a format version and its content (usually JSON). */
    public static class ServiceContent implements Parcelable {
        private final int version;
        private final String content;

        public ServiceContent(int version, String content) {
            this.version = version;
            this.content = content;
        }

        public int getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(version);
            dest.writeString(content);
        }

        /**
         * Reads the int and then the string, the same order writeToParcel writes them in; the two
         * must stay in step.
         */
        public static final Creator<ServiceContent> CREATOR = new Creator<ServiceContent>() {
            @Override
            public ServiceContent createFromParcel(Parcel in) {
                return new ServiceContent(in.readInt(), in.readString());
            }

            @Override
            public ServiceContent[] newArray(int size) {
                return new ServiceContent[size];
            }
        };
    }
}
