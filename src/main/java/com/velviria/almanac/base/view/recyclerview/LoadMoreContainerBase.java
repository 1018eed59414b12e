/*
 * Keeps two flags, mLoading and mHasMore, that gate each load request whether it comes from
 * reaching the bottom or a click on the footer. The LoadMoreHandler is expected to close every
 * request with loadMoreFinish or loadMoreError, and each state change is mirrored to the optional
 * LoadMoreUIHandler.
 */
package com.velviria.almanac.base.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.R;

import app.loadmore2.LoadMoreHandler;
import app.loadmore2.LoadMoreUIHandler;
import app.loadmore2.LoadMoreView;

/**
 * Load-more paging around a list: subclasses find the list, attach the load-more view to it and
 * call onScrolledToBottom; this class asks the LoadMoreHandler for the next page, one request at a
 * time, until loadMoreFinish reports that no more pages remain.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreView {
    private View mFooterView;
    private LoadMoreUIHandler mUIHandler;
    private LoadMoreHandler mHandler;
    /**
     * When false, reaching the bottom does nothing; a click on the footer still loads.
     */
    private boolean mAutoLoadMore = true;
    private boolean mShowLoadAllFinish = true;
    /**
     * Raised while a request is in flight; only loadMoreFinish or loadMoreError lowers it, so a
     * handler that calls neither blocks all further loads.
     */
    private boolean mLoading;
    /**
     * Starts true so the first trigger loads; after loadMoreFinish(false) no trigger loads again
     * until loadMoreFinish(true) is called.
     */
    private boolean mHasMore = true;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract void attachLoadMoreView(View loadMoreView);

    protected abstract void detachLoadMoreView(View loadMoreView);

    protected abstract Object findContentView();

    /**
     * One view plays both roles, so its text follows each state the container reports.
     */
    public void useDefaultFooter() {
        DefaultFooterView footer = new DefaultFooterView(getContext());
        setLoadMoreView(footer);
        setLoadMoreUIHandler(footer);
    }

    protected void onScrolledToBottom() {
        if (mAutoLoadMore) {
            performLoadMore();
        }
    }

    private void performLoadMore() {
        if (mLoading || !mHasMore || mHandler == null) {
            return;
        }
        // Raised before calling the handler, so a handler that finishes synchronously inside
        // onLoadMore leaves the flag lowered rather than stuck raised.
        mLoading = true;
        if (mUIHandler != null) {
            mUIHandler.onLoading(this);
        }
        mHandler.onLoadMore(this);
    }

    /**
     * Ends the current request; with hasMore false no further page is asked for.
     */
    @Override
    public void loadMoreFinish(boolean hasMore) {
        mLoading = false;
        mHasMore = hasMore;
        if (mUIHandler != null) {
            if (hasMore) {
                mUIHandler.onWaitToLoadMore(this);
            } else {
                mUIHandler.onLoadFinish(this, false);
            }
        }
        if (mFooterView != null) {
            // Hidden only when no page remains and the finish view is turned off.
            mFooterView.setVisibility(hasMore || mShowLoadAllFinish ? VISIBLE : GONE);
        }
    }

    @Override
    public void loadMoreError() {
        // mHasMore stays as it was, so the next scroll or click can start a new request.
        mLoading = false;
        if (mUIHandler != null) {
            mUIHandler.onLoadError(this);
        }
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    @Override
    public void showLoadAllFinishView(boolean show) {
        // Takes effect at the next loadMoreFinish; the footer's current visibility is not changed
        // here.
        mShowLoadAllFinish = show;
    }

    /**
     * A click on the load-more view also asks for the next page.
     */
    @Override
    public void setLoadMoreView(View view) {
        if (mFooterView != null && mFooterView != view) {
            detachLoadMoreView(mFooterView);
        }
        mFooterView = view;
        if (view != null) {
            // Clicks pass the same guards as scrolling, so a click mid-load or after the last page
            // does nothing.
            view.setOnClickListener(v -> performLoadMore());
            attachLoadMoreView(view);
        }
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        mUIHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mHandler = handler;
    }

    /**
     * One line of text that tells the load-more state.
     */
    private static class DefaultFooterView extends TextView implements LoadMoreUIHandler {
        DefaultFooterView(Context context) {
            super(context);
            // 12 dp converted by hand: at density 3 this is 36 pixels above and below.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setGravity(Gravity.CENTER);
            // RecyclerView params so the footer can sit as a list item.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setText(R.string.base_load_more_click);
        }

        @Override
        public void onLoading(LoadMoreView handler) {
            setText(R.string.base_load_more_loading);
        }

        @Override
        public void onLoadFinish(LoadMoreView handler, boolean empty) {
            setText(R.string.base_load_more_all_loaded);
        }

        @Override
        public void onWaitToLoadMore(LoadMoreView handler) {
            // Same text as the initial state, since the footer again waits for a scroll or click.
            setText(R.string.base_load_more_click);
        }

        @Override
        public void onLoadError(LoadMoreView handler) {
            setText(R.string.base_load_more_error);
        }
    }
}
