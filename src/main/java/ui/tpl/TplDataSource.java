package ui.tpl;

import java.util.ArrayList;

public interface TplDataSource<T, I> {
    int getListItemCount();

    int getListItemViewType(int i);

    int getListItemViewTypeCount();

    long getListItemId(int i);

    T getItem(int i);

    /**
     * Binds template i to the item at index i2.
     */
    void updateTpl(I i, ArrayList<T> dataList, int i2);

    I createTpl(int i);
}
