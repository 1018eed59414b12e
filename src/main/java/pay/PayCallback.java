/*
 * Callback for payment lifecycle events, each identified by an order id.
 */
package pay;

/**
 * 支付回调接口
 *
 */
public interface PayCallback {

    void onInitFinished();

    void onPaySuccessed(String orderId);

    void onPayFailture(String orderId, String msg);

    void onPayCancel(String orderId);

}
