package com.velviria.almanac.almanac.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.widget.Scroller;

/**
 * Draws a page turn of {@link com.velviria.almanac.almanac.view.PageWidget} from two snapshots: the
 * current page and the page the turn goes to (the next page, or the previous one). The widget
 * feeds it the drag (start point, touch point, direction, cancel) and lets it start the settle
 * animation on a {@link Scroller} whose x drives the touch point.
 */
public abstract class AnimationProvider {

    public enum Direction {
        none(true), next(true), pre(true), up(false), down(false);

        public final boolean isHorizontal;

        Direction(boolean isHorizontal) {
            this.isHorizontal = isHorizontal;
        }
    }

    protected Bitmap curBitmap;
    protected Bitmap nextBitmap;
    protected int screenWidth;
    protected int screenHeight;
    protected float startX;
    protected float startY;
    protected final PointF touch = new PointF();
    protected Direction direction = Direction.none;
    protected boolean isCancel = false;

    /** Takes the two page snapshots (redrawn in place by the widget) and the page size. */
    public void init(Bitmap curBitmap, Bitmap nextBitmap, int width, int height) {
        this.curBitmap = curBitmap;
        this.nextBitmap = nextBitmap;
        this.screenWidth = width;
        this.screenHeight = height;
    }

    /** Draws a frame of the turn in progress. */
    public abstract void drawMove(Canvas canvas);

    /** Draws the page the turn ends on: the current one after a cancel, else the target page. */
    public void drawStatic(Canvas canvas) {
        Bitmap bitmap = isCancel ? curBitmap : nextBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    /** Starts the settle animation from the touch point to the end (or back, after a cancel). */
    public abstract void startAnimation(Scroller scroller);

    public void setStartPoint(float x, float y) {
        startX = x;
        startY = y;
    }

    public void setTouchPoint(float x, float y) {
        touch.x = x;
        touch.y = y;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public boolean isCancel() {
        return isCancel;
    }

    /** Settle time for a distance: 400 ms for a whole page width. */
    protected int duration(int dx) {
        return screenWidth <= 0 ? 0 : 400 * Math.abs(dx) / screenWidth;
    }
}
