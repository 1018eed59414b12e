/*
 * A frame that lets its child be any size and scrolls it in both directions by dragging.
 * Interception watches each gesture from its down event and takes it over once a move passes the
 * touch slop on either axis. From then on, onTouchEvent scrolls by each move's delta. scrollTo
 * clamps offsets to the child's measured size, and View.scrollBy goes through scrollTo, so drags
 * stay inside it too.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one child larger than itself and scrolls it both horizontally and vertically by dragging.
 */
public class VHScrollView extends FrameLayout {

    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public VHScrollView(Context context) {
        this(context, null);
    }

    public VHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // The child takes the size it wants in both directions.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Unspecified specs let the child grow past this view, which gives it room to scroll;
        // margins and the used space are ignored.
        child.measure(unspecified, unspecified);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past the slop on either axis starts a drag. Resetting lastX and lastY
                // here makes scrolling start from the point where the drag was detected, so the
                // slop distance doesn't make the content jump.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which gets a cancel; until
        // then taps still reach the child.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // Returning true on down keeps the move events coming when no child took the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger: moving right by 30 gives scrollBy(-30, 0). The
                // int cast drops any fraction of a pixel on each move.
                scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            default:
                // Up, cancel and every other action clear the drag flag.
                dragging = false;
                return true;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Without a child there is nothing to scroll, so the request is dropped.
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // The largest offset is how far the child overhangs, or 0 when it fits; for example, a
        // 1200 px child in a 1000 px view scrolls from 0 to 200.
        int maxX = Math.max(0, child.getMeasuredWidth() - getWidth());
        int maxY = Math.max(0, child.getMeasuredHeight() - getHeight());
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }
}
