/*
 * A view that animates a count from 1 up to a maximum. It draws a rounded bar that grows from the
 * left edge, plus the current number with an optional suffix just past the bar's end. Colors, text
 * size, step delay, maximum and a width reserve come from XML attributes or from code defaults,
 * and initProgress resets the count and paint. Drawing drives the counting: each onDraw posts one
 * delayed step that bumps the count and invalidates, which draws and posts the next step, until
 * the maximum is reached. setProgress restarts or retargets the count from any thread.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;

import app.helper.AppUtils;

public class AlcQuataTorProgressBar extends View {

    private static final int DEFAULT_COLOR = Color.parseColor("#e61e23");

    private static final int DEFAULT_TEXT_SIZE =
            (int) ResourceUtils.getDimen(R.dimen.mmc_text_size_16);

    private static final int DEFAULT_SPEC_SIZE =
            (int) ResourceUtils.getDimen(R.dimen.almanac_textsize_16);

    private Paint paint;

    /**
     * Starts at 1 and feeds the bar's alpha; each step adds 2.55, which the int field truncates,
     * so it goes 1, 3, 5.
     */
    private int fadeFraction;

    /**
     * The number shown; initProgress sets it to 1, and it grows by one per step.
     */
    private int currentProgress;

    /**
     * Channels of the bar color, set from the constructor default or the XML color attribute;
     * setColor leaves them alone.
     */
    private int red, green, blue;

    private int maxProgress;

    private int textColor;

    /**
     * Milliseconds between count steps, default 30.
     */
    private int stepDelay;

    /**
     * True while a step is posted and has not run yet.
     */
    private boolean stepPending;

    /**
     * Fixed by initProgress as maxProgress / 100; drawProgress uses it to scale the bar length.
     */
    private float progressRatio;

    private float textSize;

    private String progressSuffix;

    /**
     * Pixels taken off the measured width before the bar length is computed.
     */
    private float specSize;

    public AlcQuataTorProgressBar(Context context) {
        this(context, 100);
    }

    /**
     * Bars built in code get the default colors and sizes and no suffix; the one-argument
     * constructor passes max 100.
     */
    public AlcQuataTorProgressBar(Context context, int max) {
        super(context);
        textSize = DEFAULT_TEXT_SIZE;
        setRGB(DEFAULT_COLOR);
        stepDelay = 30;
        specSize = DEFAULT_SPEC_SIZE;
        textColor = DEFAULT_COLOR;
        initProgress(max);
    }

    public AlcQuataTorProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bars built from XML take every setting from attributes and fall back to the same defaults.
     */
    public AlcQuataTorProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs, defStyle);
    }

    private void setRGB(int color) {
        red = Color.red(color);
        green = Color.green(color);
        blue = Color.blue(color);
    }

    /**
     * Resets the count to 1 and builds a new Paint with the current textSize, so textSize must be
     * set before this runs.
     */
    private void initProgress(int max) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        setBackgroundColor(Color.TRANSPARENT);

        fadeFraction = 1;
        currentProgress = 1;
        maxProgress = max;
        // 1 * max is an int, but dividing by 100.0 is done in double, so max 80 gives 0.8 rather
        // than 0.
        progressRatio = (float) (1 * max / 100.0);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The TypedArray is recycled once read. initProgress runs last so its Paint picks up the
        // attribute text size.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.AlcQuataTorProgressBarStyle, defStyle, 0);
        maxProgress = array.getInteger(R.styleable.AlcQuataTorProgressBarStyle_alcQuataTorProgress,
                100);
        textSize = array.getDimension(R.styleable.AlcQuataTorProgressBarStyle_alcQuataTorTextSize,
                DEFAULT_TEXT_SIZE);
        textColor = array.getColor(R.styleable.AlcQuataTorProgressBarStyle_alcQuataTorColor,
                DEFAULT_COLOR);
        setRGB(textColor);
        stepDelay = array.getInteger(R.styleable.AlcQuataTorProgressBarStyle_alcQuataTorRate, 30);
        specSize = array.getDimension(R.styleable.AlcQuataTorProgressBarStyle_alcQuataTorSpec,
                DEFAULT_SPEC_SIZE);
        progressSuffix = array.getString(R.styleable.AlcQuataTorProgressBarStyle_alcQuataTorText);
        array.recycle();
        initProgress(maxProgress);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void drawProgress(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setColor(Color.argb(255 - fadeFraction * 255, red, green, blue));

        final RectF rect = new RectF();
        rect.left = 0;
        rect.top = 0;
        // While progressRatio still matches maxProgress, this works out to (width - specSize) *
        // currentProgress / 100. Example: width 500, specSize 40, count 50 and max 80 give 460 *
        // 50 * 0.8 / 80 = 230 pixels.
        rect.right = (getMeasuredWidth() - specSize) * currentProgress * progressRatio / maxProgress;
        rect.bottom = getMeasuredHeight();
        canvas.drawRoundRect(rect, 4, 4, paint);
        // The number is centre-aligned a fixed distance past the bar's end, so it moves right as
        // the bar grows.
        float x = rect.right + ResourceUtils.getDimen(R.dimen.mmc_text_size_22);
        float y = rect.bottom;
        paint.setTextAlign(Paint.Align.CENTER);
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The text is drawn in textColor. Baseline example: height 60, font top -20 and bottom 5
        // give a text height of 25 and a baseline of 60 - 17.5 - 5 = 37.5.
        paint.setColor(textColor);
        // The baseline is placed so that a line of text height sits vertically centred in the
        // view's height. A bar without the text attribute shows the number alone.
        canvas.drawText(String.valueOf(currentProgress) + (progressSuffix == null ? "" : progressSuffix), x,
                y - (y - (fontMetrics.bottom - fontMetrics.top)) * 1 / 2 - fontMetrics
                        .bottom, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // What super measured is replaced: the view takes the full spec sizes whatever the mode,
        // so wrap_content fills the space offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        drawProgress(canvas);
        // A draw schedules the next step unless one is waiting already, so counting advances only
        // through redraws, one step per stepDelay, and stops at maxProgress.
        if (currentProgress < maxProgress && !stepPending) {
            // Set before posting, so draws caused by anything else while the step waits do not
            // post a second step and double the counting speed.
            stepPending = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    stepPending = false;
                    currentProgress++;
                    fadeFraction += 2.55;
                    invalidate();
                }
            }, stepDelay);
        }
    }

    /**
     * Changes only the number's color; the bar keeps its channels from construction. invalidate
     * may be called only on the UI thread, so other threads use postInvalidate.
     */
    public void setColor(int color) {
        this.textColor = color;
        if (AppUtils.isUIThread()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void setProgress(int max) {
        setProgress(max, true);
    }

    /**
     * capture true restarts from 1 with a new ratio. false keeps the current count and ratio and
     * only moves the target, so counting resumes toward the new max or stops if the count has
     * already reached it; the bar's scale in drawProgress then differs from the ratio's max.
     */
    public void setProgress(int max, boolean capture) {
        if (capture) {
            initProgress(max);
        } else {
            maxProgress = max;
        }
        if (AppUtils.isUIThread()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }
}
