/*
 * Dims the whole view with a translucent black fill, then erases one transparent hole per
 * registered target view so the targets show through a guide overlay. Targets are kept in order as
 * ClipItem pairs of a view and a shape mode. Each add or clear calls invalidate, and onDraw reads
 * every target's on-screen position again at draw time. Holes are rectangles, circles or rounded
 * rectangles, all drawn with one shared paint whose SRC_OUT mode and transparent color clear the
 * dim pixels under the shape.
 */
package com.velviria.almanac.base.view.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.IntDef;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.Logger;
import oms.mmc.util.AlbumUtils;

public class ClipView extends View {

    /**
     * With a transparent source, SRC_OUT leaves transparent pixels wherever a shape is drawn, so
     * every hole shape acts as an eraser on the dim fill.
     */
    static final private Xfermode srcOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    private List<ClipItem> clipViews = new ArrayList<>();
    private Path clipPath = new Path();

    /**
     * Created on the first rounded-rectangle hole and then reused on each later draw.
     */
    private RectF clipRect;
    private Paint clipPaint = new Paint();

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A software layer gives the view its own pixel buffer, so the SRC_OUT draws combine with
        // the dim fill drawn just before them in that buffer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clipPaint.setAntiAlias(true);
        clipPaint.setColor(Color.TRANSPARENT);
        clipPaint.setXfermode(srcOutXfermode);
    }

    /**
     * A null view is ignored. The mode is stored unchecked, and a value other than the three
     * constants later draws no hole for that item.
     */
    public void addClipView(View v, int mode) {
        if (null == v) {
            return;
        }
        ClipItem item = new ClipItem();
        item.view = v;
        item.mode = mode;
        clipViews.add(item);
        invalidate();
    }

    /**
     * Appends the items in the given order, and holes are drawn in that same list order.
     */
    public void addClipViews(List<ClipItem> items) {
        clipViews.addAll(items);
        invalidate();
    }

    public void clearClipView() {
        clipViews.clear();
        invalidate();
    }

    /**
     * Gives the bounds of the target at index pos; an index outside the list throws from
     * ArrayList.get.
     */
    public int[] getLocation(int pos) {
        View view = clipViews.get(pos).view;
        return getLocation(view);
    }

    /**
     * Returns {left, top, right, bottom} in screen coordinates, with the top raised by 60 pixels;
     * right and bottom add the view's current width and height. For a 200x80 view on screen at
     * (40, 300) the result is {40, 240, 240, 320}. Holes line up with targets only as far as this
     * view's own origin matches that screen frame.
     */
    public int[] getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int x = location[0];
        int y = location[1] - 60;

        int x1 = x + view.getWidth();
        int y1 = y + view.getHeight();

        int[] locationRet = new int[4];
        locationRet[0] = x;
        locationRet[1] = y;
        locationRet[2] = x1;
        locationRet[3] = y1;

        return locationRet;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Logger.i("clipView", "dm height:" + dm.heightPixels + "heigth dp:" + AlbumUtils.pxTodip(getContext(), dm.heightPixels));
        Logger.i("clipView", "dm width:" + dm.widthPixels + "width dp:" + AlbumUtils.pxTodip(getContext(), dm.widthPixels));

        // The dim fill is painted only when there is at least one target, so an empty list leaves
        // nothing dimmed by this method.
        boolean isFirst = true;

        for (ClipItem cv : clipViews) {
            if (isFirst) {
                // The dim fill must come before the holes, since each hole clears pixels already
                // on the canvas.
                canvas.drawColor(0xB5000000);
                isFirst = false;
            }
            View view = cv.view;
            int mode = cv.mode;
            Logger.i("clipView", " view height:" + view.getMeasuredHeight() + " view top:" + view.getTop());
            int[] location = getLocation(view);
            int left = location[0];
            int top = location[1];
            int right = location[2];
            int bottom = location[3];
            Logger.i("clipView", " left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom);
            if (mode == CLIP_MODE_RECT) {
                // The rectangle clears the dim color inside it, like the other modes.
                canvas.drawRect(left, top, right, bottom, clipPaint);
            } else if (mode == CLIP_MODE_CIRCLE) {
                clipPath.reset();
                // The radius is the larger half-dimension, so a 120x60 view gets radius 60 and the
                // circle covers its full width.
                int radius = Math.max(view.getMeasuredHeight() / 2, view.getMeasuredWidth() / 2);
                // Integer halving happens before the 0.5 is added, and the cast then truncates:
                // left 100 and width 51 give 100 + 25 + 0.5 = 125.5, stored as 125.
                int x = (int) (left + view.getMeasuredWidth() / 2 + 0.5f);
                int y = (int) (top + view.getMeasuredHeight() / 2 + 0.5f);
                // Pushes the circle centre down by a dimension resource value, so it sits below
                // the view's own centre by that amount.
                y += ResourceUtils.getDimen(R.dimen.mmc_text_size_2);
                clipPath.addCircle(x, y, radius, Path.Direction.CCW);
                canvas.drawPath(clipPath, clipPaint);
            } else if (mode == CLIP_MODE_FILLET) {
                clipPath.reset();
                if (clipRect == null) {
                    clipRect = new RectF();
                }
                // Widens the hole by this dimension on the left, right and bottom edges but not
                // the top, then rounds its corners with a 10-pixel radius.
                int offset = (int) ResourceUtils.getDimen(R.dimen.mmc_text_size_5);
                clipRect.set(left - offset, top, right + offset, bottom + offset);
                clipPath.addRoundRect(clipRect, 10, 10, Path.Direction.CCW);
                canvas.drawPath(clipPath, clipPaint);
            }
        }
        canvas.restore();
    }

    /**
     * Lint-only annotation that restricts ClipItem.mode to the three constants; it is not kept at
     * runtime.
     */
    @IntDef({CLIP_MODE_RECT, CLIP_MODE_CIRCLE, CLIP_MODE_FILLET})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MODE {

    }

    public static final int CLIP_MODE_RECT = 0;

    public static final int CLIP_MODE_CIRCLE = 1;

    public static final int CLIP_MODE_FILLET = 2;


    /**
     * Holds one target: the view whose bounds are read at each draw, and the shape mode used for
     * its hole.
     */
    public static class ClipItem {
        public View view;

        @MODE
        public int mode;
    }
}
