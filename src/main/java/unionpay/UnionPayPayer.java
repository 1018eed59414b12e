package unionpay;

import android.app.Activity;

/**
 * The UnionPay channel of the first-version pay page. The page offers the channel while a payer
 * exists; the payment itself goes through MMCPayController's UNIONPAY flow.
 */
public class UnionPayPayer {

    public UnionPayPayer(Activity activity) {
    }
}
