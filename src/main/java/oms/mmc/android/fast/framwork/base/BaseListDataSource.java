/*
 * Keeps the list the adapter shows and turns refresh into loading page 1. mListData starts empty,
 * and nothing here adds to it.
 */
package oms.mmc.android.fast.framwork.base;

import android.content.Context;

import java.util.ArrayList;

/**
 * 功能描述：数据源的基类，子类只需实现按页加载数据
 */
public abstract class BaseListDataSource<T> implements ListDataSource<T> {
    protected Context mContext;
    /**
     * Final and created once, so an adapter holding it keeps seeing the same object.
     */
    private final ArrayList<T> mListData = new ArrayList<T>();

    public BaseListDataSource(Context context) {
        this.mContext = context;
    }

    /**
     * 加载一页数据
     *
     * @param page   页码，从1开始
     * @param isMore 是否是加载更多
     */
    protected abstract ArrayList<T> loadData(int page, boolean isMore) throws Exception;

    @Override
    public ArrayList<T> refresh() throws Exception {
        return loadData(1, false);
    }

    @Override
    public ArrayList<T> getListData() {
        return mListData;
    }
}
