/*
 * A vertical LinearLayout holding two centered TextViews it builds itself, a 15sp top line and a
 * 13sp bottom line. Callers set each line's text and color separately and can put an icon before
 * the bottom text.
 */
package com.velviria.almanac.liteversion.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 上下两行文字的黄历格子：上行是名称或主值，下行是说明，左边可放一个图标
 */
public class PicsurroundView extends LinearLayout {

    private final TextView topView;
    private final TextView bottomView;

    public PicsurroundView(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to LinearLayout; no custom attributes are read, so the text and colors come
     * from the setters.
     */
    public PicsurroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        topView = new TextView(context);
        topView.setGravity(Gravity.CENTER);
        topView.setTextSize(15);
        bottomView = new TextView(context);
        bottomView.setGravity(Gravity.CENTER);
        bottomView.setTextSize(13);
        addView(topView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottomView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getTopText() {
        return topView.getText();
    }

    public void setTopText(CharSequence text) {
        topView.setText(text);
    }

    public CharSequence getBottomText() {
        return bottomView.getText();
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

    /**
     * The drawable sits at the left of the bottom line, not beside the whole cell, at its
     * intrinsic size; null removes it.
     */
    public void setDrawableLeft(Drawable drawable) {
        bottomView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
