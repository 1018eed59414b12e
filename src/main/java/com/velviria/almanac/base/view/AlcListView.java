/*
 * A ListView that, once setNeedInterceptTouchEvent(true) is called, decides during each gesture
 * whether its parent may take the touch events. While the list is scrolled away from its top, it
 * keeps the gesture. At the very top, the parent gets a chance only when the finger moves down.
 * The decision is made in onInterceptTouchEvent from the direction of each move and pushed to the
 * parent with requestDisallowInterceptTouchEvent. onTouchEvent releases it again when the gesture
 * ends. With the flag off, every override defers straight to ListView.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import oms.mmc.util.LogUtil;

public class AlcListView extends ListView {
    private float downY;
    /**
     * Y of the previous event seen in the intercept path; each move compares against it to get the
     * direction, then overwrites it.
     */
    private float lastY;

    /**
     * Value last passed to the parent's requestDisallowInterceptTouchEvent; true keeps the parent
     * from intercepting.
     */
    private boolean mIsIntercepting = false;

    /**
     * Off by default, so the list behaves as a plain ListView until
     * setNeedInterceptTouchEvent(true) is called.
     */
    private boolean mInterceptEnabled = false;

    public AlcListView(Context context) {
        super(context);
    }

    public AlcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlcListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds a name for log lines only. The mask drops the pointer-index bits, and any action
     * other than these four gives UNKNOWN.
     */
    private String actionName(int actionCode) {
        String name = "UNKNOWN";
        switch (actionCode & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                name = "ACTION_UP";
                break;
            case MotionEvent.ACTION_DOWN:
                name = "ACTION_DOWN";
                break;
            case MotionEvent.ACTION_MOVE:
                name = "ACTION_MOVE";
                break;
            case MotionEvent.ACTION_CANCEL:
                name = "ACTION_CANCEL";
                break;
        }
        return name;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mInterceptEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        LogUtil.w("[alclist] onInterceptTouchEvent, event name=" + actionName(ev.getAction()));
        // Scrolled past the first item: the list always keeps the gesture, and the direction
        // tracking below is skipped.
        if (getFirstVisiblePosition() != 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mIsIntercepting = false;
                downY = ev.getY();
                lastY = ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                float diff = y - lastY;
                if (getChildCount() != 0) {
                    // A first child with its top at 0 means the list sits at its very top.
                    // Example: lastY 300 and y 280 give diff -20, so the parent is barred; y 320
                    // gives +20, so the parent may intercept. A partly scrolled first child always
                    // bars the parent.
                    if (getChildAt(0).getTop() == 0) {
                        mIsIntercepting = diff < 0;  //向上滑动时禁止父布局拦截事件
                    } else {
                        mIsIntercepting = true;
                    }
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsIntercepting = false;
                break;
        }
        if (getChildCount() != 0) {
            int scrollY = getChildAt(0).getTop();
        }

        getParent().requestDisallowInterceptTouchEvent(mIsIntercepting);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 不使用View.MeasureSpec.UNSPECIFIED, 而改为View.MeasureSpec.AT_MOST
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mInterceptEnabled) {
            return super.onTouchEvent(ev);
        }
        LogUtil.w("[alclist] onTouchEvent, event name=" + actionName(ev.getAction()));
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        // Once the list handles the touches itself, later events skip onInterceptTouchEvent, so
        // the end of the gesture must also clear the bar on the parent here.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mIsIntercepting = false;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The flag is read at the start of each touch callback, so a change applies from the next
     * event.
     */
    public void setNeedInterceptTouchEvent(boolean needIntercept) {
        mInterceptEnabled = needIntercept;
    }
}
