/*
 * Sends one analytics event per pay-channel choice through EventReporter, all under the one name
 * EVENT, with a fixed channel label as the value.
 */
package oms.mmc.pay;

import android.content.Context;

import oms.mmc.app.utils.EventReporter;

/** Reports which channel the user chose on the first-version pay page. */
public class PayChannelTracker {

    /**
     * The shared event name; the four methods differ only in the value they send.
     */
    private static final String EVENT = "mmc_pay_channel";

    public static void chooseAliPay(Context context) {
        EventReporter.onEvent(EVENT, "alipay");
    }

    public static void chooseWechat(Context context) {
        EventReporter.onEvent(EVENT, "wechat");
    }

    public static void chooseGoogle(Context context) {
        EventReporter.onEvent(EVENT, "google");
    }

    public static void chooseUnion(Context context) {
        EventReporter.onEvent(EVENT, "unionpay");
    }
}
