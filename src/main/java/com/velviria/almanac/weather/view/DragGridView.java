package com.velviria.almanac.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView whose cells can be dragged to another place after a long press. While a cell is
 * dragged, each time the finger enters another cell the listener is told to move the dragged
 * cell there; the dragged position then follows it.
 */
public class DragGridView extends GridView {

    public interface OnChangeListener {
        /**
         * The cell at from is to be moved to to.
         */
        void onChange(int from, int to);
    }

    private OnChangeListener onChangeListener;
    private int dragPosition = AdapterView.INVALID_POSITION;
    /**
     * Cells at or after this position can be neither dragged nor dropped on (e.g. an "add" cell).
     */
    private int fixedFrom = Integer.MAX_VALUE;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setFixedFrom(int fixedFrom) {
        this.fixedFrom = fixedFrom;
    }

    /**
     * Starts dragging the cell at position; returns whether it can be dragged.
     */
    public boolean startDrag(int position) {
        if (position == AdapterView.INVALID_POSITION || position >= fixedFrom) {
            return false;
        }
        dragPosition = position;
        return true;
    }

    public boolean isDragging() {
        return dragPosition != AdapterView.INVALID_POSITION;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (to != AdapterView.INVALID_POSITION && to != dragPosition && to < fixedFrom) {
                    if (onChangeListener != null) {
                        onChangeListener.onChange(dragPosition, to);
                    }
                    dragPosition = to;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = AdapterView.INVALID_POSITION;
                return true;
            default:
                return true;
        }
    }
}
