/*
 * Callback asked to load the next page, given the requesting container.
 */
package loadmore;

public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);

}
