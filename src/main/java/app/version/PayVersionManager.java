/*
 * Base for Activity-bound payment managers, whose subclasses must implement onActivityResult. The
 * static setPayResult turns a pay screen's result Intent into calls on an
 * MMCPayController.OrderResultListener. Listeners of the extended type get the order id as an
 * extra leading argument. A PayVersionListener set through setVersionPayListener receives the
 * subclass's notify calls, and each call is skipped while no listener is set.
 */
package app.version;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayIntentParams;
import oms.mmc.util.Logger;

public abstract class PayVersionManager extends VersionManager {
    protected static final String TAG = "b";
    /** The ziwei (elrevan) module's full chart product, whose paid orders the online order screen recovers. */
    public static final String ELREVAN_PRODUCT_ID = "elrevan_mingpan_all";
    protected PayVersionListener listener;

    /**
     * A null listener throws at once. A null Intent, or one without the parcelable extra, is
     * reported as a failure with all-null arguments before resultCode is read.
     */
    public static void setPayResult(int resultCode, Intent data, MMCPayController.OrderResultListener l) {
        if(l == null){
            throw new IllegalArgumentException("onOrderResult是空的");
        }
        if (data == null) {
            // Extended listeners get the four-argument form, here with a null order id as well.
            if (l instanceof MMCPayController.ExtendedOrderResultListener) {
                ((MMCPayController.ExtendedOrderResultListener) l).onPayFailture(null, null, null, null);
            } else {
                l.onPayFailture(null, null, null);
            }
            return;
        }
        PayIntentParams p = data.getParcelableExtra("com_velviria_pay_intent_params");
        if (p == null) {
            // In this branch resultCode is only logged, so the failure callback fires whatever the
            // code was.
            oms.mmc.util.Logger.e(TAG, "支付界面返回的数据为空,resultCode=" + resultCode);

            if (l instanceof MMCPayController.ExtendedOrderResultListener) {
                ((MMCPayController.ExtendedOrderResultListener) l).onPayFailture(null, null, null, null);
            } else {
                l.onPayFailture(null, null, null);
            }
            return;
        }

        // For example, code 1001 with an extended listener calls onPaySuccessed(orderId,
        // productid, serverid, serviceContent), while a plain listener gets the same call without
        // orderId. Codes other than 1001, 1002 and 1003 call no listener method.
        if (resultCode == 1001) {
            if (l instanceof MMCPayController.ExtendedOrderResultListener) {
                ((MMCPayController.ExtendedOrderResultListener) l).onPaySuccessed(p.orderId, p.productid, p.serverid, p.serviceContent);
            } else {
                l.onPaySuccessed(p.productid, p.serverid, p.serviceContent);
            }
        } else if (resultCode == 1002) {
            if (l instanceof MMCPayController.ExtendedOrderResultListener) {
                ((MMCPayController.ExtendedOrderResultListener) l).onPayFailture(p.orderId, p.productid, p.serverid, p.serviceContent);
            } else {
                l.onPayFailture(p.productid, p.serverid, p.serviceContent);
            }
        } else if (resultCode == 1003) {
            if (l instanceof MMCPayController.ExtendedOrderResultListener) {
                ((MMCPayController.ExtendedOrderResultListener) l).onPayCancel(p.orderId, p.productid, p.serverid, p.serviceContent);
            } else {
                l.onPayCancel(p.productid, p.serverid, p.serviceContent);
            }
        }
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 与Activity 关联
     */
    @Override
    protected void attach(Context context) {
        // Rejecting non-Activity contexts keeps the cast in getActivity from failing.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must from activity");
        }
        super.attach(context);
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    /**
     * Empty lifecycle hooks that subclasses may override.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    protected void notifyPayCancel() {
        if (listener != null) {
            listener.onPayCancel();
        }
    }

    protected void notifyPayFailure() {
        if (listener != null) {
            listener.onPayFailture();
        }
    }

    /**
     * type is passed to onPaySuccess unchanged.
     */
    protected void notifyPaySuccess(String type) {
        if (listener != null) {
            listener.onPaySuccess(type);
        }
    }

    /**
     * Replaces any earlier listener; null turns the notify methods into no-ops.
     */
    public void setVersionPayListener(PayVersionListener listener) {
        this.listener = listener;
    }

}
