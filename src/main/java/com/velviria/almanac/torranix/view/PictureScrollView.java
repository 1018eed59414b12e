/*
 * Hides its child views below a moving edge and reveals them downward, drawing a couplet bitmap as
 * a reel that travels with the edge. dispatchDraw draws the children and the reel into an
 * offscreen layer, then clears progressRect, which spans from offsetY to the bottom. setProgress
 * moves the edge directly, while startAnim animates offsetY to the full height. Each animation
 * frame updates both rects, reports onScroll and redraws, and the end of the run reports onOpen.
 * The rects take their size from the last measure.
 */
package com.velviria.almanac.torranix.view;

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

import com.velviria.almanac.torranix.R;

public class PictureScrollView extends FrameLayout {
    /*可移动年画的rect*/
    private RectF reelRect = new RectF();
    /*清除遮罩的画笔*/
    private Paint clearPaint;
    /*动画时长*/
    private long duration = 2000;
    /*遮罩 rect*/
    private RectF clipRect = new RectF();
    /*被清除区域的矩形*/
    private RectF progressRect = new RectF();
    private int viewWidth, viewHeight;
    /*当前滚动位置*/
    private float offsetY;
    /*是否显示可移动年画控件*/
    private boolean showReel = true;
    /**
     * A tenth of the measured height, used to place the reel relative to offsetY.
     */
    private float reelSize;
    /**
     * Becomes nonzero once reelSize has been set, which stops onMeasure from recomputing reelSize.
     */
    private float reelRatio;
    private ScrollObserver observer;
    /*可移动年画的源*/
    private Bitmap couplet;
    private Rect coupletSrcRect;
    private ValueAnimator animator;
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator
            .AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // On each frame, offsetY and the cleared rect follow the animated value, the reel is
            // moved with the same formula onMeasure uses, and then the observer is notified and a
            // redraw is requested.
            float scroll = (float) valueAnimator.getAnimatedValue();
            RectF rect = progressRect;
            offsetY = scroll;
            rect.set(0, scroll, viewWidth, viewHeight);
            // With reelSize 100 and a 40 px high bitmap, the top is offsetY - 50 + 20, so the reel
            // starts 30 px above the edge.
            reelRect.top = offsetY - reelSize
                    / 2 + couplet.getHeight()/2;
            reelRect.bottom = reelRect.top + couplet.getHeight();
            if (observer != null) {
                observer.onScroll(offsetY);
            }
            invalidate();
        }
    };

    public PictureScrollView(Context context) {
        super(context);
        init();
    }

    public PictureScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PictureScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.BLUE);
        // CLEAR turns covered pixels transparent whatever the paint color is, so the blue color
        // has no visible effect.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        couplet = BitmapFactory.decodeResource(getResources(), R.drawable.slg_icon_duilian_index);
        coupletSrcRect = new Rect(0, 0, couplet.getWidth(), couplet.getHeight());
    }

    public interface ScrollObserver {
        void onOpen();

        void onClose();

        void onScroll(float offset);
    }

    private void runScrollAnimation() {
        if (animator != null) {
            // The old animator's listeners are removed first, so the cancelled run does not
            // report onOpen.
            animator.removeAllListeners();
            animator.cancel();
        }
        // Starts from the current offsetY, so a restart continues from where the edge stands.
        // duration is read here, so setDuration affects only later runs.
        animator = ValueAnimator.ofFloat(offsetY, viewHeight);
        animator.addUpdateListener(updateListener);
        animator.addListener(new OpenAnimationListener(this));
        animator.setDuration(duration);
        animator.start();
    }

    public void setObserver(ScrollObserver observer) {
        this.observer = observer;
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        clipRect.set(canvas.getClipBounds());
        // The layer gives the CLEAR rect its own buffer, so it erases only the children and the
        // reel drawn into it, and what lies beneath this view shows through when restoreToCount
        // composites the layer.
        int restoreCount = canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        if (showReel) {
            // The reel is drawn before the clear, so any part of it inside progressRect is erased
            // too.
            canvas.drawBitmap(couplet, coupletSrcRect, reelRect, null);
            }
        // progressRect stays empty until setProgress or the animator sets it, so until then
        // nothing is cleared.
        canvas.drawRect(progressRect, clearPaint);
        canvas.restoreToCount(restoreCount);
    }

    public long getDuration() {
        return duration;
    }

    public ScrollObserver getObserver() {
        return observer;
    }

    public boolean isShowReel() {
        return showReel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // viewHeight / 10 is integer division. For heights under 10, reelSize and reelRatio stay
        // 0, so this branch runs again on the next measure; for 1000 px, reelSize is 100 and
        // reelRatio about 23.2.
        if (reelRatio == 0) {
            reelSize = viewHeight / 10;
            reelRatio = reelSize * 66.0f / 285.0f;
        }
        // The reel spans the full width and is placed at the current offsetY on every measure.
        float top = offsetY - reelSize
                / 2 + couplet.getHeight()/2;
        reelRect.set(0,top,viewWidth,top+couplet.getHeight());
        new StringBuilder().append("dstReel-->").append(reelRect.toString());
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setProgress(float f) {
        offsetY = f;
        // Uses the last measured size, so before the first measure the rect has zero width.
        // reelRect is not moved here, only on the next measure or animation frame.
        progressRect.set(0, offsetY, viewWidth, viewHeight);
        invalidate();
    }

    public void setShowReel(boolean showReel) {
        this.showReel = showReel;
        invalidate();
    }

    public void startAnim() {
        runScrollAnimation();
    }

    /**
     * Inner class with empty callbacks, so subclasses override only what they need; each instance
     * needs an enclosing PictureScrollView.
     */
    public class AnimationListenerAdapter implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
