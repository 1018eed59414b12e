package com.velviria.almanac.almanac.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

/**
 * A paper-like turn drawn as a flat fold: the page's free edge follows the finger, the fold lies
 * midway between that edge and the spine side, the turned-over part shows the page's pale back and
 * the page beneath shows past the fold, with shadows on both sides of the fold.
 * <p>
 * A "next" turn lifts the current page off the next one; a "previous" turn lays the previous page
 * back down over the current one, drawn as the same fold run backwards.
 */
public class SimulationAnimation extends AnimationProvider {

    private final Rect srcRect = new Rect();
    private final Paint backPaint = new Paint();
    private final GradientDrawable foldShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x55000000, 0x00000000});
    private final GradientDrawable backShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
            new int[]{0x33000000, 0x00000000});

    public SimulationAnimation() {
        backPaint.setColor(0xFFF2EFE8);
    }

    /** The free edge of the turning page, from W (flat, not turned) to -W (turned over entirely). */
    private float edge() {
        float e;
        if (direction == Direction.next) {
            e = screenWidth - 2 * (startX - touch.x);
        } else {
            e = -screenWidth + 2 * (touch.x - startX);
        }
        return Math.max(-screenWidth, Math.min(e, screenWidth));
    }

    @Override
    public void drawMove(Canvas canvas) {
        if (curBitmap == null || nextBitmap == null) {
            return;
        }
        // The turning page and the page beneath it.
        Bitmap front = direction == Direction.next ? curBitmap : nextBitmap;
        Bitmap beneath = direction == Direction.next ? nextBitmap : curBitmap;
        float e = edge();
        int fold = (int) ((e + screenWidth) / 2);
        int visibleFront = (int) Math.max(0, e);

        // The page beneath, right of the fold.
        srcRect.set(fold, 0, screenWidth, screenHeight);
        canvas.drawBitmap(beneath, srcRect, srcRect, null);
        // The part of the turning page still flat.
        if (visibleFront > 0) {
            srcRect.set(0, 0, visibleFront, screenHeight);
            canvas.drawBitmap(front, srcRect, srcRect, null);
        }
        // The turned-over part: the back of the page, between the free edge and the fold.
        if (fold > visibleFront) {
            canvas.drawRect(visibleFront, 0, fold, screenHeight, backPaint);
            backShadow.setBounds(Math.max(visibleFront, fold - 40), 0, fold, screenHeight);
            backShadow.draw(canvas);
        }
        foldShadow.setBounds(fold, 0, fold + 40, screenHeight);
        foldShadow.draw(canvas);
    }

    @Override
    public void startAnimation(Scroller scroller) {
        float target;
        if (direction == Direction.next) {
            // Edge W (back to flat) on cancel, edge -W (turned over) otherwise.
            target = isCancel ? startX : startX - screenWidth;
        } else {
            // Edge -W (stays turned away) on cancel, edge W (laid back down) otherwise.
            target = isCancel ? startX : startX + screenWidth;
        }
        int dx = (int) (target - touch.x);
        scroller.startScroll((int) touch.x, 0, dx, 0, duration(dx));
    }
}
