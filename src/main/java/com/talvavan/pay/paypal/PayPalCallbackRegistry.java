package com.talvavan.pay.paypal;

/**
 * <p>描述：PayPal回调注册表</p>
 */
public class PayPalCallbackRegistry {

    //WebPay发起的结果回调
    private EmptyWebPayLauncher payUrlCallBack;

    /**
     * Process-wide singleton that holds at most one launcher.
     */
    private PayPalCallbackRegistry() {

    }

    private static class PayPalCallbackRegistryHolder {
        private static final PayPalCallbackRegistry INSTANCE = new PayPalCallbackRegistry();
    }

    public static PayPalCallbackRegistry getInstance() {
        return PayPalCallbackRegistryHolder.INSTANCE;
    }

    /**
     * get WebView Pay Call Back .
     *
     * @return the registered launcher, or null if none is set
     */
    public EmptyWebPayLauncher getPayPalGetPayUrlCallBack() {
        // Null until set. Setting again replaces the previous launcher.
        return payUrlCallBack;
    }

    /**
     * set WebView Pay Call Back .
     *
     * @param payPalCallBack callback info .
     */
    public void setPayPalGetPayUrlCallBack(EmptyWebPayLauncher payPalCallBack) {
        this.payUrlCallBack = payPalCallBack;
    }
}
