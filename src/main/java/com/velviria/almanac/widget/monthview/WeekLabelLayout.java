/*
 * Shows a horizontal row of seven centred 16dp text views on a white background, one per weekday
 * column, each a seventh of the screen width wide. Texts and colours are filled in later by
 * update, which needs exactly one WeekLabel per column.
 */
package com.velviria.almanac.widget.monthview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

public class WeekLabelLayout extends LinearLayout {
    private int[] columnCounts = {7, 1};

    public WeekLabelLayout(Context context) {
        super(context);
        initLabels(context);
    }

    public WeekLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLabels(context);
    }

    public WeekLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLabels(context);
    }

    public WeekLabelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLabels(context);
    }

    private void initLabels(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Rounds to the nearest pixel: a 1080px screen gives 1080/7 = 154.29, and adding 0.5 then
        // truncating gives 154.
        int width = (int) (screenWidth / 7f + 0.5f);
        for (int i=0; i<7; i++) {
            TextView tv = new TextView(context);
            LinearLayout.LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT);
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            addView(tv);
        }
    }

    public void update(WeekLabel[] labels) {
        int count = getChildCount();
        // Null, or any count other than the seven children, leaves the current texts unchanged.
        if (labels == null || labels.length != count) {
            return;
        }

        for (int i=0; i<count; i++) {
            WeekLabel cellTag = labels[i];
            TextView tv = (TextView) getChildAt(i);
            tv.setText(cellTag.label);
            // textColor is resolved here as a colour resource id, so a raw ARGB value is not a
            // valid input.
            tv.setTextColor(getResources().getColor(cellTag.textColor));
        }
    }

    public static class WeekLabel {
        public String label;
        public @ColorRes int textColor;
    }
}
