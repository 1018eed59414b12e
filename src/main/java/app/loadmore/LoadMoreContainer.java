package app.loadmore;

import android.view.View;
import android.widget.AbsListView;

/**
 * 将ListView LoadMore相关UI计算逻辑抽象出来
 */
public interface LoadMoreContainer {


    /**
     *  0、设置 LoadMoreView
     */
    void setLoadMoreView(View loadMoreView);

    /**
     *  1、设置 LoadMoreUIHandler
     */
    void setLoadMoreUIHandler(LoadMoreUIHandler handler);

    /**
     *  2、设置 LoadMoreHandler
     */
    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     *  3、设置 是否自动加载更多
     */
    void setAutoLoadMore(boolean autoLoad);

    /**
     *  5、设置 是否有更多数据 hasMore
     */
    void setHasMore(boolean hasMore);

    /**
     * 6、设置 是否加载更多出错
     */
    void loadMoreError(int errorCode, String errorMessage);

    /**
     * 7、设置 是否完成了加载更多
     */
    void loadMoreFinish(boolean empty, boolean hasMore);

    /**
     * 4、设置 onScrollListener
     */
    void setOnScrollListener(AbsListView.OnScrollListener onScrollListener);

    /**
     * 8、设置 是否显示首页loadMore
     */
    void setShowLoadingForFirstPage(boolean flag);
}
