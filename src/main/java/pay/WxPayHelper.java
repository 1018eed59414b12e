/*
 * Keeps one shared WeChat pay callback: set before a payment, read when the result arrives, and
 * cleared by setupWXPayFinish.
 */
package pay;

import android.content.Context;

/**
 * 保存当前一次微信支付的结果回调: 发起支付前登记, 微信回调界面收到结果时取出
 */
public class WxPayHelper {

    private static final WxPayHelper INSTANCE = new WxPayHelper();

    private PayCallback wxPayCallBack;

    public static WxPayHelper get() {
        return INSTANCE;
    }

    public void setupWXPayCallBack(Context context, PayCallback callback) {
        this.wxPayCallBack = callback;
    }

    public PayCallback getWXPayCallBack() {
        return wxPayCallBack;
    }

    public void setupWXPayFinish() {
        this.wxPayCallBack = null;
    }
}
