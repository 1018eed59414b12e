/*
 * Draws a string as a vertical column, one character per row, each centred horizontally. onMeasure
 * makes the height the padding plus one font line per character. onDraw puts the i-th character's
 * baseline at (i + 1) times the text size below the top padding. Text, colour (default 0xFF272727)
 * and size (default 14sp) come from the VerticalView attributes.
 */
package com.velviria.almanac.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.base.R;

import oms.mmc.quatebex.util.DensityUtils;

public class VerticalTextView extends View {

    private CharSequence text;
    private int textColor;
    private int textSize;

    private Paint textPaint;

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalView, defStyleAttr, 0);

        text = ta.getString(R.styleable.VerticalView_vText);
        textColor = ta.getColor(R.styleable.VerticalView_vTextColor, 0xFF272727);
        textSize = ta.getDimensionPixelSize(R.styleable.VerticalView_vTextSize, DensityUtils.sp2px(getContext(), 14F));
        ta.recycle();

        setupPaint();
    }

    /**
     * Runs after the attributes are read, so the paint gets the resolved size and colour.
     */
    private void setupPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float charSize = textPaint.getTextSize();

        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Example: a text size of 42 px puts the third character's baseline at 42 * 3 + paddingTop
        // = 126 + paddingTop.
        for (int i = 0; i < text.length(); i++) {
            String curChar = String.valueOf(text.charAt(i));
            float stringWidth = textPaint.measureText(curChar);

            // The character is centred in the full width and then shifted right by the left
            // padding.
            canvas.drawText(curChar, getWidth() / 2f - stringWidth / 2 + getPaddingLeft(), charSize * (i + 1) + getPaddingTop(), textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom();

        if (!TextUtils.isEmpty(text)) {
            for (int i = 0; i < text.length(); i++) {
                // Each character adds one full font line (descent minus ascent).
                height += (textPaint.descent() - textPaint.ascent());
            }
        }

        setMeasuredDimension(widthMeasureSpec, height);
    }

    /**
     * Requests layout because the measured height depends on the text length.
     */
    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    /**
     * Colour does not change the size, so only a redraw is requested.
     */
    public void setTextColor(int color) {
        this.textColor = color;
        textPaint.setColor(color);
        invalidate();
    }

    public void setVText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }
}
