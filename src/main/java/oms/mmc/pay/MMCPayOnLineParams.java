/*
 * Builds the pay channels a pay page offers: getDefaultParams makes the fixed entries, taking
 * their names from string resources, and getFinalParams then filters that list by which payer
 * objects exist. The paymodeId strings are the key both methods share.
 */
package oms.mmc.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.pay.alipay.AliPayPayer;
import oms.mmc.R;
import unionpay.UnionPayPayer;
import wxpay.WXPayPayer;

/** A pay channel the first-version pay page offers: id "1" Alipay, "2" WeChat, "3" UnionPay, "4" Google Play. */
public class MMCPayOnLineParams {

    public String paymodeId;
    public String paymodeName;

    public MMCPayOnLineParams(String paymodeId, String paymodeName) {
        this.paymodeId = paymodeId;
        this.paymodeName = paymodeName;
    }

    /**
     * The list order is fixed: Alipay, WeChat, UnionPay, then Google Play only when enableBraraTra
     * is true. For example, false gives three entries.
     */
    public static List<MMCPayOnLineParams> getDefaultParams(Context context, boolean enableBraraTra) {
        List<MMCPayOnLineParams> list = new ArrayList<>();
        list.add(new MMCPayOnLineParams("1", context.getString(R.string.com_velviria_pay_mode_alipay)));
        list.add(new MMCPayOnLineParams("2", context.getString(R.string.com_velviria_pay_mode_wechat)));
        list.add(new MMCPayOnLineParams("3", context.getString(R.string.com_velviria_pay_mode_unionpay)));
        if (enableBraraTra) {
            list.add(new MMCPayOnLineParams("4", context.getString(R.string.com_velviria_pay_mode_google)));
        }
        return list;
    }

    /** Keeps the channels that have a payer (Google Play needs none). */
    public static List<MMCPayOnLineParams> getFinalParams(List<MMCPayOnLineParams> params, AliPayPayer aliPay,
                                                         WXPayPayer wxPay, UnionPayPayer unionPay) {
        List<MMCPayOnLineParams> list = new ArrayList<>();
        for (MMCPayOnLineParams p : params) {
            // A null payer drops its channel. Id "4" and any unknown id always pass, and the input
            // order is kept. For example, a null wxPay turns ids [1,2,3,4] into [1,3,4].
            if (("1".equals(p.paymodeId) && aliPay == null) || ("2".equals(p.paymodeId) && wxPay == null)
                    || ("3".equals(p.paymodeId) && unionPay == null)) {
                continue;
            }
            list.add(p);
        }
        return list;
    }
}
