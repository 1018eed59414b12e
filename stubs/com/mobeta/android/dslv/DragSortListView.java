// Stand-in for DragSortListView (com.mobeta.android.dslv), which no registry serves: a ListView whose rows the user drags to a new place; the DropListener moves the data.
package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * Lifts a row into a float view drawn over the list, scrolls near the edges and gives the
 * DropListener the from and to positions on release. Unlike the library, the other rows never
 * shift to open a gap, and the source row stays visible during the drag.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    /**
     * Makes the view drawn under the finger while a row is dragged.
     */
    public interface FloatViewManager {
        View onCreateFloatView(int position);

        void onDestroyFloatView(View floatView);
    }

    private DropListener dropListener;
    private FloatViewManager floatViewManager;
    private boolean dragEnabled = true;
    private View floatView;
    private int dragPosition;
    private int floatY;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(DropListener dropListener) {
        this.dropListener = dropListener;
    }

    public void setFloatViewManager(FloatViewManager floatViewManager) {
        this.floatViewManager = floatViewManager;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * Lifts the row at the given list position (header rows counted) under the finger at y.
     */
    public boolean startDrag(int position, int y) {
        if (!dragEnabled || floatView != null || floatViewManager == null
                || position < getHeaderViewsCount() || position >= getCount() - getFooterViewsCount()) {
            return false;
        }
        floatView = floatViewManager.onCreateFloatView(position);
        if (floatView == null) {
            return false;
        }
        floatView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        floatView.layout(0, 0, floatView.getMeasuredWidth(), floatView.getMeasuredHeight());
        dragPosition = position;
        floatY = y;
        getParent().requestDisallowInterceptTouchEvent(true);
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, y, 0);
        super.onTouchEvent(cancel);
        cancel.recycle();
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (floatView == null) {
            return super.onTouchEvent(event);
        }
        floatY = (int) event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // Near the top or bottom edge the list scrolls, so rows out of view can be reached.
            int edge = getHeight() / 8;
            if (floatY < edge || floatY > getHeight() - edge) {
                smoothScrollBy(floatY < edge ? -edge / 2 : edge / 2, 50);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int to = pointToPosition(getWidth() / 2, floatY);
            if (to == INVALID_POSITION) {
                to = floatY < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
            }
            to = Math.max(getHeaderViewsCount(), Math.min(to, getCount() - getFooterViewsCount() - 1));
            floatViewManager.onDestroyFloatView(floatView);
            floatView = null;
            if (action == MotionEvent.ACTION_UP && dropListener != null) {
                dropListener.drop(dragPosition - getHeaderViewsCount(), to - getHeaderViewsCount());
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (floatView != null) {
            canvas.save();
            // The float view is centred on the finger, where the library keeps the offset at which
            // the row was grabbed.
            canvas.translate(0, floatY - floatView.getHeight() / 2f);
            floatView.draw(canvas);
            canvas.restore();
        }
    }
}
