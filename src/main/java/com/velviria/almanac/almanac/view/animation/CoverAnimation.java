/*
 * Draws a cover-style page turn frame by frame and starts its settle scroll. drawMove draws the
 * staying page whole, then draws the moving page's right-hand strip into the left of the screen
 * with a shadow at its edge. startAnimation scrolls from the finger's x by the distance that
 * brings that strip to full width or to zero.
 */
package com.velviria.almanac.almanac.view.animation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

/**
 * The turning page slides over (or off) the other one, which stays in place, with a shadow along
 * the moving edge.
 */
public class CoverAnimation extends AnimationProvider {

    private final Rect srcRect = new Rect();
    private final Rect destRect = new Rect();
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66111111, 0x00000000});

    /** How far the current page's left edge is from the right side during a "next" turn. */
    private int nextDistance() {
        // Gives the width of the current page still on screen. For example, with W 1080, startX
        // 900 and the finger at 600, it is 1080 - 900 + 600 = 780, clamped to 0..W.
        int dis = (int) (screenWidth - startX + touch.x);
        return Math.max(0, Math.min(dis, screenWidth));
    }

    @Override
    public void drawMove(Canvas canvas) {
        if (curBitmap == null || nextBitmap == null) {
            return;
        }
        if (direction == Direction.next) {
            int dis = nextDistance();
            canvas.drawBitmap(nextBitmap, 0, 0, null);
            // The page's rightmost dis pixels go to the screen's leftmost dis pixels, so the page
            // appears slid to the left.
            srcRect.set(screenWidth - dis, 0, screenWidth, screenHeight);
            destRect.set(0, 0, dis, screenHeight);
            canvas.drawBitmap(curBitmap, srcRect, destRect, null);
            drawShadow(dis, canvas);
        } else {
            int dis = (int) Math.max(0, Math.min(touch.x, screenWidth));
            canvas.drawBitmap(curBitmap, 0, 0, null);
            srcRect.set(screenWidth - dis, 0, screenWidth, screenHeight);
            destRect.set(0, 0, dis, screenHeight);
            canvas.drawBitmap(nextBitmap, srcRect, destRect, null);
            drawShadow(dis, canvas);
        }
    }

    private void drawShadow(int left, Canvas canvas) {
        shadow.setBounds(left, 0, left + 30, screenHeight);
        shadow.draw(canvas);
    }

    @Override
    public void startAnimation(Scroller scroller) {
        int dx;
        if (direction == Direction.next) {
            if (isCancel) {
                // dis rises one-for-one with touch.x, so moving by W - dis brings it back to W;
                // from 780, dx is 300.
                dx = screenWidth - nextDistance();
            } else {
                dx = (int) -(touch.x + (screenWidth - startX));
            }
        } else {
            if (isCancel) {
                dx = (int) -touch.x;
            } else {
                dx = (int) (screenWidth - touch.x);
            }
        }
        scroller.startScroll((int) touch.x, 0, dx, 0, duration(dx));
    }
}
