package oms.mmc.util;

import android.view.View;

/** A click listener that drops clicks coming within half a second of the last one it passed on. */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500L;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
