package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/**
 * Status bar look: a transparent bar the content is laid out under, and dark or light icons.
 */
public final class StatusBarIconUtils {
    private StatusBarIconUtils() {
    }

    public static void setStatusTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark icons suit a light status bar, light icons a dark one.
     */
    public static void setDarkStatusIcon(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    public static void StatusBarLightMode(Activity activity) {
        setDarkStatusIcon(activity, true);
    }
}
