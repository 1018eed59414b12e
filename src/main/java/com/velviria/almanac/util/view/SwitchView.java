/*
 * Draws a pill-shaped on/off switch and flips it on each click. performClick stores the new state
 * and asks for a redraw before it notifies the listener, so a listener that reads isOpened sees
 * the new value. setOpened alone changes the state without notifying anyone. The view wants 48 by
 * 28 dp unless the parent's measure spec decides otherwise.
 */
package com.velviria.almanac.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击在开、关之间切换，并通知 OnStateChangedListener
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        boolean open = !opened;
        setOpened(open);
        if (listener != null) {
            if (open) {
                listener.toggleToOn(this);
            } else {
                listener.toggleToOff(this);
            }
        }
        return super.performClick();
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps 48x28 dp under wrap_content, takes an exact size as given and caps at
        // an at-most limit; at density 3 the wish is 144x84 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(opened ? Color.parseColor("#E04F4C") : Color.parseColor("#DDDDDD"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius leaves a margin of a tenth of the height: with h = 84 it is 42 - 8.4 =
        // 33.6, centred h/2 from the left edge when off and from the right edge when on.
        float r = h / 2 - h / 10;
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
