package com.velviria.almanac.liteversion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The wealth-direction cell of the lite almanac: a small compass whose needle points to the
 * direction, with the direction's name below. Directions are indexed like the almanac_fanwei array:
 * 0 正南, 1 西南, 2 正西, 3 西北, 4 正北, 5 东北, 6 正东, 7 东南.
 */
public class LiteLuopanView extends LinearLayout {

    private final CompassDial dial;
    private final TextView bottomView;

    public LiteLuopanView(Context context) {
        this(context, null);
    }

    public LiteLuopanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        dial = new CompassDial(context);
        bottomView = new TextView(context);
        bottomView.setGravity(Gravity.CENTER);
        bottomView.setTextSize(13);
        addView(dial, new LayoutParams(size, size));
        addView(bottomView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Points the needle to direction {@code index} (see the class comment); others hide it. */
    public void setDirection(int index) {
        dial.setDirection(index);
    }

    public void setBottomText(CharSequence text) {
        bottomView.setText(text);
    }

    public void setBottomTextColor(int color) {
        bottomView.setTextColor(color);
        dial.setColor(color);
    }

    /** The compass drawing: a ring with north up and a needle. */
    private static final class CompassDial extends View {
        private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path needle = new Path();
        private int direction = -1;

        CompassDial(Context context) {
            super(context);
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth(3f);
            ringPaint.setColor(Color.parseColor("#B7343D"));
            needlePaint.setStyle(Paint.Style.FILL);
            needlePaint.setColor(Color.parseColor("#B7343D"));
        }

        void setDirection(int index) {
            direction = index;
            invalidate();
        }

        void setColor(int color) {
            ringPaint.setColor(color);
            needlePaint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float r = Math.min(cx, cy) - ringPaint.getStrokeWidth();
            if (r <= 0) {
                return;
            }
            canvas.drawCircle(cx, cy, r, ringPaint);
            if (direction < 0 || direction > 7) {
                return;
            }
            // Compass bearing, clockwise from north: 正南 (0) is 180 degrees, each step adds 45.
            float bearing = (180f + 45f * direction) % 360f;
            canvas.save();
            canvas.rotate(bearing, cx, cy);
            needle.reset();
            needle.moveTo(cx, cy - r * 0.85f);
            needle.lineTo(cx - r * 0.18f, cy);
            needle.lineTo(cx + r * 0.18f, cy);
            needle.close();
            canvas.drawPath(needle, needlePaint);
            canvas.restore();
            canvas.drawCircle(cx, cy, r * 0.1f, needlePaint);
        }
    }
}
