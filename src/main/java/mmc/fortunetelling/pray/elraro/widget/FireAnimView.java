/*
 * Draws one flame bitmap, decoded from a drawable and halved in size, centered horizontally at the
 * top of the view, and makes it flicker. A repeating 80 ms ValueAnimator serves only as a clock:
 * its repeat callback calls invalidate, and each onDraw picks a fresh random alpha and a random
 * stretch of width and height. The view stays INVISIBLE until startAnim. Detaching from the window
 * cancels a running animator, and the next attach restarts it.
 */
package mmc.fortunetelling.pray.elraro.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.qifu.R;

import oms.mmc.util.RandomUtils;

public class FireAnimView extends View {

    private ValueAnimator animator;
    private boolean resumeOnAttach = false;
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;

    private int density = (int) getResources().getDisplayMetrics().density;

    public FireAnimView(Context context) {
        this(context, null);
    }

    public FireAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FireAnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.qifu_deng_huo);
        Matrix sx = new Matrix();
        sx.postScale(0.5f, 0.5f);
        // A 0.5 scale matrix turns a 200x120 source into 100x60. The rects, the measured default
        // size and the centering all use this halved bitmap.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), sx, true);
        srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        dstRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        initAnimator();
        setVisibility(View.INVISIBLE);
    }

    Bitmap bitmap;
    Rect srcRect;
    Rect dstRect;
    Paint paint;

    private void initAnimator() {
        // The animated value is never read. onAnimationRepeat fires once per 80 ms cycle, and that
        // is what drives the redraws.
        animator = ValueAnimator.ofInt(0, 1).setDuration(80);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                invalidate();
            }
        });
    }

    /**
     * Stops the flicker but leaves the last frame visible. It does not set resumeOnAttach, so
     * reattaching does not restart it.
     */
    public void cacelAnim() {
        if (animator == null) return;
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach && animator != null) {
            resumeOnAttach = false;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running animator is flagged for restart, and onAttachedToWindow clears the flag
        // again when it starts it.
        if (animator != null && animator.isStarted()) {
            resumeOnAttach = true;
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * EXACTLY gives the spec size and UNSPECIFIED gives the default. AT_MOST gives the smaller of
     * default and spec size, so a default of 100 under a limit of 80 gives 80.
     */
    public int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int appScreenWidth = getWidth();

        // View width 300 and bitmap width 100 give left 100. The random stretch then extends only
        // right and down, so a 10% stretch gives right 210.
        int left = appScreenWidth / 2 - bitmap.getWidth() / 2;
        paint.setAlpha(200 + RandomUtils.nextInt(25));
        float totalWidth = bitmap.getWidth();
        float width = totalWidth + totalWidth * RandomUtils.nextFloat(0.2f);
        float height = bitmap.getHeight() + bitmap.getHeight() * RandomUtils.nextFloat(0.2f);
        int right = left + (int) width;
        int bottom = (int) height;
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        dstRect.set(left, 0, right, bottom);
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureDimension(bitmapWidth, widthMeasureSpec),
                measureDimension(bitmapHeight, heightMeasureSpec));
    }

    public void startAnim() {
        if (animator == null) return;
        animator.start();
        setVisibility(View.VISIBLE);
    }
}
