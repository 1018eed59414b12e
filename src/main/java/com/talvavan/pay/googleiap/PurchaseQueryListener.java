/*
 * Receives the purchase list; querySubs passes it to BraraTraManager.queryPurchases.
 */
package com.talvavan.pay.googleiap;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseQueryListener {
    void onResult(List<Purchase> purchases);
}
