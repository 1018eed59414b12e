// Stand-in for the China Mobile MM payment SDK (mm.purchasesdk), which no registry serves: a plain stand-in, payment is never available, so every call answers unpaid on the main thread.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Purchase {
    private static final String NOT_AVAILABLE = "-1";
    private static final Purchase INSTANCE = new Purchase();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String appId;
    private String appKey;

    private Purchase() {
    }

    public static Purchase getInstance() {
        return INSTANCE;
    }

    public static String getReason(String code) {
        return "payment is not available";
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void init(Context context, OnPurchaseListener listener) {
        handler.post(() -> listener.onInitFinish(NOT_AVAILABLE));
    }

    public void order(Context context, String payCode, int count, String tradeId, boolean multi, OnPurchaseListener listener) {
        handler.post(() -> listener.onBillingFinish(NOT_AVAILABLE, null));
    }

    public void query(Context context, String payCode, OnPurchaseListener listener) {
        handler.post(() -> listener.onQueryFinish(NOT_AVAILABLE, null));
    }

    public String getDescription(String code) {
        return "Payment is not available";
    }
}
