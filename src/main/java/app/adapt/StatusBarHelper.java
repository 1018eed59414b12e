/*
 * Static shortcuts over StatusBarUtils for tinting the status bar or reading its height.
 */
package app.adapt;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.velviria.almanac.base.util.StatusBarUtils;

/**
 * Static status bar calls over StatusBarUtils.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a resource id, resolved to a color int before StatusBarUtils applies it on
        // init.
        StatusBarUtils.with(activity).setColor(ContextCompat.getColor(activity, colorRes)).init();
    }

    public static int getStatusBarHeight(Activity activity) {
        return StatusBarUtils.getStatusBarHeight(activity);
    }
}
