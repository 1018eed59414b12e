/*
 * Callback asked to load the next page for a LoadMoreContainer.
 */
package app.loadmore;

/**
 * 加载更多接口
 */
public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
