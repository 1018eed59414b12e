/*
 * A view that draws its text one character per line, top to bottom, with each character centred
 * horizontally. The constructor reads the text, colour and size from the VerticalView attributes
 * into a paint. onMeasure sums one line height per character plus the vertical padding. onDraw
 * puts the baseline of character i at (i + 1) times the text size below the top padding.
 */
package com.velviria.almanac.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.main.R;
import com.velviria.almanac.util.res.ResourceUtils;

/**
 * 自定义文字竖版视图
 */

public class VerticalTextView extends View {
    private CharSequence text;
    private int textColor;
    private int textSize;
    private Paint paint;

    public VerticalTextView(Context context) {
        // With no attributes, text stays null. onMeasure and onDraw both read text.length(), so
        // setText must come first.
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalView, defStyleAttr, 0);
        text = ta.getString(R.styleable.VerticalView_vText);
        // Defaults are a dark grey and 14 sp converted to pixels.
        textColor = ta.getColor(R.styleable.VerticalView_vTextColor, 0xff272727);
        textSize = ta.getDimensionPixelSize(R.styleable.VerticalView_vTextSize, ResourceUtils.sp2px(getContext(), 14f));
        ta.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineHeight = paint.getTextSize();
        for (int i = 0; i < text.length(); i++) {
            String glyph = String.valueOf(text.charAt(i));
            // Centres each glyph by its own measured width, then shifts it by the left padding.
            // For example, a width of 100 and a 28 px glyph give 50 - 14 = 36, plus padding.
            float glyphX = getWidth() / 2f - paint.measureText(glyph) / 2 + getPaddingLeft();
            canvas.drawText(glyph, glyphX, (i + 1) * lineHeight + getPaddingTop(), paint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < text.length(); i++) {
            // Each character adds descent minus ascent, the font's full line height. This can
            // differ from the text-size step onDraw uses between baselines.
            height += paint.descent() - paint.ascent();
        }
        // The height ignores heightMeasureSpec, so the view is as tall as its text.
        setMeasuredDimension(widthMeasureSpec, height);
    }

    public void setText(String text) {
        this.text = text;
        // requestLayout is needed because the height depends on the character count.
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // A colour change only needs a redraw, not a new layout.
        paint.setColor(textColor);
        invalidate();
    }
}
