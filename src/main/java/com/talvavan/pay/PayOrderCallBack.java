/*
 * Generic over the response type, so each order request hands back its own model.
 */
package com.talvavan.pay;

/**
 * 支付订单接口的回调, 请求失败时回调null
 */
public interface PayOrderCallBack<T> {

    void onCallBack(T data);
}
