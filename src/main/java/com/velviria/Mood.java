/*
 * Draws a custom view that shows either a bitmap resource stretched to its bounds with two filled
 * white curves over it, or a translucent circle with a curved region cut out of it. onDraw chooses
 * between drawMood and drawCircleShape from circleMode and position, and drawMood can hand off to
 * drawCircleShape itself. Both paths build the same pair of cubic curves from position,
 * curveFactor and curveOffset, and getCircleBitTwo reuses linePaint, whose colour drawMood sets.
 * onMeasure decodes baseBitmap so the measure helpers can read its size.
 */
package com.velviria;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velviria.guide.R;

public class Mood extends View {
    private Bitmap baseBitmap;
    private Bitmap scaledBitmap;
    private float rating = 0.6f;
    /**
     * Splits drawing at 0.5: at or below it the first curve's control x moves, above it the second
     * curve's does.
     */
    private float position = 0.05f;
    /**
     * Divisor of the view width that sets how far the fixed control points sit past each edge;
     * with width 600 that is 100 px, so at -100 and 700.
     */
    private float curveFactor = 6;
    private float curveX;
    /**
     * Pixels the control points are pushed above the top edge and below the bottom edge.
     */
    private float curveOffset = 2;
    private String color = "#33A7DD";
    private boolean circleMode = false;


    private Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Default fill style, so the curve paths are drawn as filled shapes; its colour is white only
     * after drawMood has run.
     */
    private Paint linePaint = new Paint();

    public Mood(Context context) {
        this(context, null);
    }

    public Mood(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Mood(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Renders this view in a software layer, which the PorterDuff DST_OUT draw in
        // drawCircleShape composites into.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Decodes both mipmap resources on every call, stretches baseBitmap to the view's width and
     * height with a scale matrix, draws it at the origin and fills the two curves over it.
     */
    private void drawMood(Canvas canvas) {
        int bitmapIndex;

        int drawable = R.mipmap.a;

        bitmapIndex = R.mipmap.b;

        baseBitmap = BitmapFactory.decodeResource(getResources(), bitmapIndex);

        scaledBitmap = BitmapFactory.decodeResource(getResources(), drawable);

        Matrix matrix = new Matrix();

        // Float division: a 1080 px view over a 540 px bitmap gives a scale of 2.
        float scaleX = getWidth() / (baseBitmap.getWidth() * 1.0f);
        float scaleY = getHeight() / (baseBitmap.getHeight() * 1.0f);

        matrix.postScale(scaleX, scaleY);

        // With circleMode false, this is how positions above 0.5 reach the circle; with circleMode
        // true, onDraw only calls here for position above 0.5, so this check does not fire then.
        if ((position > 0.5f && !circleMode)) {
            drawCircleShape(canvas);
            return;
        }

        Bitmap newBitmap = Bitmap.createBitmap(baseBitmap, 0, 0, baseBitmap.getWidth(), baseBitmap.getHeight(), matrix, true);
        scaledBitmap = newBitmap;

        color = "#ffffff";

        linePaint.setColor(Color.parseColor(color));

        canvas.drawBitmap(scaledBitmap, 0, 0, bitmapPaint);

        canvas.save();

        Path firstCurve = new Path();
        Path secondCurve = new Path();

        if (position <= 0.5) {

            // Moves the first curve's control x from -width/curveFactor at position 0 to the
            // centre at 0.5. With width 600 and curveFactor 6, position 0.05 gives -100 + (300 +
            // 100) * 0.1 = -60, and 0.5 gives 300, where the curve flattens onto the centre line.
            float curveX = (-getWidth() / curveFactor) + ((canvas.getWidth() / 2) + getWidth() / curveFactor) * (position * 2);

            float bitmapWidth = getWidth();

            float topMargin = getWidth();
            float bottomMargin = getWidth();

            float leftMargin = getWidth();
            float rightMargin = getWidth();

            firstCurve.moveTo((getWidth() / 2), 0);

            // Both control points share curveX, so the curve bulges symmetrically between top
            // centre and bottom centre.
            firstCurve.cubicTo(curveX, -curveOffset,
                    curveX, getHeight() + curveOffset,
                    (getWidth() / 2), getHeight()
            );

            canvas.drawPath(firstCurve, linePaint);

            secondCurve.moveTo((getWidth() / 2), 0);

            // The second curve stays fixed here, bulging past the right edge to width +
            // width/curveFactor.
            secondCurve.cubicTo(getWidth() + getWidth() / curveFactor, -curveOffset,
                    getWidth() + getWidth() / curveFactor, getHeight() + curveOffset,
                    (getWidth() / 2), getHeight()
            );

            canvas.drawPath(secondCurve, linePaint);

        } else {

            // Mirrors the other branch: the second curve's control x runs from the centre at
            // position 0.5 to width + width/curveFactor at 1; with width 600 it is 700 - 400 * 0.5
            // = 500 at position 0.75.
            float sex = (getWidth() + (getWidth() / curveFactor)) -
                    ((getWidth() / 2) + getWidth() / curveFactor) * ((1 - position) * 2);

            firstCurve.moveTo((getWidth() / 2), 0);

            // Here the first curve is the fixed one, bulging past the left edge.
            firstCurve.cubicTo(-getWidth() / curveFactor, -curveOffset,
                    -getWidth() / curveFactor, getHeight() + curveOffset,
                    (getWidth() / 2), getHeight());

            canvas.drawPath(firstCurve, linePaint);

            secondCurve.moveTo((getWidth() / 2), 0);

            secondCurve.cubicTo(sex, -curveOffset,
                    sex, getHeight() + curveOffset,
                    (getWidth() / 2), getHeight());

            canvas.drawPath(secondCurve, linePaint);
        }

        canvas.clipPath(secondCurve);

        canvas.restore();
    }

    /**
     * Fills a centred circle of radius width/2 in 0x99-alpha white, then draws the white circle
     * bitmap over it with the same paint. It then switches the paint to DST_OUT and draws the
     * curve bitmap, erasing drawn pixels wherever that bitmap is opaque, scaled by the paint's
     * alpha. The Xfermode is set only after the circle bitmap so that bitmap draws normally, and
     * the paint is local so the field bitmapPaint keeps its mode.
     */
    private void drawCircleShape(Canvas canvas) {

        Paint bitmapPaint = new Paint();

        bitmapPaint.setColor(Color.parseColor("#99ffffff"));

        Bitmap d1 = getCircleBitmap();
        Bitmap d2 = getCircleBitTwo();

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, bitmapPaint);

        canvas.save();
        canvas.drawBitmap(d1, 0, 0, bitmapPaint);

        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        canvas.drawBitmap(d2, 0, 0, bitmapPaint);

        canvas.restore();
    }

    /**
     * EXACTLY takes the spec size, AT_MOST caps bitmap height plus vertical padding at the spec
     * size, and UNSPECIFIED uses that content size. A 400 px bitmap with 10 px padding on each
     * side under AT_MOST 300 gives 300.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // baseBitmap is assigned in drawMood, or decoded in onMeasure when no draw has
            // happened yet.
            int contentSize = baseBitmap.getHeight() + getPaddingTop() + getPaddingBottom();

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(contentSize, specSize);
            } else {
                result = contentSize;
            }
        }
        return result;
    }

    /**
     * Same rules as measureHeight, using the bitmap width and horizontal padding.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            int contentSize = baseBitmap.getWidth() +
                    getPaddingLeft() +
                    getPaddingRight();

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(contentSize, specSize);
            } else {
                result = contentSize;
            }
        }

        return result;
    }

    /**
     * Builds a transparent bitmap the size of the view holding the same two curves drawMood fills,
     * for drawCircleShape to cut out of the circle. Only linePaint's alpha matters under DST_OUT,
     * so its colour being unset before drawMood runs has no effect. Unlike drawMood, it stores the
     * left-branch control x in the curveX field.
     */
    public Bitmap getCircleBitTwo() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Paint circPaint = new Paint();

        int color = Color.parseColor("#ffffff");

        circPaint.setColor(color);

        Path firstCurve = new Path();
        Path secondCurve = new Path();

        if (position <= 0.5) {

            curveX = (-getWidth() / curveFactor) + ((canvas.getWidth() / 2) + getWidth() / curveFactor) * (position * 2);

            float bitmapWidth = getWidth();

            float topMargin = getWidth();
            float bottomMargin = getWidth();

            float leftMargin = getWidth();
            float rightMargin = getWidth();

            firstCurve.moveTo((getWidth() / 2), 0);

            firstCurve.cubicTo(curveX, -curveOffset,
                    curveX, getHeight() + curveOffset,
                    (getWidth() / 2), getHeight()
            );

            canvas.drawPath(firstCurve, linePaint);

            secondCurve.moveTo((getWidth() / 2), 0);

            secondCurve.cubicTo(getWidth() + getWidth() / curveFactor, -curveOffset,
                    getWidth() + getWidth() / curveFactor, getHeight() + curveOffset,
                    (getWidth() / 2), getHeight()
            );

            canvas.drawPath(secondCurve, linePaint);

        } else {

            float sex = (getWidth() + (getWidth() / curveFactor)) -
                    ((getWidth() / 2) + getWidth() / curveFactor) * ((1 - position) * 2);

            firstCurve.moveTo((getWidth() / 2), 0);

            firstCurve.cubicTo(-getWidth() / curveFactor, -curveOffset,
                    -getWidth() / curveFactor, getHeight() + curveOffset,
                    (getWidth() / 2), getHeight());

            canvas.drawPath(firstCurve, linePaint);

            secondCurve.moveTo((getWidth() / 2), 0);

            secondCurve.cubicTo(sex, -curveOffset,
                    sex, getHeight() + curveOffset,
                    (getWidth() / 2), getHeight());

            canvas.drawPath(secondCurve, linePaint);
        }
        return bitmap;
    }


    /**
     * @return bitmap for circle to draw
     */
    public Bitmap getCircleBitmap() {
        // createBitmap rejects a zero width or height, so this needs a laid-out view, as does
        // getCircleBitTwo.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Paint circPaint = new Paint();

        int color = Color.WHITE;

        circPaint.setColor(color);

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, circPaint);
        return bitmap;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only circleMode with position at or below 0.5 goes straight to the circle; every other
        // case enters drawMood.
        if (circleMode) {
            if (position <= 0.5f) {
                drawCircleShape(canvas);
            } else {
                drawMood(canvas);
            }
        } else {
            drawMood(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring can happen before the first onDraw, so the base resource is decoded here to
        // give the measure helpers a size.
        if (baseBitmap == null) {
            baseBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.b);
        }

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Stores the value and requests a redraw; nothing else is recomputed here.
     */
    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }
}
