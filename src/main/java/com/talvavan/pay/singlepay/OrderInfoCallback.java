/*
 * Handles the reply to the delayed status query started by checkOrderStatus, acting on the
 * singleton's shared fields. A body marked paid reports success with the current order id, fires
 * the success hook and clears all state including lastOrderId. An unpaid body, an empty body or an
 * error dismisses the loader and opens the retry dialog.
 */
package com.talvavan.pay.singlepay;

import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.http.GsonCallback;
import com.talvavan.pay.model.PayOrderModel;

import net.elrarix.HttpResult;

class OrderInfoCallback extends GsonCallback<PayOrderModel> {
    final MMCV3Pay owner;
    final LoadingDialog dialog;

    OrderInfoCallback(MMCV3Pay owner, LoadingDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(HttpResult<PayOrderModel> result) {
        // A finishing activity drops the reply and leaves the loader showing.
        if (BuddhaOfferStore.isFinishing(MMCV3Pay.getActivity(this.owner))) {
            return;
        }
        dialog.dismiss();
        if (result.body() != null && result.body().isPay()) {
            if (MMCV3Pay.getCallback(this.owner) != null) {
                MMCV3Pay.getCallback(this.owner).onSuccess(MMCV3Pay.getOrderId(this.owner));
            }
            MMCV3Pay.handlePaySuccess(this.owner);
            this.owner.cleanLastPayInfo();
        } else {
            MMCV3Pay.openRetryDialog(this.owner);
        }
    }

    @Override
    public void onError(HttpResult<PayOrderModel> result) {
        if (BuddhaOfferStore.isFinishing(MMCV3Pay.getActivity(this.owner))) {
            return;
        }
        dialog.dismiss();
        MMCV3Pay.openRetryDialog(this.owner);
    }
}
