// Stand-in for DragSortListView (com.mobeta.android.dslv), which no registry serves: starts a drag from a touch on a row's drag handle and draws the lifted row.
package com.mobeta.android.dslv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Turns a touch on a row's drag handle into a DragSortListView drag and draws the lifted row as a
 * bitmap. Unlike the library's controller, removeEnabled and removeMode are only stored here, so
 * no click or fling on a row ever removes it.
 */
public class DragSortController extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener, DragSortListView.FloatViewManager {

    public static final int ON_DOWN = 0;
    public static final int ON_DRAG = 1;
    public static final int ON_LONG_PRESS = 2;
    public static final int CLICK_REMOVE = 0;
    public static final int FLING_REMOVE = 1;

    private final DragSortListView listView;
    private final GestureDetector detector;
    private int dragHandleId;
    private int flingHandleId;
    private boolean removeEnabled;
    private int removeMode = FLING_REMOVE;
    private boolean sortEnabled = true;
    private int dragInitMode = ON_DOWN;
    private int backgroundColor = 0xff000000;
    private int downPosition = -1;

    public DragSortController(DragSortListView listView) {
        this.listView = listView;
        detector = new GestureDetector(listView.getContext(), this);
    }

    public void setDragHandleId(int id) {
        dragHandleId = id;
    }

    /**
     * The handle a fling removes a row by. Removal needs a RemoveListener, which this stand-in's
     * list does not take, so it is only kept.
     */
    public void setFlingHandleId(int id) {
        flingHandleId = id;
    }

    public void setRemoveEnabled(boolean enabled) {
        removeEnabled = enabled;
    }

    public void setRemoveMode(int mode) {
        removeMode = mode;
    }

    public void setSortEnabled(boolean enabled) {
        sortEnabled = enabled;
    }

    /**
     * @param mode ON_DOWN, ON_DRAG or ON_LONG_PRESS: when a touch on the drag handle lifts the row
     */
    public void setDragInitMode(int mode) {
        dragInitMode = mode;
    }

    /**
     * The background of the lifted row.
     */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (sortEnabled && listView.isDragEnabled()) {
            detector.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        downPosition = handlePosition(e);
        if (dragInitMode == ON_DOWN) {
            startDrag(e);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (dragInitMode == ON_DRAG && e1 != null) {
            startDrag(e1);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (dragInitMode == ON_LONG_PRESS) {
            startDrag(e);
        }
    }

    private void startDrag(MotionEvent e) {
        if (downPosition != -1 && listView.startDrag(downPosition, (int) e.getY())) {
            downPosition = -1;
        }
    }

    /**
     * The list position of the row under the touch, or -1 when it misses the row's drag handle.
     */
    private int handlePosition(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        int position = listView.pointToPosition(x, y);
        if (position == DragSortListView.INVALID_POSITION) {
            return -1;
        }
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        View handle = dragHandleId == 0 ? row : row.findViewById(dragHandleId);
        if (handle == null || !handle.isShown()) {
            return -1;
        }
        Rect rect = new Rect();
        handle.getGlobalVisibleRect(rect);
        int[] origin = new int[2];
        listView.getLocationOnScreen(origin);
        return rect.contains(origin[0] + x, origin[1] + y) ? position : -1;
    }

    @Override
    public View onCreateFloatView(int position) {
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (row == null) {
            return null;
        }
        row.setPressed(false);
        Bitmap bitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(bitmap));
        ImageView floatView = new ImageView(listView.getContext());
        floatView.setBackgroundColor(backgroundColor);
        floatView.setPadding(0, 0, 0, 0);
        floatView.setImageBitmap(bitmap);
        return floatView;
    }

    @Override
    public void onDestroyFloatView(View floatView) {
        ((ImageView) floatView).setImageDrawable(null);
    }
}
