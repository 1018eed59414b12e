package oms.mmc.pay;

import android.content.Context;
import android.text.TextUtils;

import oms.mmc.util.MmkvStore;

/**
 * Finds the last WeChat order that the pay screen kept locally ("last_order_id") and hands it to
 * the listener to verify; remove drops it once it is settled.
 */
public class OrderChecker {
    private static final String KEY = "last_order_id";
    private final Context context;
    private final OrderCheckListener listener;

    public interface OrderCheckListener {
        void onUnfinishedOrder(String orderNo);
    }

    public OrderChecker(Context context, OrderCheckListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void check() {
        String orderNo = MmkvStore.decodeString(KEY, "");
        if (!TextUtils.isEmpty(orderNo) && listener != null) {
            listener.onUnfinishedOrder(orderNo);
        }
    }

    public void remove(String orderNo) {
        if (!TextUtils.isEmpty(orderNo) && orderNo.equals(MmkvStore.decodeString(KEY, ""))) {
            MmkvStore.remove(context, KEY);
        }
    }
}
