package ui.tpl;

import java.util.ArrayList;

public interface TplDataSource<T, I> {
    int getListItemCount();

    int getListItemViewType(int position);

    int getListItemViewTypeCount();

    long getListItemId(int position);

    T getItem(int position);

    /**
     * Binds template tpl to the item at index position.
     */
    void updateTpl(I tpl, ArrayList<T> dataList, int position);

    I createTpl(int viewType);
}
