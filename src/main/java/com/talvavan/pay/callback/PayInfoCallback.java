package com.talvavan.pay.callback;

import com.talvavan.pay.model.PayCallbackModel;

/**
 * Told by the pay page what happens on it: shown, pay button pressed, paid, closed.
 */
public interface PayInfoCallback {

    void onPayViewCreated(PayCallbackModel model);

    void onPayBtnClick(PayCallbackModel model);

    void onPaySuccess(PayCallbackModel model);

    void onPayViewDestroy(PayCallbackModel model);
}
