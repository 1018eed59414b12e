package com.talvavan.pay.googleiap;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * payment status callback
 */
public interface PayResultListener {

    /**
     * pay success
     *
     * @param orderId         orderID
     * @param purchase        Purchase
     * @param productDetailsCache product detail
     */
    void onSuccess(String orderId, Purchase purchase, GmProductDetails productDetailsCache);

    /**
     * pay cancel
     */
    void onCancel();

    /**
     * pay fail
     */
    void onFail(String errMsg);

}
