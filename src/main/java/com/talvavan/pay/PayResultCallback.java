package com.talvavan.pay;

import com.talvavan.pay.model.PayOrderModel;

/**
 * Result of a pay page: the order on success, and on failure or cancel whatever order is known.
 */
public interface PayResultCallback {

    void onPaySuccess(PayOrderModel payOrderModel);

    void onPayFail(PayOrderModel payOrderModel);
}
