/*
 * Callback asked to fetch the next page, given the LoadMoreView that triggered it.
 */
package app.loadmore2;

public interface LoadMoreHandler {
    void onLoadMore(LoadMoreView loadMoreView);
}
