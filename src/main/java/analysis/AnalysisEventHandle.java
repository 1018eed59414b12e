/*
 * Callbacks that receive each step of a pay page, each keyed by the payment point id: entering,
 * loading pay info, picking a pay way, adding an order, and the outcome.
 */
package analysis;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * Receives the pay pages' events for reporting; set through BuddhaOfferStore.setPayPluginAnalysisEventHandle.
 */
public interface AnalysisEventHandle {

    void onEnterPayPage(String payPointId);

    void onGetPayInfoSuccess(String payPointId);

    void onGetPayInfoError(String payPointId, String msg);

    void onClickPayWay(String payPointId, String payWay);

    void onAddOrder(String payPointId);

    void onPaySuccess(String payPointId);

    void onPaySuccessGMSpecial(String payPointId, String sku, Purchase purchase, GmProductDetails productDetails);

    void onPayCancel(String payPointId);

    void onPayFailure(String payPointId, String msg);

    /**
     * Unlike the others, this returns a value rather than reporting an event.
     */
    boolean isShowPayWaySubTitle();
}
