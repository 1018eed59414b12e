/*
 * Colours an activity's status bar or makes it transparent with content beneath it, and reads its
 * height from system resources. The fluent instance only carries an optional colour to init; the
 * static helpers need no instance.
 */
package com.velviria.almanac.base.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.velviria.almanac.base.R;

/**
 * Colours the status bar: StatusBarUtils.with(activity).setColor(color).init(). Without a colour
 * the app's primary colour is used.
 */
public final class StatusBarUtils {
    private final Activity activity;
    /**
     * Boxed so that null can mark a colour never set with setColor.
     */
    private Integer color;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    public void init() {
        int barColor = color != null ? color : ContextCompat.getColor(activity, R.color.alc_base_colorPrimary);
        // The translucent flag is cleared and bar background drawing enabled because
        // setStatusBarColor only takes effect in that state.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(barColor);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // The call replaces all earlier visibility flags; LAYOUT_FULLSCREEN lets content draw
        // under the bar and LAYOUT_STABLE keeps the insets fixed.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not tell.
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the framework has no such dimension, which leads to the 0
        // result.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
