/*
 * Receives outcomes decoded by FuPayHelper.handlePayResult: order number and product id, or
 * failure.
 */
package oms.mmc.fu.core.pay;

public interface PayCallback {
    void onSuccess(String orderNo ,String productId);

    void onFail();
}
