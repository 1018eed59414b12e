package scroll;

/**
 * 上滑下滑监听接口
 */
public interface ScrollListener {
	/**
	 * 向上滑动
	 */
	void onScrolledUp();
	/**
	 * 向下滑动
	 */
	void onScrolledDown();
	/**
	 * 滑到顶端
	 */
	void onScrollTop();
	/**
	 * 滑到底端
	 */
	void onScrollBottom();
}
