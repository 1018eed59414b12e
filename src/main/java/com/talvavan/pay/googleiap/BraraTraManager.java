/*
 * Runs Google Play Billing purchases of one-time products and subscriptions through one shared
 * instance. pay or subPay stores the order context in fields, connects the BillingClient, takes
 * product details from SkuDetailsCache or a fresh query, and launches the billing flow. The
 * PurchasesUpdatedListener built in initBillingClient reports each purchase to the server,
 * consumes one-time items or acknowledges subscriptions, then asks the server to verify the order
 * behind a loading dialog, with a retry dialog on failure. Every call overwrites the same fields,
 * so a later call changes what an earlier flow's callbacks read. Query helpers reuse the client
 * and deliver on the main thread.
 */
package com.talvavan.pay.googleiap;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonObject;
import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.PayActionListener;
import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.ProductDetailsConverter;
import com.talvavan.pay.R;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.http.PayHttpApi;

import app.analytics.sdk.AnalyticsHelper;
import com.lzy.okgo.callback.StringCallback;
import net.elrarix.HttpResult;
import app.http.ErrorInfoParser;
import oms.mmc.util.MmkvStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Process-wide singleton whose fields hold the context of the current payment; listeners and HTTP
 * callbacks read these fields when they fire, not the values captured at call time.
 */
public class BraraTraManager {
    /**
     * Analytics event id shared by all verification and retry events below.
     */
    public static final String UMENG_EVENT = "mmc_gm_pay_info";
    private final String TAG = "braraTra";
    /**
     * MMKV key for the token of a consume that has been started but not yet confirmed as
     * successful.
     */
    private final String PURCHASE_TOKEN_KEY = "PURCHASETOKEN_KEY";
    /**
     * Created once by initBillingClient and reused by every later pay or query call.
     */
    private BillingClient billingClient;
    /**
     * Activity from the most recent pay or query call; used for dialogs, strings, MMKV and HTTP
     * requests.
     */
    private Activity mContext;
    private String productId;
    /**
     * Set only through subPay; when both this and oldPurchaseToken are non-null, buy takes the
     * subscription replacement path.
     */
    private String oldProductId;
    private String oldPurchaseToken;
    private String orderId;
    private String  channelId;
    private String paymentId;
    /**
     * Picks which retry dialog showRetryDialog builds: no retry button when true,
     * retry/cancel/feedback when false.
     */
    private boolean skipVerify;
    /**
     * Selects "subs" or "inapp" for queries, acknowledge or consume after purchase, and which
     * verify endpoint is called.
     */
    private boolean subscription;
    private PayResultListener payCallback;
    /**
     * Set only by the query helpers while the client does not exist yet; run by
     * startConnection(true) and cleared after a successful setup so it fires once.
     */
    private BillingConnectionListener connectionCallback;
    /**
     * Details passed to the last buy call; converted to GmProductDetails for the success callback.
     */
    private ProductDetails productDetails;
    /**
     * First subscription purchase from the last query in launchWithOldSubscription; it stays set
     * after that call ends.
     */
    private Purchase oldPurchase;

    public static BraraTraManager getInstance() {
        // Initialization-on-demand holder: the JVM creates INSTANCE when InstanceHolder is first
        // used, once, even when several threads call this at the same time.
        return InstanceHolder.get();
    }


    private BraraTraManager() {
    }

    private static class InstanceHolder {
        private static final BraraTraManager INSTANCE = new BraraTraManager();

        static BraraTraManager get() {
            return INSTANCE;
        }
    }

    /**
     * One-time purchase with server verification required (skipVerify false).
     */
    public void pay(Activity activity, String orderId, String productId, String channelId, String paymentId, PayResultListener stringCallback) {
        pay(activity, orderId, productId, channelId, paymentId, false, stringCallback);
    }

    public void pay(Activity activity, String orderId, String productId, String channelId, String paymentId, boolean skipVerify, PayResultListener stringCallback) {
        // One-time purchase: no old product or token, subscription false.
        pay(activity, orderId, productId, null, null, channelId, paymentId, skipVerify, false, stringCallback);
    }

    public void subPay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, PayResultListener stringCallback) {
        // Subscription purchase or replacement with skipVerify false.
        subPay(activity, orderId, productId, oldProductId, oldPurchaseToken, channelId, paymentId, false, stringCallback);
    }

    public void subPay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, boolean skipVerify, PayResultListener stringCallback) {
        // Same parameters as pay, with subscription forced to true.
        pay(activity, orderId, productId, oldProductId, oldPurchaseToken, channelId, paymentId, skipVerify, true, stringCallback);
    }

    /**
     * Stores all order data in fields before anything async starts, because the billing and HTTP
     * callbacks read them later; the stored callback receives exactly one of onSuccess, onCancel
     * or onFail for a normal run.
     */
    public void pay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, boolean skipVerify,boolean subscription, PayResultListener stringCallback) {
        mContext = activity;
        this.productId = productId;
        this.oldProductId = oldProductId;
        this.oldPurchaseToken = oldPurchaseToken;
        this.orderId = orderId;
        this.channelId = channelId;
        this.paymentId = paymentId;
        this.skipVerify = skipVerify;
        this.subscription = subscription;
        this.payCallback = stringCallback;
        // The client is built only on the first call and kept for every later one.
        if (this.billingClient == null) {
            initBillingClient();
        }
        // Connects on each payment; onBillingSetupFinished with isReconnect false continues into
        // product lookup and buy.
        startConnection(false);
    }

    private void initBillingClient() {
        // Pending purchases are enabled for one-time products; the listener receives the result of
        // every launched billing flow.
        this.billingClient = BillingClient.newBuilder(mContext).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
                // 上报支付结果，成功后校验订单并确认或消耗商品
                if (purchases != null && !purchases.isEmpty()) {
                    // Each returned purchase is uploaded whatever the response code, as long as
                    // the list is non-empty, so the server sees it before consume or verify.
                    for (Purchase p : purchases) {

                        if (subscription) {
                            // Subscription upload: type "subscribe", two empty fields, the
                            // purchase token in the tenth argument and productId passed twice.
                            PayHttpApi.reqUploadGooglePayOrderMessage(
                                    mContext,
                                    "subscribe",
                                    "",
                                    "",
                                    channelId,
                                    orderId,
                                    paymentId,
                                    p.getOrderId(),
                                    productId,
                                    p.getPurchaseToken(),
                                    productId);
                        } else {
                            // One-time upload: type "one_time" with "normal", the purchase token
                            // in the fourth argument and the last two fields empty.
                            PayHttpApi.reqUploadGooglePayOrderMessage(
                                    mContext,
                                    "one_time",
                                    "normal",
                                    p.getPurchaseToken(),
                                    channelId,
                                    orderId,
                                    paymentId,
                                    p.getOrderId(),
                                    productId,
                                    "",
                                    "");

                        }
                    }
                }

                StringBuilder builder = new StringBuilder();
                builder.append("---支付信息：").append(billingResult.getResponseCode());
                // Only an OK result with a non-null list finishes purchases; each purchase is
                // handled on its own.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase p : purchases) {
                        if (subscription) {
                            // Subscriptions are acknowledged, not consumed, then verified after
                            // the one second delay in verifySubscriptionDelayed.
                            acknowledgePurchase(p);
                            verifySubscriptionDelayed(p.getPurchaseToken(), p.getOrderId(), p);
                        } else {
                            // One-time items are consumed so they can be bought again; the token
                            // is saved first, then the order is verified with a delay.
                            consumePurchaseToken(p.getPurchaseToken());
                            verifyOrder(p.getPurchaseToken(), p.getOrderId(), p, true);
                        }
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // A cancel goes only to onCancel, never onFail.
                    if (payCallback != null) {
                        payCallback.onCancel();
                    }
                } else {
                    if (payCallback != null) {
                        // Any other code, or OK with a null list, reaches this branch only when
                        // not OK; the message joins a localized prefix with Google's debug
                        // message.
                        payCallback.onFail(mContext.getString(R.string.pay_gm_pay_fail) + billingResult.getDebugMessage());
                    }
                }
            }
        }).build();
    }

    // isReconnect 为 true 时只建立连接并回调 connectionCallback，否则继续支付流程
    private void startConnection(boolean isReconnect) {
        // isReconnect false continues the payment; true only opens the connection and then runs
        // connectionCallback.
        this.billingClient.startConnection(new BillingClientStateListener() {

            // Uses only the first returned details, caches them for later payments, then starts
            // the purchase; an empty list reports a detail-lookup failure.
            private void onProductDetailsResult(BillingResult result, QueryProductDetailsResult productDetailsResult) {
                StringBuilder builder = new StringBuilder();
                builder.append("---查询商品信息").append(BraraTraManager.this.productId).append("---").append(result.getResponseCode());
                List<ProductDetails> allProductDetails = productDetailsResult.getProductDetailsList();
                if (!allProductDetails.isEmpty()) {
                    ProductDetails details = allProductDetails.get(0);
                    SkuDetailsCache.getInstance().addSkuInfoToCache(details);
                    buy(BraraTraManager.this.mContext, details);
                } else {
                    if (payCallback != null) {
                        payCallback.onFail(BraraTraManager.this.mContext.getString(R.string.pay_gm_check_detail_fail) + result.getDebugMessage());
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection fails both the payment callback and any waiting connection
                // callback.
                if (payCallback != null) {
                    payCallback.onFail(mContext.getString(R.string.pay_gm_pay_connet_fail));
                }
                if (connectionCallback != null) {
                    connectionCallback.onConnectFail();
                }
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                StringBuilder builder = new StringBuilder();
                builder.append("----连接状态：")
                        .append(billingResult.getResponseCode()).append("----").append(billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (!isReconnect) {
                        // A token still in MMKV means a previous consume had not succeeded; it is
                        // consumed again before the new purchase.
                        String purchaseToken = (String) MmkvStore.get(BraraTraManager.this.mContext, BraraTraManager.this.PURCHASE_TOKEN_KEY, "");
                        if (!TextUtils.isEmpty(purchaseToken)) consumePurchaseToken(purchaseToken);
                        // A cache hit skips the product details query.
                        ProductDetails pd = SkuDetailsCache.getInstance().getSkuInfoFromCache(BraraTraManager.this.productId);
                        if (pd != null) {
                            buy(BraraTraManager.this.mContext, pd);
                        } else {
                            List<String> ids = new ArrayList();
                            ids.add(BraraTraManager.this.productId);
                            // Product type follows the subscription flag of the current payment.
                            String productType = BraraTraManager.this.subscription ? "subs" : "inapp";
                            BraraTraManager.this.querySkuDetailInfo(BraraTraManager.this.mContext, ids, productType, (result, productDetailsResult) -> {
                                onProductDetailsResult(result, productDetailsResult);
                            });

                        }
                    } else {
                        // Reconnect mode: the waiting query runs now, and the callback is cleared
                        // so a later reconnect cannot repeat it.
                        if (connectionCallback != null) {
                            connectionCallback.onConnectSuccess();
                        }
                        connectionCallback =null;
                    }

                } else {
                    // Setup failure reports to both callbacks, either of which may be null.
                    if (connectionCallback != null) {
                        connectionCallback.onConnectFail();
                    }
                    if (payCallback != null) {
                        payCallback.onFail(mContext.getString(R.string.pay_gm_pay_connet_fail));
                    }
                }

            }
        });
    }

    /**
     * Builds the billing flow for one product, attaching order data so the purchase can be matched
     * back to orderId, channelId and paymentId.
     */
    public void buy(Activity activity, ProductDetails productDetails) {
        this.productDetails = productDetails;
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        // Environment tag comes from whether PayHttpApi is in test mode.
        String env = PayHttpApi.isCurrentTest() ? "sandbox" : "production";

        // Account id is a JSON string, for example orderId "A1" and channelId "c" give
        // {"orderId":"A1","channelId":"c"}.
        JsonObject j = new JsonObject();
        j.addProperty("orderId", orderId);
        j.addProperty("channelId", channelId);
        String accountId = j.toString();

        // Profile id carries paymentId and environment, e.g.
        // {"paymentId":"p1","environment":"sandbox"}.
        JsonObject jProfile = new JsonObject();
        jProfile.addProperty("paymentId", paymentId);
        jProfile.addProperty("environment", env);
        String profileId = jProfile.toString();

        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =  BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);

        String productType = productDetails.getProductType();
        // Subscriptions need an offer token; the first offer is used, so the details must hold at
        // least one offer.
        if (productType.equals("subs")) {
            // 订阅方案
            paramsBuilder.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        builder.setProductDetailsParamsList(Collections.singletonList(paramsBuilder.build()));

        // 设置升降级信息
        if(oldProductId != null && oldPurchaseToken != null) {
            // Replacement path: subscription purchases are queried and launchWithOldSubscription
            // sets the update parameters and the old purchase's identifiers.
            QueryPurchasesParams subscriptionQueryParams = QueryPurchasesParams
                    .newBuilder()
                    .setProductType("subs")
                    .build();
            billingClient.queryPurchasesAsync(subscriptionQueryParams, (billingResult, purchases) -> {
                launchWithOldSubscription(builder, activity, billingResult, purchases);
            });
        }else{
            // New purchases carry this order's account and profile JSON.
            builder.setObfuscatedAccountId(accountId);
            builder.setObfuscatedProfileId(profileId);
        }
        launchBillingFlow(activity, builder);
    }

    private void launchBillingFlow(Activity activity, BillingFlowParams.Builder builder) {
        billingClient.launchBillingFlow(activity, builder.build());
    }

    /**
     * Takes the first returned subscription purchase and launches only when it has account
     * identifiers, reusing those identifiers and replacing oldPurchaseToken with time proration.
     */
    private void launchWithOldSubscription(BillingFlowParams.Builder builder,Activity activity,BillingResult billingResult,List purchases){
        if(!purchases.isEmpty()) {
            oldPurchase = (Purchase) purchases.get(0);
        }
        if(oldPurchase != null && oldPurchase.getAccountIdentifiers() != null ){
            // 设置升降级信息
            builder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                            .build()
            );
            // Identifiers are copied from the old purchase, not built from the current orderId and
            // paymentId.
            String oldAccountId = oldPurchase.getAccountIdentifiers().getObfuscatedAccountId();
            String oldProfileId = oldPurchase.getAccountIdentifiers().getObfuscatedProfileId();
            builder.setObfuscatedAccountId(oldAccountId);
            builder.setObfuscatedProfileId(oldProfileId);

            launchBillingFlow(activity,builder);
        }
    }

    public void querySubSkuDetails(Activity context, List<String> skuList, ProductDetailsResponseListener listener) {
        // Product details query with type "subs".
        querySkuDetailInfo(context, skuList, "subs", listener);
    }

    public void queryInAppSkuDetails(Activity context, List<String> skuList, ProductDetailsResponseListener listener) {
        // Product details query with type "inapp".
        querySkuDetailInfo(context, skuList, "inapp", listener);
    }

    /**
     * Sends one query for all ids with the same type and delivers the result on the main thread;
     * it also replaces mContext.
     */
    public void querySkuDetailInfo(Activity context, List<String> skuList, String type, ProductDetailsResponseListener listener) {
        this.mContext = context;
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        // One Product entry per id in list order; duplicate ids are passed through as they are.
        List<QueryProductDetailsParams.Product> skuListParams = new ArrayList(skuList.size());
        Iterator<String> skuIterator = skuList.iterator();

        while (skuIterator.hasNext()) {
            String skuId = skuIterator.next();
            QueryProductDetailsParams.Product productParams = QueryProductDetailsParams.Product.newBuilder().setProductId(skuId).setProductType(type).build();
            skuListParams.add(productParams);
        }

        builder.setProductList(skuListParams);
        // No client yet: the query waits in connectionCallback until startConnection(true) reports
        // success; on connection failure the listener gets nothing.
        if (this.billingClient == null) {
            this.connectionCallback = new BillingConnectionListener() {
                @Override
                public void onConnectSuccess() {
                    billingClient.queryProductDetailsAsync(builder.build(), (billingResult, productDetailsResult) -> {
                        notifyProductDetails(listener, billingResult, productDetailsResult);
                    });
                }

                @Override
                public void onConnectFail() {
                }
            };
            this.initBillingClient();
            this.startConnection(true);
        } else {
            // Existing client: queried at once.
            this.billingClient.queryProductDetailsAsync(builder.build(), (billingResult, productDetailsResult) -> {
               onProductDetailsQueried(listener, billingResult, productDetailsResult);
            });
        }
    }

    /**
     * Queries only the user's subscription purchases ("subs") and delivers the list on the main
     * thread, connecting first if no client exists yet.
     */
    public void queryPurchases(Activity context, PurchaseQueryListener listener) {
        this.mContext = context;
        QueryPurchasesParams params = QueryPurchasesParams
                .newBuilder()
                .setProductType("subs")
                .build();
        if (this.billingClient == null) {
            // Same deferred pattern as the product query: runs after a successful reconnect,
            // nothing is delivered on failure.
            this.connectionCallback = new BillingConnectionListener() {
                @Override
                public void onConnectSuccess() {
                    billingClient.queryPurchasesAsync(params, (billingResult, list) -> {
                        notifyPurchases(listener, list);
                    });
                }

                @Override
                public void onConnectFail() {
                }
            };
            this.initBillingClient();
            this.startConnection(true);
        } else {
            this.billingClient.queryPurchasesAsync(params, (billingResult, list) -> {
                onPurchasesQueried(listener, billingResult, list);
            });
        }

    }

    private static void deliverPurchases(PurchaseQueryListener listener, List purchases) {
        // Final hand-off; the caller must already be on the main thread.
        listener.onResult(purchases);
    }

    private static void deliverProductDetails(ProductDetailsResponseListener listener, BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        listener.onProductDetailsResponse(billingResult, productDetailsResult);
    }



    /**
     * Response code 0 is BillingResponseCode.OK; only then is the saved token cleared, so a failed
     * consume leaves it for the next connection to retry.
     */
    private void onConsumeResult(BillingResult billingResult, String purchaseToken) {
        StringBuilder builder = new StringBuilder();
        builder.append("---消耗：").append(billingResult.getResponseCode())
                .append("----").append(purchaseToken);
        if (billingResult.getResponseCode() == 0) {
            MmkvStore.put(this.mContext, this.PURCHASE_TOKEN_KEY, "");
        } else {
            // Failure is only logged with code and debug message; the payment flow continues.
            AnalyticsHelper.onEvent(this.mContext, "mmc_gm_pay_info", "消耗商品失败 Code:" + billingResult.getResponseCode() + " Message:" + billingResult.getDebugMessage());
        }

    }

    /**
     * Consumes a one-time purchase token after writing it to MMKV, so a consume cut off by a crash
     * or a failed response is retried by the next payment's setup.
     */
    private void consumePurchaseToken(String purchaseToken) {
        MmkvStore.put(mContext, PURCHASE_TOKEN_KEY, purchaseToken);

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken).build();
        this.billingClient.consumeAsync(consumeParams, (billingResult, str) -> {
            BraraTraManager.this.onConsumeResult(billingResult, str);
        });
    }


    /**
     * Acknowledges only purchases in state 1 (PurchaseState.PURCHASED) that are not already
     * acknowledged; pending or acknowledged ones make no request.
     */
    private void acknowledgePurchase(Purchase p) {
        if (p.getPurchaseState() == 1) {
            if (!p.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build();

                this.billingClient.acknowledgePurchase(params, (billingResult) -> {
                    BraraTraManager.this.onAcknowledgeResult(billingResult);
                });
            }
        }

    }

    private void onAcknowledgeResult(BillingResult billingResult) {
        billingResult.getResponseCode();
    }

    /**
     * Shows a non-cancelable loading dialog and sends the subscription verify request one second
     * later on the main thread; a null activity makes it a no-op.
     */
    private void verifySubscriptionDelayed(String purchaseToken, String googleOrderId, Purchase p) {
        if (mContext == null) return;
        final LoadingDialog ld = new LoadingDialog(mContext);
        ld.setCancelable(false);
        ld.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> verifySubscriptionOrder(purchaseToken, googleOrderId, ld, p), 1000);
    }

    private void verifyOrderDelayed(LoadingDialog ld, String purchaseToken, String googleOrderId, Purchase p) {
        // Same request as the direct path; the delay comes from the caller's postDelayed.
        requestOrderVerify(ld, purchaseToken, googleOrderId, p);
    }

    /**
     * Returns without verifying when the activity is null or finishing; isDelayed true (first
     * attempt) waits 1000 ms, false (retry button) sends at once.
     */
    private void verifyOrder(String purchaseToken, String googleOrderId, Purchase p, boolean isDelayed) {
        if (this.mContext == null || this.mContext.isFinishing()) return;
        final LoadingDialog ld = new LoadingDialog(mContext);
        ld.setCancelable(false);
        ld.show();

        if (isDelayed) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> verifyOrderDelayed(ld, purchaseToken, googleOrderId, p), 1000);
        } else {
            requestOrderVerify(ld, purchaseToken, googleOrderId, p);
        }

    }

    /**
     * Sends the one-time order to the server; the loading dialog ld is dismissed in both outcomes
     * unless the activity is finishing.
     */
    private void requestOrderVerify(Dialog ld, String purchaseToken, String googleOrderId, Purchase p) {
        AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "请求校验订单");
        PayHttpApi.reqVerifyOrder(mContext, purchaseToken, channelId, productId, orderId, paymentId, googleOrderId, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                // If BuddhaOfferStore reports the activity as finishing, the result is dropped: no
                // dismiss, callback or dialog.
                if (BuddhaOfferStore.isFinishing(mContext)) return;
                if (mContext != null) {
                    ld.dismiss();
                }

                try {
                    // Body must be JSON with a string "result"; only "success" counts, e.g.
                    // {"result":"fail"} or a missing key leads to the retry dialog.
                    JSONObject jsonObject = new JSONObject(httpResult.body());
                    String result = jsonObject.getString("result");
                    if ("success".equals(result)) {
                        if (payCallback != null) {
                            // Success passes the store order id, the Purchase and the converted
                            // product details.
                            payCallback.onSuccess(orderId, p, ProductDetailsConverter.parseProductDetailsToGmProductDetails(productDetails));
                        }
                        AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "校验订单成功");
                    } else {
                        showRetryDialog(purchaseToken, googleOrderId, p);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showRetryDialog(purchaseToken, googleOrderId, p);
                }


            }

            @Override
            public void onError(HttpResult<String> httpResult) {
                if (BuddhaOfferStore.isFinishing(mContext)) return;
                if (mContext != null) {
                    ld.dismiss();
                }
                // Network or server error goes to the retry dialog, and the parsed error message
                // plus orderId is logged.
                showRetryDialog(purchaseToken, googleOrderId, p);
                AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "校验订单失败：" + ErrorInfoParser.getErrorInfo(httpResult).getMsg() + " " + orderId);
            }
        });
    }


    /**
     * Same handling as requestOrderVerify but calls the subscription verify endpoint; ld is the
     * dialog shown by verifySubscriptionDelayed.
     */
    private void verifySubscriptionOrder(String purchaseToken, String googleOrderId, LoadingDialog ld, Purchase p) {

        AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "请求校验订单");
        PayHttpApi.reqVerifyGoogleSubOrder(mContext, purchaseToken, channelId, productId, orderId, paymentId,googleOrderId,  new StringCallback() {
            @Override
            public void onError(HttpResult<String> httpResult) {
                if (BuddhaOfferStore.isFinishing(mContext)) return;
                if (mContext != null) {
                    ld.dismiss();
                }
                // Error handling matches the one-time path: retry dialog plus analytics with the
                // parsed message.
                showRetryDialog(purchaseToken, googleOrderId, p);
                AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "校验订单失败：" + ErrorInfoParser.getErrorInfo(httpResult).getMsg() + " " + orderId);
            }

            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                if (BuddhaOfferStore.isFinishing(mContext)) return;
                if (mContext != null) {
                    ld.dismiss();
                }

                try {
                    JSONObject jsonObject = new JSONObject(httpResult.body());
                    String result = jsonObject.getString("result");
                    // Only a "result" of "success" reports success; other values or a bad body go
                    // to the retry dialog.
                    if ("success".equals(result)) {
                        if (payCallback != null) {
                            payCallback.onSuccess(orderId, p, ProductDetailsConverter.parseProductDetailsToGmProductDetails(productDetails));
                        }
                        AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "校验订单成功");
                    } else {
                        showRetryDialog(purchaseToken, googleOrderId, p);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showRetryDialog(purchaseToken, googleOrderId, p);
                }
            }
        });
    }

    /**
     * Non-cancelable dialog shown when verification fails; the user must pick a button, and each
     * button leads to a result or a new attempt.
     */
    private void showRetryDialog(String purchaseToken, String googleOrderId, Purchase p) {
        if (skipVerify) {
            AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "跳过验证弹框");
        } else {
            AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "重试弹框");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.pay_gm_retry_dialog_title));
        // Skip-verify variant: no retry; the negative button reports failure and the neutral one
        // opens feedback through the registered PayActionListener.
        if (skipVerify) {
            builder.setMessage(mContext.getString(R.string.pay_gm_skip_verify_dialog_msg));
            builder.setNegativeButton(mContext.getString(R.string.pay_gm_retry_dialog_click_refresh), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (payCallback != null) {
                        payCallback.onFail(mContext.getString(R.string.pay_gm_verify_order_fail));
                    }
                    AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "跳过验证弹框--点击刷新");
                }
            });
            builder.setNeutralButton(mContext.getString(R.string.pay_gm_retry_dialog_kefu), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PayActionListener listener = BuddhaOfferStore.getPayEventHandle();
                    if (listener != null) {
                        listener.onHandleFeedBack(mContext);
                    }
                    AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "跳过验证弹框--点击联系客服");
                }
            });
        } else {
            builder.setMessage(mContext.getString(R.string.pay_gm_retry_dialog_msg));
            builder.setPositiveButton(mContext.getString(R.string.pay_gm_retry_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Subscriptions retry with the delayed path and the Purchase's own token and
                    // order id; one-time orders retry at once with the values passed in.
                    if (subscription) {
                        verifySubscriptionDelayed(p.getPurchaseToken(), p.getOrderId(), p);
                    } else {
                        verifyOrder(purchaseToken, googleOrderId, p, false);
                    }
                    AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "重试弹框--点击重试");
                }
            });
            builder.setNegativeButton(mContext.getString(R.string.pay_gm_retry_dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancel ends the payment with a verify-failure message.
                    if (payCallback != null) {
                        payCallback.onFail(mContext.getString(R.string.pay_gm_verify_order_fail));
                    }
                    AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "重试弹框--点击取消");
                }
            });
            builder.setNeutralButton(mContext.getString(R.string.pay_gm_retry_dialog_kefu), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Feedback button does nothing when no PayActionListener is registered.
                    PayActionListener listener = BuddhaOfferStore.getPayEventHandle();
                    if (listener != null) {
                        listener.onHandleFeedBack(mContext);
                    }
                    AnalyticsHelper.onEvent(mContext, UMENG_EVENT, "重试弹框--点击联系客服");
                }
            });
        }

        // The dialog cannot be dismissed by back or outside taps.
        builder.setCancelable(false);
        builder.show();


    }

    private void onPurchasesQueried(PurchaseQueryListener listener, BillingResult billingResult, List purchases) {
        // The BillingResult is ignored; only the purchase list is passed on.
        notifyPurchases(listener, purchases);
    }

    private void onProductDetailsQueried(ProductDetailsResponseListener listener, BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        // Forwards the full result, including the BillingResult.
        notifyProductDetails(listener, billingResult, productDetailsResult);
    }


    /**
     * Billing callbacks may run off the main thread; this posts delivery to the main looper unless
     * already on it.
     */
    private void notifyPurchases(PurchaseQueryListener listener, List purchases) {
        boolean isMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (isMainThread) {
            deliverPurchases(listener, purchases);
        } else {
            (new Handler(Looper.getMainLooper())).post(() -> {
                deliverPurchases(listener, purchases);
            });
        }

    }

    /**
     * Same main-thread hand-off as notifyPurchases, for product details.
     */
    private void notifyProductDetails(ProductDetailsResponseListener listener, BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        boolean isMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (isMainThread) {
            deliverProductDetails(listener, billingResult, productDetailsResult);
        } else {
            (new Handler(Looper.getMainLooper())).post(() -> {
                deliverProductDetails(listener, billingResult, productDetailsResult);
            });
        }

    }

    /**
     * Returns (currency code, price in micros); subscriptions read the first pricing phase of the
     * first offer, one-time products their offer price, and missing data gives ("", 0). Example:
     * 4,990,000 micros in USD is 4.99 dollars.
     */
    public static Pair<String, Long> getProductDetailPriceInfo(ProductDetails details) {
        String productType = details.getProductType();
        String priceCurrencyCode = "";
        long priceAmountMicros = 0;
        if (productType.equals("subs")) {
            List<ProductDetails.SubscriptionOfferDetails> offersDetails = details.getSubscriptionOfferDetails();
            // Null or empty offer lists leave the defaults.
            if((offersDetails != null && offersDetails.size() > 0)){
                ProductDetails.PricingPhases pricingPhases = offersDetails.get(0).getPricingPhases();
                if(pricingPhases.getPricingPhaseList().size() > 0) {
                    priceAmountMicros = pricingPhases.getPricingPhaseList().get(0).getPriceAmountMicros();
                    priceCurrencyCode = pricingPhases.getPricingPhaseList().get(0).getPriceCurrencyCode();
                }
            }
        } else {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = details.getOneTimePurchaseOfferDetails();
            if (oneTimePurchaseOfferDetails != null) {
                priceAmountMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
            }
        }
        return new Pair<>(priceCurrencyCode, priceAmountMicros);
    }
    /**
     * Same rule as getProductDetailPriceInfo for the app's own GmProductDetails; one-time products
     * read the price straight from the details object.
     */
    public static Pair<String, Long> getGmProductDetailPriceInfo(GmProductDetails details) {
        String productType = details.getProductType();
        String priceCurrencyCode = "";
        long priceAmountMicros = 0;
        if (productType.equals("subs")) {
            List<GmProductDetails.SubscriptionOffer> offersDetails = details.getSubscriptionOfferDetailsList();
            if(offersDetails != null && offersDetails.size() > 0){
                GmProductDetails.PricingPhases pricingPhases = offersDetails.get(0).getPricingPhases();
                // An empty phase list leaves ("", 0).
                if(pricingPhases.getPricingPhaseList().size() > 0) {
                    priceAmountMicros = pricingPhases.getPricingPhaseList().get(0).getPriceAmountMicros();
                    priceCurrencyCode = pricingPhases.getPricingPhaseList().get(0).getPriceCurrencyCode();
                }
            }
        } else {
            priceAmountMicros = details.getPriceAmountMicros();
            priceCurrencyCode = details.getPriceCurrencyCode();

        }
        return new Pair<>(priceCurrencyCode, priceAmountMicros);
    }
}
