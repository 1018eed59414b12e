/*
 * Lays out a centered horizontal row of an ImageView, a TextView and another ImageView. The two
 * images are squares of the same size, and the text between them gets side padding of a quarter of
 * that size. Callers set the two drawables and the text separately.
 */
package com.velviria.almanac.liteversion.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The clash cell of the lite almanac: the day's animal on the left, the text (e.g. "鼠日冲马")
 * in the middle and the clashing animal on the right.
 */
public class ZodiacsAfoulView extends LinearLayout {

    private final ImageView leftView;
    private final TextView textView;
    private final ImageView rightView;

    public ZodiacsAfoulView(Context context) {
        this(context, null);
    }

    public ZodiacsAfoulView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 28dp converted to pixels and truncated to an int; at a density of 2.0 this is 56px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        leftView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        // Integer division: 56px gives 14px of padding on each side of the text, none above or
        // below.
        int pad = size / 4;
        textView.setPadding(pad, 0, pad, 0);
        rightView = new ImageView(context);
        addView(leftView, new LayoutParams(size, size));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightView, new LayoutParams(size, size));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setDrawableLeft(Drawable drawable) {
        // A null drawable leaves the left square empty, but it still takes its space.
        leftView.setImageDrawable(drawable);
    }

    public void setDrawableRight(Drawable drawable) {
        rightView.setImageDrawable(drawable);
    }
}
