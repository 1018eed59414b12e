/*
 * Keeps one TextView overlay attached to the window of the activity it was last updated with. Each
 * update reuses that view while the activity stays the same; when the activity changes, it drops
 * the old view and adds a new one to the new activity's window.
 */
package oms.mmc.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A small box at the top of the current activity's window that shows the last analytics event
 * (debug aid for AnalyticsHelper.setShowToast). Events from a non-activity context are not shown.
 */
public class FloatEventView {
    /**
     * Shared by all callers, so only one overlay exists at a time.
     */
    private static FloatEventView instance;
    private WindowManager windowManager;
    private TextView textView;

    public static synchronized FloatEventView getInstance() {
        if (instance == null) {
            instance = new FloatEventView();
        }
        return instance;
    }

    public void update(Context context, String text) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        Activity activity = (Activity) context;
        // A different activity means a different window, so the old view is removed before a new
        // one is added.
        if (textView == null || textView.getContext() != activity) {
            removeView();
            TextView view = new TextView(activity);
            view.setBackgroundColor(0x99000000);
            view.setTextColor(Color.WHITE);
            // Not focusable and not touchable, so the box never takes input away from the activity
            // beneath it.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            lp.gravity = Gravity.TOP | Gravity.START;
            try {
                activity.getWindowManager().addView(view, lp);
            } catch (RuntimeException e) {
                // removeView already cleared the fields, so a failed add leaves no view and the
                // next update tries again.
                return;
            }
            windowManager = activity.getWindowManager();
            textView = view;
        }
        textView.setText(text);
    }

    public void removeView() {
        if (textView != null && windowManager != null) {
            try {
                windowManager.removeView(textView);
            } catch (RuntimeException ignored) {
            }
        }
        textView = null;
        windowManager = null;
    }
}
