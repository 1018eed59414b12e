package oms.mmc.android.fast.framwork.base;

import java.util.ArrayList;

/**
 * 功能描述：列表的数据源，按页加载数据；已显示的数据放在 getListData()
 */
public interface ListDataSource<T> {

    /**
     * 加载第一页（在后台线程调用）
     *
     * @return 第一页的数据
     */
    ArrayList<T> refresh() throws Exception;

    /**
     * 列表显示的全部数据，列表的适配器直接持有这个对象
     */
    ArrayList<T> getListData();
}
