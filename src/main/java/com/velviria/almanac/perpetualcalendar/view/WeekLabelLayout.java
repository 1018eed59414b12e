/*
 * Shows a row of seven centered weekday labels. The constructors create the label TextViews once,
 * and update later fills in their text and color from an array of WeekLabelItem.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekLabelLayout extends LinearLayout {
    private int[] weekendIndexes = new int[] { 7, 1 };
    
    public WeekLabelLayout(Context context) {
        super(context);
        init(context);
    }

    public WeekLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB) public WeekLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP) public WeekLabelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    
    /**
     * Builds seven 16 dp TextViews, each sized from the screen width rather than this layout's
     * measured width.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // Screen width divided by seven and rounded. For 1080 pixels, 154.29 + 0.5 truncates to
        // 154.
        int width = (int) ((float)getResources().getDisplayMetrics().widthPixels/7 + 0.5f);
        for (int i = 0; i < 7; i++) {
            TextView tv = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            addView(tv);
        }
    }

    /**
     * Only applies when the array length equals the child count, which is seven after init. A null
     * or differently sized array leaves the labels unchanged.
     */
    public void update(WeekLabelItem[] items) {
        int childcount = getChildCount();
        if (items != null && items.length == childcount) {
            for (int i = 0; i < childcount; i++) {
                WeekLabelItem item = items[i];
                TextView tv = (TextView)getChildAt(i);
                tv.setText(item.label);
                // textColor is used as a color resource id, not as a color value.
                tv.setTextColor(getResources().getColor(item.textColor));
            }
        }
    }

    /**
     * Text and color resource for one weekday label, given in the same order as the children.
     */
    public static class WeekLabelItem {
        public String label;
        public int textColor;
    }
}
