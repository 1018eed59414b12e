package com.talvavan.pay.paypal;

import com.talvavan.pay.model.PayPalOrderIdCallBackBean;

/**
 * <p>Payal支付回调</p>
 */
public interface PayPalCallback {

    /**
     * 对应的支付是Paypal
     */
    void onSuccess(PayPalOrderIdCallBackBean orderBean);

    /**
     * 支付失败的回调
     *
     * @param message 错误信息
     */
    void onFail(String message);

    /**
     * 打开WebView地址
     *
     * @param payH5PayUrl 要打开的支付链接
     */
    void getPayH5PayUrl(String payH5PayUrl);


    /**
     * 支付取消
     */
    void onCancel();


}
