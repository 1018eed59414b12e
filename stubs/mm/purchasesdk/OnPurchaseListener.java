// Stand-in for the China Mobile MM payment SDK (mm.purchasesdk), which no registry serves: a plain stand-in, the listener of purchase events.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
    void onBeforeApply();

    void onAfterApply();

    void onBeforeDownload();

    void onAfterDownload();

    void onInitFinish(String resultCode);

    void onBillingFinish(String resultCode, HashMap<String, Object> resultMap);

    void onQueryFinish(String resultCode, HashMap<String, Object> resultMap);

    void onUnsubscribeFinish(String resultCode);
}
