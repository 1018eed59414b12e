/*
 * Redeclares the three PayCallback outcomes and adds a failure callback that carries an error
 * message.
 */
package com.talvavan.pay;

public interface PayResultListener extends PayCallback {

    @Override
    void onPaySuccess();

    @Override
    void onPayFailture();

    @Override
    void onPayCancel();

    /**
     * 支付失败回调
     * @param errorMessage 支付失败提示
     */
    void onPayFailure(String errorMessage);

}
