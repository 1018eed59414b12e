/*
 * Draws a slide turn in which both pages move as one strip, split at a width derived from how far
 * the finger has moved since startX. drawMove fills each side of the split from the matching page.
 * startAnimation recomputes the same width and scrolls the finger's x to the end that finishes or
 * cancels the turn.
 */
package com.velviria.almanac.almanac.view.animation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.Scroller;

/** Both pages move together, like a horizontal pager. */
public class SlideAnimation extends AnimationProvider {

    private final Rect srcRect = new Rect();
    private final Rect destRect = new Rect();

    @Override
    public void drawMove(Canvas canvas) {
        if (curBitmap == null || nextBitmap == null) {
            return;
        }
        if (direction == Direction.next) {
            // dis: the width of the current page still on screen.
            int dis = (int) Math.max(0, Math.min(screenWidth - startX + touch.x, screenWidth));
            srcRect.set(screenWidth - dis, 0, screenWidth, screenHeight);
            destRect.set(0, 0, dis, screenHeight);
            canvas.drawBitmap(curBitmap, srcRect, destRect, null);
            // The next page's left part fills the rest of the screen; with W 1080 and dis 780, its
            // first 300 px land at 780..1080.
            srcRect.set(0, 0, screenWidth - dis, screenHeight);
            destRect.set(dis, 0, screenWidth, screenHeight);
            canvas.drawBitmap(nextBitmap, srcRect, destRect, null);
        } else {
            // dis: the width of the previous page already on screen.
            int dis = (int) Math.max(0, Math.min(touch.x - startX, screenWidth));
            srcRect.set(screenWidth - dis, 0, screenWidth, screenHeight);
            destRect.set(0, 0, dis, screenHeight);
            canvas.drawBitmap(nextBitmap, srcRect, destRect, null);
            srcRect.set(0, 0, screenWidth - dis, screenHeight);
            destRect.set(dis, 0, screenWidth, screenHeight);
            canvas.drawBitmap(curBitmap, srcRect, destRect, null);
        }
    }

    @Override
    public void startAnimation(Scroller scroller) {
        int dx;
        if (direction == Direction.next) {
            int dis = (int) Math.max(0, Math.min(screenWidth - startX + touch.x, screenWidth));
            // dis moves one-for-one with touch.x, so cancel grows it back to W and completion
            // shrinks it to 0.
            dx = isCancel ? screenWidth - dis : -dis;
        } else {
            int dis = (int) Math.max(0, Math.min(touch.x - startX, screenWidth));
            // Here cancel returns dis to 0, and completion widens it to W.
            dx = isCancel ? -dis : screenWidth - dis;
        }
        scroller.startScroll((int) touch.x, 0, dx, 0, duration(dx));
    }
}
