/*
 * Receives the payment outcome from the BuddhaOfferStore calls and forwards it to the MMCV3Pay
 * listener. Cancel and failure reset the flow but keep lastOrderId for a recovery retry.
 */
package com.talvavan.pay.singlepay;

import com.talvavan.pay.R;
import com.talvavan.pay.PayCallback;

/**
 * 支付结果回调
 */
class PayResultListener implements PayCallback {
    private final MMCV3Pay instance;

    PayResultListener(MMCV3Pay instance) {
        this.instance = instance;
    }

    @Override
    public void onPayCancel() {
        if (MMCV3Pay.getCallback(instance) != null) {
            MMCV3Pay.getCallback(instance).onCancel();
        }
        MMCV3Pay.resetPayState(instance);
    }

    @Override
    public void onPayFailture() {
        if (MMCV3Pay.getCallback(instance) != null) {
            MMCV3Pay.getCallback(instance).onFail(MMCV3Pay.getActivity(instance).getString(R.string.pay_finish_fail_fail));
        }
        MMCV3Pay.resetPayState(instance);
    }

    @Override
    public void onPaySuccess() {
        if (MMCV3Pay.getCallback(instance) != null) {
            MMCV3Pay.getCallback(instance).onSuccess(MMCV3Pay.getOrderId(instance));
        }
        MMCV3Pay.handlePaySuccess(instance);
        // A success also clears lastOrderId, so the next recovery call creates a fresh order.
        instance.cleanLastPayInfo();
    }
}
