/*
 * Contract for a list container that pages in more data: callers set the handlers, view and flags,
 * then report each page through loadMoreFinish or loadMoreError.
 */
package loadmore;

import android.view.View;
import android.widget.AbsListView;

public interface LoadMoreContainer {

    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);

    void setShowLoadingForFirstPage(boolean showLoading);

    void setAutoLoadMore(boolean autoLoad);

    void setLoadMoreView(View loadMoreView);

    void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler);

    void setLoadMoreHandler(LoadMoreHandler loadMoreHandler);

    void setOnScrollListener(AbsListView.OnScrollListener onScrollListener);

    void setHasMore(boolean hasMore);
}
