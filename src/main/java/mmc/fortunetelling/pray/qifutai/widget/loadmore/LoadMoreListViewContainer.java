/*
 * Adds paging to the first ListView child, requesting the next page from the LoadMoreHandler when
 * the list is scrolled to its end, or when the footer is tapped. loading, hasMore and firstPage
 * control requests: tryLoadMore starts one, and loadMoreFinish or loadMoreError ends it. The
 * footer view and the LoadMoreUIHandler show the state; useDefaultFooter supplies a text footer
 * for both. hasMore starts false, so nothing loads until setHasMore(true) or a finished load
 * reports more.
 */
package mmc.fortunetelling.pray.qifutai.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;
import loadmore.LoadMoreUIHandler;

/**
 * Holds a ListView (its first ListView child) and asks the LoadMoreHandler for the next page when
 * the list is scrolled to its last item, while there is more to load. The footer shows the state.
 */
public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer {

    private ListView listView;
    private View footerView;
    /**
     * Outside listeners are stored here and forwarded, since the list's own scroll listener is
     * taken by this container; setting one directly on the list would stop paging.
     */
    private AbsListView.OnScrollListener onScrollListener;
    private LoadMoreHandler loadMoreHandler;
    private LoadMoreUIHandler loadMoreUIHandler;
    /**
     * Set while a request is open; stops repeated onScroll calls from sending duplicate requests.
     */
    private boolean loading;
    private boolean hasMore;
    private boolean autoLoadMore = true;
    private boolean showLoadingForFirstPage;
    /**
     * Cleared by the first loadMoreFinish; until then the loading state is shown only if
     * showLoadingForFirstPage is set.
     */
    private boolean firstPage = true;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ListView) {
                listView = (ListView) getChildAt(i);
                break;
            }
        }
        if (listView == null) {
            return;
        }
        // A footer set before inflation could not be attached yet, so it is added here.
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // The last item is visible when first plus visible reaches the total; with 20
                // items, first 15 and 5 visible, 15 + 5 >= 20 triggers a load, and an empty list
                // never does.
                if (autoLoadMore && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    tryLoadMore();
                }
            }
        });
    }

    /** A text footer that shows loading, all loaded, error, or "tap to load more" (tapping loads). */
    public void useDefaultFooter() {
        final TextView footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels for the current screen density.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        // Footers live inside the ListView, so they need AbsListView layout params.
        footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tryLoadMore();
            }
        });
        setLoadMoreView(footer);
        setLoadMoreUIHandler(new LoadMoreUIHandler() {
            @Override
            public void onLoading(LoadMoreContainer container) {
                footer.setVisibility(VISIBLE);
                footer.setText(R.string.base_load_more_loading);
            }

            @Override
            public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
                // INVISIBLE keeps the footer's space while more pages remain; when loading is done
                // the footer is hidden for an empty result and shows the all-loaded text
                // otherwise.
                if (hasMore) {
                    footer.setVisibility(INVISIBLE);
                } else {
                    footer.setVisibility(empty ? GONE : VISIBLE);
                    footer.setText(R.string.base_load_more_all_loaded);
                }
            }

            @Override
            public void onWaitToLoadMore(LoadMoreContainer container) {
                footer.setVisibility(VISIBLE);
                footer.setText(R.string.base_load_more_click);
            }

            @Override
            public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
                footer.setVisibility(VISIBLE);
                footer.setText(R.string.base_load_more_error);
            }
        });
    }

    private void tryLoadMore() {
        // Does nothing while a request is open, when no more pages remain or before a handler is
        // set.
        if (loading || !hasMore || loadMoreHandler == null) {
            return;
        }
        loading = true;
        // The first page's loading text is shown only when showLoadingForFirstPage is set.
        if (loadMoreUIHandler != null && (!firstPage || showLoadingForFirstPage)) {
            loadMoreUIHandler.onLoading(this);
        }
        loadMoreHandler.onLoadMore(this);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Ending the request and recording hasMore allows the next scroll or tap to load again.
        loading = false;
        firstPage = false;
        this.hasMore = hasMore;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadFinish(this, emptyResult, hasMore);
            // In manual mode the footer asks for a tap whenever more pages remain.
            if (hasMore && !autoLoadMore) {
                loadMoreUIHandler.onWaitToLoadMore(this);
            }
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        // hasMore is kept, so a later scroll or footer tap retries the failed page.
        loading = false;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }

    @Override
    public void setShowLoadingForFirstPage(boolean showLoading) {
        showLoadingForFirstPage = showLoading;
    }

    @Override
    public void setAutoLoadMore(boolean autoLoad) {
        autoLoadMore = autoLoad;
    }

    @Override
    public void setLoadMoreView(View loadMoreView) {
        // Replaces the old footer; before inflation the view is only stored and attached in
        // onFinishInflate.
        if (listView != null && footerView != null) {
            listView.removeFooterView(footerView);
        }
        footerView = loadMoreView;
        if (listView != null) {
            listView.addFooterView(footerView);
        }
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler) {
        this.loadMoreUIHandler = loadMoreUIHandler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler) {
        this.loadMoreHandler = loadMoreHandler;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
