/*
 * Draws a five-star rating. Each star is painted grey, then orange is clipped to the part of the
 * star that mark covers, so a fractional mark fills a star partly. setMark clamps the value and
 * redraws. onMeasure asks for 16dp stars with quarter-star gaps. onDraw sizes the stars from the
 * real bounds and rebuilds one shared Path per star through buildStar.
 */
package com.velviria.almanac.shengxiao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Five stars in a row; mark (0 to 5, halves allowed) sets how many of them are filled, left to
 * right, the last one partly.
 */
public class StarView extends View {
    private static final int STAR_COUNT = 5;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float mark;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        fgPaint.setColor(Color.parseColor("#F5A623"));
    }

    public float getMark() {
        return mark;
    }

    public void setMark(float mark) {
        // Clamped to 0..5, so 7 becomes 5 and -1 becomes 0; invalidate schedules onDraw.
        this.mark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        // At density 2 a star is 32px, so the wanted width is 32*5 + 8*4 = 192 and the height 32;
        // resolveSize lets the parent's spec override both.
        setMeasuredDimension(resolveSize(size * STAR_COUNT + size / 4 * (STAR_COUNT - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width holds six star units (five stars plus four quarter gaps), so a 600x80 view
        // gives min(80, 100) = 80.
        float size = Math.min(getHeight(), getWidth() / (STAR_COUNT + (STAR_COUNT - 1) / 4f));
        float gap = size / 4;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (size + gap);
            buildStar(left, size);
            canvas.drawPath(star, bgPaint);
            // With mark 2.5, stars 0 and 1 get fill 1 and star 2 gets 0.5 (its left half); stars 3
            // and 4 come out negative and stay grey.
            float fill = Math.min(1f, mark - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                canvas.drawPath(star, fgPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        star.reset();
        float cx = left + size / 2, cy = size / 2, outer = size / 2, inner = outer * 0.4f;
        // Ten vertices 36 degrees apart, starting at the top: even k are tips at the outer radius,
        // odd k are notches at 40% of it.
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
            if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
