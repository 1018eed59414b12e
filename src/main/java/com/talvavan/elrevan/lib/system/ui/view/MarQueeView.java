/*
 * A full-width strip with a pale background that scrolls one line of text from the right screen
 * edge leftward until it is off the left side, repeating forever. The constructor inflates the
 * layout, caches the moving container and the text view, reads the screen width and prepares an
 * animator on the container's translationX. setText then sizes the travel distance and the
 * duration from the text length and starts the animation. startMove and stopMove start and cancel
 * that same animator.
 */
package com.talvavan.elrevan.lib.system.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.util.AlbumUtils;

public class MarQueeView extends FrameLayout {

    private TextView textView;

    public LinearLayout mMarQueeHsv;

    private int screenWidth;

    private ObjectAnimator slideAnimator;

    private long scrollDuration = 8000L;

    public MarQueeView(Context context) {
        this(context, null);
    }

    public MarQueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAnimator() {
        // Created with a single placeholder value; setText replaces the start and end values
        // before each run, so startMove should not be called before setText.
        slideAnimator = ObjectAnimator.ofFloat(mMarQueeHsv, "translationX", 0);
        slideAnimator.setInterpolator(new LinearInterpolator());
        //设置无限轮播
        slideAnimator.setRepeatMode(ObjectAnimator.RESTART);
        slideAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void initView(Context context) {
        setBackgroundColor(Color.parseColor("#fffed6"));
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
            .LayoutParams.WRAP_CONTENT));

        // Inflated without attaching so that it can be added as the one child at the end of
        // initView.
        View marquee = LayoutInflater.from(context).inflate(R.layout.qifu_marquee_view, this, false);

        mMarQueeHsv = marquee.findViewById(R.id.qifult);

        textView = marquee.findViewById(R.id.qifu_text);

        // The start position is the display width in pixels, not the width of this view.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        initAnimator();

        addView(marquee);
    }

    private Context context;

    /**
     * Estimates the text width as 13dp per trimmed character plus two characters of slack; e.g. 10
     * characters at density 2 give 26 * 12 = 312 px. Uses the context field set in the
     * constructor.
     */
    private int getMoveWidth() {
        int i = AlbumUtils.dipTopx(context, 13);
        return i * (textView.getText().toString().trim().length() + 2);
    }

    public void setText(String text) {
        textView.setText(text);
        int mareqLen = getMoveWidth();
        // Moves the container from just past the right screen edge to fully past the left edge.
        slideAnimator.setFloatValues(screenWidth, -mareqLen);

        // With a positive duration, this product stays at or below 20 only when the trimmed text
        // is empty, which gives 10 s; otherwise the duration is 500 ms per character, e.g. 10
        // characters give 5000 ms.
        if (scrollDuration * textView.getText().toString().trim().length() <= 20L) {
            scrollDuration = 10000L;
        } else {
            scrollDuration = 500 * textView.getText().toString().trim().length();
        }

        slideAnimator.setDuration(scrollDuration);
        // Restarts the animation from the new start value and then makes the view visible.
        startMove();
        setVisibility(VISIBLE);
    }

    /**
     * 执行动画
     */
    public void startMove() {
        slideAnimator.start();
    }

    public void stopMove() {
        // Cancels only a running animation; the container keeps its current translation.
        if (slideAnimator.isRunning())
            slideAnimator.cancel();
    }

    public MarQueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }
}
