package item;

/** Item of the "loading more" row (MultiTypeAdapter.registerAnimLoadMore). */
public class LoadMoreItem {
}
