package wxpay;

import android.app.Activity;

/**
 * The WeChat pay channel of the first-version pay page. The page offers the channel while a payer
 * exists; the payment itself goes through MMCPayController's WECHAT flow.
 */
public class WXPayPayer {

    public WXPayPayer(Activity activity) {
    }
}
