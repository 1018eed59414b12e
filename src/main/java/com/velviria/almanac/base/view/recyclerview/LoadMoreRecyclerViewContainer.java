/*
 * Container that finds its first RecyclerView child and turns reaching the end of the list into
 * the base class's load-more signal. After inflation it registers a scroll listener on that child,
 * and the listener's onLoadMore calls onScrolledToBottom. The base class's attach and detach of
 * the load-more view are forwarded to the LoadMoreWrapper given through setRecyclerViewAdapter.
 */
package com.velviria.almanac.base.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.callback.OnLoadMoreListener;

public class LoadMoreRecyclerViewContainer extends LoadMoreContainerBase {

    private RecyclerView recyclerView;
    private LoadMoreWrapper loadMoreWrapper;

    public LoadMoreRecyclerViewContainer(Context context) {
        super(context);
    }

    public LoadMoreRecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs only from onFinishInflate, so a RecyclerView added in code after inflation gets no
     * load-more listener. With no RecyclerView child, nothing is registered.
     */
    private void bindRecyclerView() {
        Object object = findContentView();
        if (object != null && object instanceof RecyclerView) {
            recyclerView = (RecyclerView) findContentView();
            recyclerView.addOnScrollListener(new OnLoadMoreListener() {

                @Override
                public void onLoadMore() {
                   LoadMoreRecyclerViewContainer.this.onScrolledToBottom();
                }
            });
        }
    }

    /**
     * Until setRecyclerViewAdapter has been called, this and detachLoadMoreView have no effect.
     * Detaching passes null to the wrapper instead of the view.
     */
    @Override
    protected void attachLoadMoreView(View loadMoreView) {
        if (loadMoreWrapper != null) {
            loadMoreWrapper.setLoadMoreView(loadMoreView);
        }
    }

    @Override
    protected void detachLoadMoreView(View loadMoreView) {
        if (loadMoreWrapper != null) {
            loadMoreWrapper.setLoadMoreView(null);
        }
    }

    /**
     * Scans children in order and returns the first RecyclerView, also caching it in the field.
     * Later RecyclerView children are ignored, and null comes back when there are none.
     */
    @Override
    protected Object findContentView() {
        View recyclerView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                recyclerView = child;
                break;
            }
        }
        if (recyclerView != null) {
            this.recyclerView = (RecyclerView) recyclerView;
            return this.recyclerView;
        }

        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindRecyclerView();
    }

    /**
     * Only stores the wrapper and does not set it on the RecyclerView, so the caller sets the
     * adapter itself.
     */
    public void setRecyclerViewAdapter(LoadMoreWrapper loadMoreWrapper) {
        this.loadMoreWrapper = loadMoreWrapper;
    }
}
