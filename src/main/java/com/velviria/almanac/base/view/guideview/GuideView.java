/*
 * Draws a guide overlay that dims the screen except for cut-out shapes around a list of item
 * rectangles. setDate unions the items' rectangles into bounds, allocates a bitmap of that size
 * filled with the dim color, and works out margin. onDraw then clears each item's shape from that
 * bitmap, draws the bitmap at bounds' position, and strokes a thick dim border so the screen
 * outside bounds is dimmed too. setDate must run before the first draw with items, since onDraw
 * uses the bitmap and mask canvas it creates.
 */
package com.velviria.almanac.base.view.guideview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.velviria.almanac.utils.ScreenUtils2;

import java.util.List;

import app.guide.GuideItem;

public class GuideView extends RelativeLayout {

    private int backgroundColor = 0xB2000000;
    private List<GuideItem> items;
    private Paint paint;
    private Bitmap bitmap;
    private Canvas maskCanvas;
    private PorterDuffXfermode clearXfermode;
    /**
     * Union of all item rectangles in the items' own frame. It starts empty and is never reset, so
     * each later setDate grows it from the previous union.
     */
    private RectF bounds;
    /**
     * Largest gap from bounds to any window edge, used as the border's stroke width.
     */
    private float margin;

    public GuideView(Context context) {
        super(context);
        init();
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Grows rect by half the margin on every side. A stroke of width margin centred on this
     * outline reaches inward exactly to the original edge and outward by a full margin.
     */
    private RectF expandRect(RectF rect) {
        RectF rect1 = new RectF();
        rect1.left = rect.left - margin / 2;
        rect1.top = rect.top - margin / 2;
        rect1.right = rect.right+ margin / 2;
        rect1.bottom = rect.bottom + margin / 2;
        return rect1;
    }

    private void init() {
        // CLEAR makes every pixel a shape covers fully transparent in the mask bitmap, whatever
        // the paint's color.
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);

        bounds = new RectF();

        setClickable(true); // 拦截touch
        setWillNotDraw(false); // 需要这么设置一下，才会调用到onDraw
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != items && items.size() > 0) {
            // Paint state changes per phase, a clearing fill here and a plain stroke below, so
            // both settings must be applied in this order on each draw.
            paint.setXfermode(clearXfermode);
            paint.setStyle(Paint.Style.FILL);

            for (GuideItem item : items) {
                RectF rf = item.getRectF();

                // Shifts the rectangle from the items' frame into the bitmap's frame, whose origin
                // is bounds' top-left corner.
                rf.offset(-bounds.left, -bounds.top); // x、y按照bounds的偏移量来

                // Type 0 draws a circle of the item's radius at the rectangle centre, 1 a rounded
                // rectangle with 36-pixel corners, and 2 an oval filling the rectangle; any other
                // type clears nothing.
                switch (item.getType()) {
                    case 0: {
                        maskCanvas.drawCircle(rf.centerX(), rf.centerY(), item.getRadius(), paint);
                    }
                    break;

                    case 1: {
                        maskCanvas.drawRoundRect(rf, 36, 36, paint);
                    }
                    break;

                    case 2: {
                        maskCanvas.drawOval(rf, paint);
                    }
                    break;

                    default:
                        break;
                }
            }
            // Cleared pixels stay in the bitmap across draws, since the bitmap is filled with the
            // dim color only in setDate.
            canvas.drawBitmap(bitmap, bounds.left, bounds.top, null);
            paint.setXfermode(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(margin + 0.1f);
            // With bounds at (100, 200, 300, 400) in a 1080x1920 window the gaps are 100, 200, 780
            // and 1520. Margin is therefore 1520, and the stroke covers 1520 pixels outward from
            // every bounds edge, past every window edge; the extra 0.1 overlaps the seam with the
            // bitmap.
            canvas.drawRect(expandRect(bounds), paint);
        }
    }

    /**
     * 回收bitmap
     */
    public void recycler() {
        // After this call, setDate must run again before the view next draws with items.
        if (null != bitmap) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void setDate(List<GuideItem> items) {
        this.items = items;

        if (null != this.items && !this.items.isEmpty()) {
            for (GuideItem item : this.items) {
                bounds.union(item.getRectF());
            }

        }

        // Margin is computed even for a null or empty list, from whatever bounds already holds.
        margin = Math.max(Math.max(bounds.left, bounds.top),
                Math.max(ScreenUtils2.getWindowWidth() - bounds.right, ScreenUtils2.getWindowHeight(getContext()) - bounds.bottom));

        // The bitmap size truncates the float bounds to whole pixels. An empty or degenerate
        // bounds falls back to a 10x10 bitmap, because createBitmap rejects zero sizes.
        if (bounds.width() > 0 && bounds.height() > 0) {
            bitmap = Bitmap.createBitmap((int) bounds.width(), (int) bounds.height(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        maskCanvas = new Canvas(bitmap);
        maskCanvas.drawColor(backgroundColor);
    }
}
