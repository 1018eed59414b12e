/*
 * Single callback a list fires to ask its owner for the next page.
 */
package loadmore;

/**
 * 列表滑到底部时加载下一页
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
