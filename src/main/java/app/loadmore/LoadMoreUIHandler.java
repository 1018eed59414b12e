package app.loadmore;

/**
 * 加载更多UI效果接口
 */
public interface LoadMoreUIHandler {
    /**
     * 已经在加载更多了
     */
    void onLoading(LoadMoreContainer loadMoreContainer);

    /**
     * 已经加载完成了，但是还有更多
     */
    void onWaitToLoadMore(LoadMoreContainer loadMoreContainer);

    /**
     * 加载完成
     */
    void onLoadFinish(LoadMoreContainer loadMoreContainer, boolean empty, boolean hasMore);

    /**
     * 加载出错了
     */
    void onLoadError(LoadMoreContainer loadMoreContainer, int errorCode, String errorMessage);
}
