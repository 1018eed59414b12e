package com.talvavan.pay.paypal;

/**
 * <p>描述：对外使用的工具类</p>
 */
public final class PayPalHelper {
}
