/*
 * A settings toggle built from a RelativeLayout holding one square ImageView thumb, whose drawable
 * is a TransitionDrawable, over a horizontal line. A click flips the state, tells the listener and
 * invalidates. onDraw then slides the thumb with one of two animators, plays or reverses the
 * drawable's transition, and colors the line by state. onMeasure creates the thumb's size and both
 * animators on the first measure with a nonzero size, and onDraw relies on them existing.
 * setChecked changes the state from code and skips the reverse transition.
 */
package com.velviria.almanac.base.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velviria.almanac.base.R;

/**
 * 设置页的 switch view；使用了 TransitionDrawable
 */

@SuppressWarnings("NullableProblems")
public class AlcSettingSwitchView extends RelativeLayout implements View.OnClickListener {

    public interface OnSettingSwitchCheckedListener {
        /**
         * Called after a click flips the state, before the redraw; setChecked does not call it.
         */
        void onCheckedChanged(AlcSettingSwitchView switchView, boolean isChecked);
    }

    private OnSettingSwitchCheckedListener checkedListener;
    private ImageView switchImage;
    private Paint borderPaint;
    private boolean checked;
    private ObjectAnimator checkedAnimator;
    private ObjectAnimator uncheckedAnimator;
    private DecelerateInterpolator interpolator;
    /**
     * Set true by setChecked and false by a click; while true, drawing the unchecked state skips
     * reversing the transition.
     */
    private boolean suppressAnimation;
    private TransitionDrawable transitionDrawable;
    private LayoutParams switchLayoutParams;

    public AlcSettingSwitchView(Context context) {
        this(context, null);
    }

    public AlcSettingSwitchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AlcSettingSwitchView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AlcSettingSwitchViewStyle, defStyle, 0);
        // Initial state comes from the isSwitchChecked attribute, default off.
        checked = array.getBoolean(R.styleable.AlcSettingSwitchViewStyle_isSwitchChecked, false);
        array.recycle();
        switchImage = new ImageView(context);
        switchImage.setImageDrawable(context.getDrawable(R.drawable.alc_setting_switch_bg));
        // A background, even a fully transparent one, stops the layout from skipping onDraw, which
        // draws the line and starts the animations.
        setBackgroundColor(Color.parseColor("#00000000"));
        // The cast needs alc_setting_switch_bg to inflate as a TransitionDrawable; anything else
        // throws ClassCastException.
        transitionDrawable = (TransitionDrawable) switchImage.getDrawable();
        interpolator = new DecelerateInterpolator();
        addView(switchImage);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        // 3 dp converted to pixels for the line stroke; at density 2 that is 6 pixels.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        borderPaint.setStrokeWidth(px);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener sees the new state before the redraw. Clearing suppressAnimation lets an
        // uncheck by click reverse the transition.
        checked = !checked;
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(this, checked);
        }
        suppressAnimation = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int startX = 0;
        // The line runs across the full width through the vertical middle.
        int startY = getMeasuredHeight() / 2;
        int stopX = getMeasuredWidth();
        int stopY = getMeasuredHeight() / 2;

        final int transitionDuration = 300;
        // Every draw restarts the animator for the current state, so any redraw replays the slide
        // from its start.
        if (checked) {
            checkedAnimator.start();
            transitionDrawable.startTransition(transitionDuration);
            borderPaint.setColor(Color.parseColor("#f69a88"));
        } else {
            borderPaint.setColor(Color.parseColor("#d1d1d1"));
            uncheckedAnimator.start();
            if (!suppressAnimation) {
                transitionDrawable.reverseTransition(transitionDuration);
            }
        }
        canvas.drawLine(startX, startY, stopX, stopY, borderPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The raw specs are stored only so getMeasuredWidth and getMeasuredHeight give the offered
        // sizes before super measures; those getters mask off the mode bits.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        // Runs once, and later measures keep the first size. Example: 100 by 40 gives a 40 by 40
        // thumb that slides 60 pixels.
        if (switchLayoutParams == null && getMeasuredHeight() != 0 && getMeasuredWidth() != 0) {
            switchLayoutParams = new LayoutParams(getMeasuredHeight(), getMeasuredHeight());
            // -1 is RelativeLayout.TRUE.
            switchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            checkedAnimator = ObjectAnimator.ofFloat(
                    switchImage,
                    "translationX",
                    0,
                    getMeasuredWidth() - getMeasuredHeight()
            );
            checkedAnimator.setInterpolator(interpolator);
            checkedAnimator.setDuration(300);

            uncheckedAnimator = ObjectAnimator.ofFloat(
                    switchImage,
                    "translationX",
                    getMeasuredWidth() - getMeasuredHeight(),
                    0
            );
            uncheckedAnimator.setInterpolator(interpolator);
            uncheckedAnimator.setDuration(300);

            switchImage.setLayoutParams(switchLayoutParams);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * invalidate only schedules the draw, so the flag set after it is already true when onDraw
     * runs; the listener is not called.
     */
    public void setChecked(boolean isChecked) {
        checked = isChecked;
        invalidate();
        suppressAnimation = true;
    }

    public void setOnSettingSwitchCheckedListener(OnSettingSwitchCheckedListener listener) {
        checkedListener = listener;
    }
}
