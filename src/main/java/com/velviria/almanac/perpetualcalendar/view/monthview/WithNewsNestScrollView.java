/*
 * Scroll view whose single child ends in a news area; reaching the bottom switches it into a news
 * state that sticks. In that state fling is ignored, move events are no longer intercepted so
 * inner views get the drags, and any upward scroll is pushed back to the bottom. The listener is
 * told on each scroll change at the bottom. Only backToScroll clears the state.
 */
package com.velviria.almanac.perpetualcalendar.view.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 含有新闻的NestScrollView
 */
public class WithNewsNestScrollView extends NestedScrollView {

    /**
     * First child, cached by getChild on first use, so a child must already be added when
     * scrolling or goNews begins.
     */
    private ViewGroup mChild;
    private boolean isCurrentNews;
    private OnPositionChangeListener mListener;

    public WithNewsNestScrollView(Context context) {
        super(context);
    }

    private View getChild() {
        if (mChild == null) {
            mChild = (ViewGroup) getChildAt(0);
        }
        return mChild;
    }

    public void backToScroll() {
        isCurrentNews = false;
        smoothScrollTo(0, 0);
    }

    @Override
    public void fling(int velocityY) {
        // Ignored in the news state so the content stays pinned at the bottom.
        if (isCurrentNews) {//当前滑动到新闻的时候，禁止惯性滑动
            return;
        }
        super.fling(velocityY);
    }

    public void goNews() {
        smoothScrollTo(0, getChild().getHeight() - getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views handle move events in the news state.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && isCurrentNews) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int height = getHeight();
        View child = getChild();
        int childHeight = child.getHeight();
        // Largest scroll offset, e.g. a 3000 px child in an 1800 px view gives 1200.
        int bottom = childHeight - height;
        if (t >= bottom) {
            isCurrentNews = true;
            if (mListener != null) {
                mListener.onPositionChange(true);
            }
        } else {
            if (isCurrentNews) {
                // Scrolls back by the gap so the view stays at the bottom until backToScroll
                // clears the state.
                scrollBy(0, bottom - t);
            }
        }
    }

    public void setOnScrollChangeToNewsListener(OnPositionChangeListener mListener) {
        this.mListener = mListener;
    }

    public interface OnPositionChangeListener {
        void onPositionChange(boolean isCurrentNews);
    }

    public WithNewsNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WithNewsNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
