/*
 * A ScrollView that checks on every scroll change whether the content sits at the top or bottom
 * edge. onScrollChanged recomputes the two flags, and notifyScrollState passes whichever edge is
 * set to the listener, with top taking precedence. An edge is recognized only if at least 300 ms
 * have passed since the last recognized edge; otherwise both flags are cleared.
 */
package com.talvavan.elrevan.lib.system.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以监听滚动的ScrollView
 * 监听是否滚动到顶部或底部
 * <p>
 * 注：ScrollView 内必须有一个唯一的 容器 ViewGroup
 */
public class SmartScrollView extends ScrollView {

    public interface ScrollStateListener{
        void onScrolledToBottom();
        void onScrolledToTop();
    }

    /**
     * Starts at the top so the getters report the top edge before any scrolling.
     */
    private boolean scrolledToTop = true, scrolledToBottom = false;
    private ScrollStateListener scrollListener;
    private long lastScrollTime = System.currentTimeMillis();

    private void notifyScrollState() {
        if (scrolledToTop) {
            if (scrollListener != null) {
                scrollListener.onScrolledToTop();
            }
        } else if (scrolledToBottom) {
            if (scrollListener != null) {
                scrollListener.onScrolledToBottom();
            }
        }
    }

    public boolean isIsScrolledToBottom() {
        return scrolledToBottom;
    }

    public boolean isIsScrolledToTop() {
        return scrolledToTop;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.getScrollY() == 0 && System.currentTimeMillis() - lastScrollTime >= 300) {
            lastScrollTime = System.currentTimeMillis();
            scrolledToTop = true;
            scrolledToBottom = false;
        } else if (this.getScrollY() + this.getHeight() - this.getPaddingTop() - getPaddingBottom() == this.getChildAt(0).getHeight() && (System.currentTimeMillis() - lastScrollTime >= 300)) {
            lastScrollTime = System.currentTimeMillis();
            scrolledToBottom = true;
            scrolledToTop = false;
        } else {
            scrolledToTop = false;
            scrolledToBottom = false;
        }
        // Nothing is sent when both flags are false, so leaving an edge produces no listener call.
        notifyScrollState();
    }

    public void setScanScrollChangedListener(ScrollStateListener scanScrollChangedListener) {
        this.scrollListener = scanScrollChangedListener;
    }

    public SmartScrollView(Context context) {
        super(context);
    }

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
