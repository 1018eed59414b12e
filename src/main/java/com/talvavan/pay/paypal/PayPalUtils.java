package com.talvavan.pay.paypal;

/**
 * PayPal 工具类
 */
public final class PayPalUtils {


}
