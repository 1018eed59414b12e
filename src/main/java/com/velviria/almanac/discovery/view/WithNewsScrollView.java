/*
 * A ScrollView that switches into a news-shown state once it is scrolled to the bottom of its
 * first child. onScrollChanged detects reaching the end, pins the scroll to the news view's top
 * and notifies the listener. While that state holds, flings are ignored and move events go to the
 * children. backToScroll clears the state and returns to the top. setNewContent must be called
 * before the bottom is reached.
 */
package com.velviria.almanac.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 统一的二楼框架
 * 1.判断是否滚动到底
 * 2.底部的View内容展示与否
 */
public class WithNewsScrollView extends ScrollView {
    /**
     * Set only in onScrollChanged and cleared only in backToScroll.
     */
    private boolean newsShown;//是否展示底部内容
    private ViewGroup scrollContent;//二楼需要滚动的主体内容
    private View contentView;//屏幕首屏内容
    private View newsView;//底部内容

    //状态监听
    public interface OnPositionChangeListener {
        //当前页面状态改变, 展示news还是展示首屏,paramBoolean=true 为展示news
        void onPositionChange(boolean paramBoolean);
    }

    private OnPositionChangeListener positionListener;

    public WithNewsScrollView(Context context) {
        super(context);
    }

    public WithNewsScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WithNewsScrollView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }

    //获取一楼主需要滚动的试图view
    private View getChild() {
        if (scrollContent == null) {
            // The first child is read once and cached, so replacing that child later leaves this
            // pointing at the old one.
            scrollContent = (ViewGroup) getChildAt(0);
        }
        return scrollContent;
    }

    //回到首屏
    public void backToScroll() {
        newsShown = false;
        scrollTo(0, 0);
    }

    @Override
    public void fling(int velocityY) {
        //如果已经在展示新闻了,就不再响应滑动处理
        if (newsShown) {
            return;
        }
        super.fling(velocityY);
    }

    //滚动到底部
    public void goNews() {
        // Target is the content height minus the visible height, e.g. 3000 - 1920 = 1080, the same
        // threshold onScrollChanged tests.
        smoothScrollTo(0, getChild().getHeight() - getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //展示news的时候不拦截移动事件,交给子view处理
        if (event.getAction() == MotionEvent.ACTION_MOVE && newsShown) {
            return false;
        }
        //其他状态默认系统处理
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int parent, int left, int top, int right) {
        super.onScrollChanged(parent, left, top, right);
        //getHeight获取可以展示的高度
        int child = getHeight();
        // left carries the new vertical offset here; with content 3000 and view 1920, any offset
        // of 1080 or more switches to news.
        if (left >= getChild().getHeight() - child) {
            //大于等于  滚动到底部
            newsShown = true;//展示二楼view
            scrollTo(0, (int) newsView.getY());//滚动到底部内容的位置
            // Runs on every scroll change at or past the threshold, so one arrival can call the
            // listener several times.
            if (positionListener != null) {
                positionListener.onPositionChange(true);
            }
        } else {
            // Once news is shown, any scroll above the threshold is snapped back to the news view,
            // so only backToScroll leaves this state.
            if (newsShown) {
                //展示news时保持在底部内容的位置
                scrollTo(0, (int) newsView.getY());
            }
        }
    }

    //main
    public void setContent(View paramView) {
        contentView = paramView;
    }

    //news
    public void setNewContent(View paramView) {
        newsView = paramView;
    }

    public void setOnScrollChangeToNewsListener(OnPositionChangeListener paramOnPositionChangeListener) {
        positionListener = paramOnPositionChangeListener;
    }
}
