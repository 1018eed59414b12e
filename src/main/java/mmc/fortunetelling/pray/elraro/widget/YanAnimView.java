/*
 * Draws three copies of a resized bitmap side by side, each redrawn with random alpha and a slight
 * random growth so they flicker. The constructor prepares the bitmap and paint and builds a 100 ms
 * infinitely repeating animator whose repeat callback invalidates the view. It then hides the
 * view; startAnim starts the animator and shows the view. Detaching from the window cancels a
 * running animator and attaching again restarts it, while cacelAnim just stops it. onMeasure asks
 * for the bitmap size times the display density.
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

import com.velviria.almanac.base.ext.BasePowerExtKt;
import com.velviria.almanac.qifu.R;

import java.util.Random;

public class YanAnimView extends View {
    public YanAnimView(Context context) {
        this(context, null);
    }

    public YanAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shared by all instances.
     */
    static private Random random = new Random();
    private int baseWidth = 0;
    private int baseHeight = 0;
    private int offsetX = 0;
    private int offsetY = 0;

    /**
     * Horizontal step between copies; the constructor replaces 30 with dp2pxExt(13).
     */
    private int spacing = 30;
    /**
     * Largest growth of each copy, as a fraction of the bitmap size.
     */
    private float jitterRatio = 0.02f;

    private float scaledWidth;
    private float scaledHeight;
    /**
     * Truncated to int, so a density of 2.75 becomes 2 and 1.5 becomes 1.
     */
    private int density = (int) getResources().getDisplayMetrics().density;
    private Bitmap decorBitmap;
    private Bitmap scaledBitmap;
    private Rect srcRect;
    private Rect dstRect;
    private Paint paint;
    private ValueAnimator animator;
    /**
     * Set when the view is detached while animating, so the next attach resumes.
     */
    private boolean resumeOnAttach = false;


    public YanAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.qifu_xiang_yan);
        Matrix matrix = new Matrix();
        // Halves the width and stretches the height 2.3 times, so a 40 x 100 source becomes 20 x
        // 230.
        matrix.postScale(0.5f, 2.3f);
        scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // srcRect covers the whole scaled bitmap; dstRect is reused and reset in each onDraw.
        srcRect = new Rect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
        dstRect = new Rect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        baseWidth = scaledBitmap.getWidth();
        baseHeight = scaledBitmap.getHeight();
        decorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lingji_elraro_xiang1);
        spacing = BasePowerExtKt.dp2pxExt(13);
        initAnimator();

        setVisibility(View.GONE);
    }

    private void initAnimator() {

        // Only the repeat callback redraws, so the view repaints about every 100 ms rather than
        // every frame.
        animator = ValueAnimator.ofInt(0, 1).setDuration(100);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                invalidate();
            }
        });
    }

    public void cacelAnim() {
        if (animator == null) {
            return;
        }
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared before starting so one detach leads to only one resume.
        if (resumeOnAttach && animator != null) {
            resumeOnAttach = false;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a started animator sets resumeOnAttach, so one that is already cancelled stays
        // stopped.
        if (animator != null && animator.isStarted()) {
            resumeOnAttach = true;
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public int measureDimension(int desireSize, int measureSpec) {
        int size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY uses the parent's size, AT_MOST caps the wanted size, and UNSPECIFIED takes the
        // wanted size as is. For example, 120 wanted under AT_MOST 100 gives 100.
        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            size = Math.min(desireSize, specSize);
        } else {
            size = desireSize;
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Alpha for this copy is 150 to 209; the second copy uses 150 to 204.
        paint.setAlpha(random.nextInt(60) + 150);
        offsetX = scaledBitmap.getWidth() / 2 - BasePowerExtKt.dp2pxExt(17);
        offsetY = 0;

        // Growth is up to jitterRatio of the size, so a 20 px wide bitmap becomes 20 to 20.4, cast
        // to 20.
        scaledWidth = scaledBitmap.getWidth() + scaledBitmap.getWidth() * random.nextFloat() * jitterRatio;
        scaledHeight = scaledBitmap.getHeight() + scaledBitmap.getHeight() * random.nextFloat() * jitterRatio;
        dstRect.set(offsetX, offsetY, (int) scaledWidth + offsetX, (int) scaledHeight + offsetY);
        canvas.drawBitmap(scaledBitmap, srcRect, dstRect, paint);

        paint.setAlpha(random.nextInt(55) + 150);
        scaledWidth = scaledBitmap.getWidth() + scaledBitmap.getWidth() * random.nextFloat() * jitterRatio;
        scaledHeight = scaledBitmap.getHeight() + scaledBitmap.getHeight() * random.nextFloat() * jitterRatio;
        // The second copy is shifted right of the first by spacing.
        offsetX = scaledBitmap.getWidth() / 2 - BasePowerExtKt.dp2pxExt(17) + spacing;
        dstRect.set(offsetX, offsetY, (int) scaledWidth + offsetX, (int) scaledHeight + offsetY);
        canvas.drawBitmap(scaledBitmap, srcRect, dstRect, paint);

        paint.setAlpha(random.nextInt(60) + 150);
        scaledWidth = scaledBitmap.getWidth() + scaledBitmap.getWidth() * random.nextFloat() * jitterRatio;
        scaledHeight = scaledBitmap.getHeight() + scaledBitmap.getHeight() * random.nextFloat() * jitterRatio;
        // The third copy starts from dp2pxExt(25) rather than dp2pxExt(17) and adds two spacings,
        // so its gap from the second differs from one spacing.
        offsetX = scaledBitmap.getWidth() / 2 - BasePowerExtKt.dp2pxExt(25) + spacing * 2;
        dstRect.set(offsetX, offsetY, (int) scaledWidth + offsetX, (int) scaledHeight + offsetY);
        canvas.drawBitmap(scaledBitmap, srcRect, dstRect, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The wanted size is the scaled bitmap size times the truncated density; measureDimension
        // then fits it to each spec.
        int desireWidth = baseWidth * density;
        int desireHeight = baseHeight * density;
        int width = measureDimension(desireWidth, widthMeasureSpec);
        int height = measureDimension(desireHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void startAnim() {
        if (animator == null) {
            return;
        }
        animator.start();
        // Made visible here because the constructor hid the view.
        setVisibility(View.VISIBLE);
    }
}
