/*
 * Keeps ProductDetails in memory in one singleton list. preFetchSkuInfo asks BraraTraManager for
 * inapp products, and that query's callback starts the subs query, so the two run one after the
 * other. Each query result with response code 0 is appended in bulk without checking for duplicate
 * ids. addSkuInfoToCache adds single entries only when their product id is new, and
 * getSkuInfoFromCache returns the first entry with a matching id or null.
 */
package com.talvavan.pay.googleiap;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.BillingResult;
import com.talvavan.pay.PayOrderCallBack;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsCache {

    /**
     * Filled by query results and addSkuInfoToCache; read by getSkuInfoFromCache.
     */
    private List<ProductDetails> detailsCache = new ArrayList<>();

    /**
     * query subs skus
     *
     * @param activity
     * @param subsSkuIds
     */
    private void querySubsDetails(Activity activity, List<String> subsSkuIds, Void unused) {
        querySkuDetails(activity, subsSkuIds, "subs", null);
    }

    /**
     * handle sku details result
     *
     * @param payOrderCallBack
     * @param result
     * @param details
     */
    private void onSkuDetailsResult(PayOrderCallBack<Void> payOrderCallBack, BillingResult result, QueryProductDetailsResult details) {
        // The callback runs before the response code is checked, so the subs query starts even
        // when the inapp query failed.
        if (payOrderCallBack != null) {
            payOrderCallBack.onCallBack(null);
        }
        // 0 is the Play Billing OK response code; on any other code nothing is added.
        if (result.getResponseCode() == 0) {
            detailsCache.addAll(details.getProductDetailsList());
            for (ProductDetails productDetails : detailsCache) {
                String skuId = productDetails.getProductId();
                String skuPrice = productDetails.getDescription();
            }
        }
    }

    /**
     * query product details
     *
     * @param context
     * @param skuList
     * @param skuType     product type, inapp, subs
     * @param payCallBack query callback
     */
    private void querySkuDetails(final Activity context, List<String> skuList, String skuType, PayOrderCallBack<Void> payCallBack) {
        // Adapts BraraTraManager's two-argument result listener to onSkuDetailsResult, carrying
        // the optional follow-up callback along.
        BraraTraManager.getInstance().querySkuDetailInfo(context, skuList, skuType, (result, details) -> onSkuDetailsResult(payCallBack, result, details));
    }

    private SkuDetailsCache() {
    }


    /**
     * 单例类
     */
    private static class SkuDetailsCacheHolder {
        private static final SkuDetailsCache INSTANCE = new SkuDetailsCache();

        static SkuDetailsCache get() {
            return INSTANCE;
        }
    }

    public static SkuDetailsCache getInstance() {
        return SkuDetailsCacheHolder.get();
    }

    /**
     * Skips the add when an entry with the same product id exists; skuInfo must be non-null, since
     * its id is read.
     */
    public void addSkuInfoToCache(final ProductDetails skuInfo) {
        for (ProductDetails skuDetail : detailsCache) {
            if (skuInfo.getProductId().equals(skuDetail.getProductId())) {
                return;
            }
        }
        detailsCache.add(skuInfo);
    }

    /**
     * Linear search by product id; a null skuId matches nothing and returns null.
     */
    public ProductDetails getSkuInfoFromCache(String skuId) {
        for (ProductDetails productDetails : detailsCache) {
            if (productDetails.getProductId().equals(skuId)) {
                return productDetails;
            }
        }
        return null;
    }

    /**
     * prefetch sku info
     *
     * @param context
     * @param inappSkuList List<String> Sku(inapp) information to be obtained
     * @param subSkuList   List<String> Sku (sub) information to be obtained
     */
    public void preFetchSkuInfo(final Activity context, List<String> inappSkuList, List<String> subSkuList) {

        // The inapp query's callback starts the subs query, giving a two-step chain.
        querySkuDetails(context, inappSkuList, "inapp", unused -> querySubsDetails(context, subSkuList, unused));
    }


}
