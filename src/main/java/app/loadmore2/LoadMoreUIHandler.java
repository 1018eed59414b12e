/*
 * Callbacks that render a load-more footer as it moves through loading, waiting, finished
 * (possibly empty) and error states.
 */
package app.loadmore2;

public interface LoadMoreUIHandler {
    void onLoading(LoadMoreView handler);

    void onLoadFinish(LoadMoreView handler, boolean empty);

    void onWaitToLoadMore(LoadMoreView handler);

    void onLoadError(LoadMoreView handler);
}
