package pay2;

import java.util.HashMap;

import pay.PayCallback;

/**
 * Extends PayCallback with one method per purchase SDK listener event and redeclares the
 * PayCallback methods; MMCPurchaseHelper's listener drives all of them except onPayCancel.
 */
public interface PurchaseCallback extends PayCallback {

    void onAfterApply();

    void onAfterDownload();

    void onBeforeApply();

    void onBeforeDownload();

    void onBillingFinish(String resultCode, HashMap<String, Object> resultMap);

    void onInitFinish(String resultCode);

    @Override
    void onInitFinished();

    @Override
    void onPayCancel(String orderId);

    @Override
    void onPayFailture(String orderId, String reason);

    @Override
    void onPaySuccessed(String orderId);

    void onQueryFinish(String resultCode, HashMap<String, Object> resultMap);

    void onUnsubscribeFinish(String resultCode);

}
