// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a plain stand-in, shows the SVGADrawable placeholder and runs its frames on a timer, calling the callback's onStep, onRepeat and onFinished in the order a real playback would.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Unlike the library's view, the frames it steps through change nothing on screen, so FillMode
 * Backward and Forward end alike, where the library ends on the first or the last frame.
 */
public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private boolean isAnimating;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    /** 0 or less plays forever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    /** Whether the frames are cleared when the view leaves the window. */
    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        play(0);
    }

    /**
     * With andPlay false this does nothing, whereas the library shows the given frame and leaves
     * the playback paused.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            play(frame);
        }
    }

    private void play(int fromFrame) {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        stopAnimation(false);
        SVGADrawable drawable = (SVGADrawable) getDrawable();
        drawable.setCleared(false);
        int frames = drawable.getVideoItem().getFrames();
        int start = Math.max(0, Math.min(fromFrame, frames - 1));
        ValueAnimator playing = ValueAnimator.ofInt(start, frames - 1);
        playing.setInterpolator(new LinearInterpolator());
        playing.setDuration((frames - start) * 1000L / drawable.getVideoItem().getFPS());
        playing.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        playing.addUpdateListener(animation -> {
            if (callback != null) {
                int frame = (int) animation.getAnimatedValue();
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        playing.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                isAnimating = false;
                if (clearsAfterStop || fillMode == FillMode.Clear) {
                    drawable.setCleared(true);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = playing;
        isAnimating = true;
        playing.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator playing = animator;
        animator = null;
        isAnimating = false;
        if (playing != null) {
            playing.removeAllListeners();
            playing.removeAllUpdateListeners();
            playing.cancel();
        }
        if (clear && getDrawable() instanceof SVGADrawable) {
            ((SVGADrawable) getDrawable()).setCleared(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }

    public enum FillMode {
        Backward, Forward, Clear
    }
}
