package adapter;

/**
 * Supplies the current total item count of a list to whoever needs it.
 */
public interface ListCountProvider {

    /**
     * 获取当前列表item的总数量
     *
     * @return int
     */
    int getListItemCount();
}
