package oms.mmc.fu;

import android.os.Handler;
import android.os.Looper;

import oms.mmc.app.fragment.BaseFragmentActivity;

/**
 * Base of the charm (fu) screens: posts delayed work on the main thread, dropped when the screen
 * is destroyed.
 */
public class FyBaseActivity extends BaseFragmentActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
