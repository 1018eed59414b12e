package com.velviria.almanac.liteversion.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The weekday cell of the lite almanac: the English weekday on top, the Chinese one below, and a
 * badge (holiday or make-up working day) to the right of the top line when there is one.
 */
public class LiteWeekView extends LinearLayout {

    private final TextView topView;
    private final TextView bottomView;

    public LiteWeekView(Context context) {
        this(context, null);
    }

    public LiteWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        topView = new TextView(context);
        topView.setGravity(Gravity.CENTER);
        topView.setTextSize(14);
        bottomView = new TextView(context);
        bottomView.setGravity(Gravity.CENTER);
        bottomView.setTextSize(13);
        addView(topView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottomView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTopText(CharSequence text) {
        topView.setText(text);
    }

    public void setBottomText(CharSequence text) {
        bottomView.setText(text);
    }

    public void setTopTextColor(int color) {
        topView.setTextColor(color);
    }

    public void setBottomTextColor(int color) {
        bottomView.setTextColor(color);
    }

    /** The badge from a drawable resource; 0 removes it. */
    public void setDrawable(int resId) {
        setDrawable(resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId));
    }

    /** The badge; null removes it. */
    public void setDrawable(Drawable drawable) {
        topView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
