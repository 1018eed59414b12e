/*
 * Handles one attempt of an order-status poll and carries the retry count. A paid order is
 * reported at once. An unpaid result or an error schedules reqOrderStatus again after 1500 ms on
 * the handler with retryCount+1, until the count exceeds 2; then the last body, paid or not, goes
 * to the callback. Nothing runs once the context is finishing.
 */
package com.talvavan.pay.http;

import android.content.Context;
import android.os.Handler;

import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.PayOrderCallBack;
import com.talvavan.pay.model.PayOrderModel;
import com.lzy.okgo.request.GetRequest;

class OrderStatusCallback extends GsonCallback<PayOrderModel> {

    final Context context;
    final int retryCount;
    final Handler handler;
    final String userId;
    final String orderId;
    final PayOrderCallBack callback;
    final GetRequest request;
    final String type;

    OrderStatusCallback(Context context, int retryCount, PayOrderCallBack callback, Handler handler, String type, String orderId, String userId, GetRequest request) {
        this.context = context;
        this.retryCount = retryCount;
        this.callback = callback;
        this.handler = handler;
        this.type = type;
        this.orderId = orderId;
        this.userId = userId;
        this.request = request;
    }

    @Override
    public void onError(net.elrarix.HttpResult<PayOrderModel> response) {
        if (BuddhaOfferStore.isFinishing(context)) {
            return;
        }
        // If polling starts at 0, attempts run with counts 0 through 3, and the attempt with count
        // 3 reports without retrying.
        if (retryCount > 2) {
            if (callback != null) {
                callback.onCallBack(response.body());
            }
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PayHttpApi.reqOrderStatus(context, type, handler, orderId, userId, retryCount + 1, callback);
                }
            }, 1500);
        }
        // Every failed attempt is counted, whether it retried or reported, but not once the
        // context is finishing.
        PayHttpApi.countError(context, request, response);
    }

    @Override
    public void onSuccess(net.elrarix.HttpResult<PayOrderModel> response) {
        if (BuddhaOfferStore.isFinishing(context)) {
            return;
        }
        // A null body is treated like an unpaid order; a null callback drops the result silently.
        if (response.body() != null && response.body().isPay()) {
            if (callback != null) {
                callback.onCallBack(response.body());
            }
        } else if (retryCount > 2) {
            if (callback != null) {
                callback.onCallBack(response.body());
            }
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PayHttpApi.reqOrderStatus(context, type, handler, orderId, userId, retryCount + 1, callback);
                }
            }, 1500);
        }
    }
}
