package nav;

import android.app.Activity;

import app.activity.ActivityStackManager;
import util.AppContext;

/**
 * Clears the running app's state before it is restarted.
 */
public final class AppCleaner {

    private AppCleaner() {
    }

    /** Finishes every open activity. */
    public static void clearAll() {
        ActivityStackManager.get().finishAllActivity();
    }

    /** Drops the application context kept by AppContext; the next use falls back to the holder's. */
    public static void release(Activity act) {
        AppContext.me().release();
    }
}
