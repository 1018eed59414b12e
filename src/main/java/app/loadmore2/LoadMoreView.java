/*
 * Contract for a load-more footer: a LoadMoreHandler fetches data, the caller reports back with
 * loadMoreFinish or loadMoreError, and a LoadMoreUIHandler shows the state.
 */
package app.loadmore2;

import android.view.View;

public interface LoadMoreView {
    void loadMoreFinish(boolean dataEmpty);

    void loadMoreError();

    void setAutoLoadMore(boolean autoLoadMore);

    void showLoadAllFinishView(boolean show);

    void setLoadMoreView(View view);

    void setLoadMoreUIHandler(LoadMoreUIHandler handler);

    void setLoadMoreHandler(LoadMoreHandler handler);
}
