package oms.mmc.app.utils;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * Told by the charm pay screens how a payment ended, set on FuPlugin by the application.
 */
public interface DadePayCallBack {

    void onSuccess(String orderId, Purchase purchase, GmProductDetails productDetails);

    void onFail(String errMsg);

    void onCancel();
}
