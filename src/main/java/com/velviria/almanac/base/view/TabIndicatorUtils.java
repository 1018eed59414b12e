/*
 * Reaches into the TabLayout's first child, the strip holding the tab views, and gives every tab
 * new equal-weight layout params with the requested margins in pixels.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Narrows the indicator of a TabLayout by giving every tab view left and right margins (in dp);
 * the indicator is drawn under the tab view only.
 */
public final class TabIndicatorUtils {

    private TabIndicatorUtils() {
    }

    public static void setUpIndicatorWidth(Context context, TabLayout tabLayout, int leftDip, int rightDip) {
        // Returns quietly when the layout is null or has no strip yet.
        if (tabLayout == null || tabLayout.getChildCount() == 0) {
            return;
        }
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof ViewGroup)) {
            return;
        }
        // dp times display density, truncated by the cast: 5 dp at density 2.75 gives 13 pixels.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, context.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, context.getResources().getDisplayMetrics());
        ViewGroup tabs = (ViewGroup) strip;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            // Width 0 with weight 1 shares the strip's width evenly, the margins coming out of
            // each share; the tab's earlier params are replaced.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }
}
