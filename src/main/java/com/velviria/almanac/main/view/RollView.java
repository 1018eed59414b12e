/*
 * A FrameLayout that draws its children with a reel image across them and erases everything below
 * the reel. It then animates the reel downward to uncover the content, like an unrolling scroll.
 * onMeasure fixes the reel height and puts the reel one reel-height below the top. startAnim
 * waits, then a ValueAnimator moves progress down to the bottom. Each frame shifts the reel and
 * the erased mask together and reports the new position to the observer. AnimationEndListener
 * calls onOpen when the animator ends.
 */
package com.velviria.almanac.main.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velviria.almanac.main.R;
import com.velviria.almanac.utils.ScreenUtils2;

/**
 * 可卷轴效果的顶部封条
 */

public class RollView extends FrameLayout {

    //当前用卷轴选择的封条
    private Bitmap reelBitmap;
    /**
     * Covers the whole bitmap, so the full reel image is scaled into reelDestRect.
     */
    private Rect reelSrcRect;
    private RectF reelDestRect = new RectF();

    /**
     * maskRect is the area erased below the reel. clipRect bounds the off-screen layer.
     */
    private RectF maskRect = new RectF(), clipRect = new RectF();
    private Paint paint;
    private ValueAnimator animator;
    private long duration = 2000;
    /**
     * Top of the reel in pixels from the view's top. The mask always starts at progress +
     * reelHeight, so the mask and the reel never overlap.
     */
    private float progress = 0;
    private int viewWidth, viewHeight;

    private float baseHeight, reelHeight;
    private boolean showReel = true;
    private Observer2 observer;

    public RollView(Context context) {
        super(context);
        init();
    }

    public RollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour has no visible effect, since CLEAR mode writes transparent pixels whatever
        // the colour.
        paint.setColor(Color.BLUE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        reelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.main_icon_reel_bottom);
        reelSrcRect = new Rect(0, 0, reelBitmap.getWidth(), reelBitmap.getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Computed on the first measure only. reelHeight keeps a 69:312 ratio to baseHeight. For
        // example, if dp2px(110f) returns 330, reelHeight is 330 * 69 / 312 ≈ 72.98.
        if (baseHeight == 0) {
            baseHeight = ScreenUtils2.dp2px(110f);
            reelHeight = baseHeight * 69f / 312;
        }
        // Every measure pass puts the reel back at one reel-height from the top, so a relayout
        // moves the reel and the mask back to their start.
        progress = reelHeight;

        reelDestRect.set(0f, progress, viewWidth, progress + reelHeight);
        maskRect.set(0, progress + reelHeight, viewWidth, viewHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clipRect.set(canvas.getClipBounds());
        // The off-screen layer makes the CLEAR rectangle erase only what this view drew in it, not
        // what lies behind the view.
        int save = canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        if (showReel) {
            canvas.drawBitmap(reelBitmap, reelSrcRect, reelDestRect, null);
        }
        // Erases the children under and below the reel, so that area shows through as transparent
        // when the layer is composited.
        canvas.drawRect(maskRect, paint);
        canvas.restoreToCount(save);
    }

    public void startAnim(long offset) {
        // The delay is in milliseconds, and the animation starts on the UI thread.
        postDelayed(() -> startScrollAnim(), offset);
    }

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float progressAni = (float) animation.getAnimatedValue();
            progress = progressAni;
            maskRect.set(0, progress + reelHeight, viewWidth, viewHeight);
            reelDestRect.top = progress;
            reelDestRect.bottom = reelDestRect.top + reelHeight;
            if (observer != null) {
                // Observers get the reel's top in pixels on every frame.
                observer.onScroll(progress);
            }
            invalidate();
        }
    };

    private void startScrollAnim() {
        // A cancelled animator also fires its end listener, so onOpen is reported for it as well.
        // The new run starts from the current progress.
        if (animator != null) {
            animator.cancel();
        }
        // Ends with the reel's bottom at the view's bottom. For example, viewHeight 900 and
        // reelHeight 73 end at 827.
        animator = ValueAnimator.ofFloat(progress, viewHeight - reelHeight);
        animator.addUpdateListener(animatorUpdateListener);
        animator.addListener(new AnimationEndListener(this));
        animator.setDuration(duration);
        animator.start();
    }

    public void setShowReel(boolean showReel) {
        this.showReel = showReel;
        invalidate();
    }

    public void setObserver(Observer2 observer) {
        this.observer = observer;
    }

    /**
     * Moves the reel without animating it. The observer is not notified, and the next onMeasure
     * resets the position.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // Moves the mask and the reel together, with the mask's top at the reel's bottom.
        maskRect.set(0, progress + reelHeight, viewWidth, viewHeight);
        reelDestRect.top = progress;
        reelDestRect.bottom = reelDestRect.top + reelHeight;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public Observer2 getObserver() {
        return observer;
    }

    public boolean isShowReel() {
        return showReel;
    }

    /**
     * onScroll receives each animated reel top, and onOpen is called when the animator ends.
     */
    public interface Observer2 {
        void onOpen();

        void onClose();

        void onScroll(float progress);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing RollView. Subclasses override
     * only the callbacks they need.
     */
    public class EmptyAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
