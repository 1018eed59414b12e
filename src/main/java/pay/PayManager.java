package pay;

import android.app.Activity;
import android.content.Context;

import com.talvavan.pay.model.PayParams;

import app.pay.PayManager2;
import app.version.PayVersionManager;
import oms.mmc.app.MMCApplication;

/**
 * The app's pay entry points for the GM service: order sync, restoring and buying the ad-free
 * subscription (through the activity's PayManager2), and the VIP pay page.
 */
public final class PayManager {

    private PayManager() {
    }

    public static void asyncOrder(Context context) {
        com.velviria.almanac.base.manager.PayManager.INSTANCE.asyncOrder(context);
    }

    public static void getPayOrder(Activity activity) {
        PayManager2 payManager = activityPayManager(activity);
        if (payManager != null) {
            payManager.getPayOrder(activity);
        }
    }

    public static void openClearAdPay(Activity activity) {
        PayManager2 payManager = activityPayManager(activity);
        if (payManager != null) {
            payManager.subMonthAdVip();
        }
    }

    public static void goToVipPay(Activity activity, PayParams params) {
        com.velviria.almanac.base.pay.PayManager.goPay(activity, params);
    }

    /**
     * The PayManager2 that the version helper attached to this activity, or null without one.
     */
    private static PayManager2 activityPayManager(Activity activity) {
        if (activity == null || MMCApplication.getMMCVersionHelper(activity) == null) {
            return null;
        }
        PayVersionManager manager = MMCApplication.getMMCVersionHelper(activity).getPayVersionManager(activity);
        return manager instanceof PayManager2 ? (PayManager2) manager : null;
    }
}
