/*
 * Base fragment for a pull-to-refresh RecyclerView list. onCreateView inflates a fixed layout.
 * onViewCreated finds the refresh layout, the list and the load-view container in it and hands
 * them to ListHelper. onListReady then asks the subclass for the data source and the
 * viewType-to-template map, and builds a ReflectTplAdapter over the source's list. It routes item
 * clicks and the end of the first load back to this fragment's overridable methods, and then
 * starts the load.
 */
package oms.mmc.android.fast.framwork.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import aj.PageLoadCallback;

import app.delegate.ListHelper;
import oms.mmc.android.fast.framwork.R;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import ui.tpl.BaseTplAdapter;
import ui.tpl.ReflectTplAdapter;

/**
 * 功能描述：RecyclerView 列表 Fragment 的基类。子类给出布局管理器、数据源、viewType 与模版类的对应表、
 * 空视图工厂；数据源在 onListReady 时开始加载。
 */
public abstract class BaseFastRecyclerViewListFragment<P extends SwipeRefreshLayout, V extends RecyclerView> extends Fragment
        implements BaseTplAdapter.OnItemClickListener {
    /**
     * The casts to P and V are unchecked. A layout view of another type fails only where it is
     * used as P or V.
     */
    private P refreshLayout;
    private V scrollableView;
    private ListHelper<BaseItemData> listHelper;
    private ListDataSource<BaseItemData> listDataSource;

    public abstract RecyclerView.LayoutManager onGetListLayoutManager();

    public abstract ListDataSource<BaseItemData> onListDataSourceReady();

    public abstract HashMap<Integer, Class> onListTypeClassesReady();

    /**
     * 空列表时显示的视图工厂；默认没有，空列表就只显示空白
     */
    public loadview.ViewFactory onLoadViewFactoryReady() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fast_fragment_recycler_view_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (P) view.findViewById(R.id.fast_refresh_layout);
        scrollableView = (V) view.findViewById(R.id.fast_list);
        scrollableView.setLayoutManager(onGetListLayoutManager());
        listHelper = new ListHelper<BaseItemData>(getActivity(), refreshLayout, scrollableView,
                (ViewGroup) view.findViewById(R.id.fast_load_view_container));
        // Runs only after all three views and listHelper exist, because onListReady uses
        // listHelper straight away.
        onListReady();
    }

    /**
     * 列表控件准备好：建数据源与适配器，并加载第一页
     */
    public void onListReady() {
        listDataSource = onListDataSourceReady();
        // The adapter is built from the source's list, so onListDataSourceReady must not return
        // null, or this line throws.
        ReflectTplAdapter adapter = new ReflectTplAdapter(listDataSource.getListData(), onListTypeClassesReady());
        adapter.setOnItemClickListener(this);
        listHelper.setDataSource(listDataSource);
        listHelper.setListAdapter(adapter);
        listHelper.init(onLoadViewFactoryReady());
        // Forwards to this fragment's onEndRefresh, so subclasses see the first page's result by
        // overriding it, without touching ListHelper.
        listHelper.setOnEndRefreshListener(new ListHelper.OnEndRefreshListener<BaseItemData>() {
            @Override
            public void onEndRefresh(PageLoadCallback<BaseItemData> pageLoadCallback, ArrayList<BaseItemData> data, boolean successful, boolean isRefresh) {
                BaseFastRecyclerViewListFragment.this.onEndRefresh(pageLoadCallback, data, successful, isRefresh);
            }
        });
        // Starts the first load only after the source, adapter, empty-view factory and end
        // listener are all set, so its result reaches onEndRefresh.
        listHelper.refresh();
    }

    /**
     * 条目点击，子类按需重写
     */
    @Override
    public void onItemClick(View item, BaseTpl baseTpl, int position) {
    }

    /**
     * 第一页加载结束（成功或失败），子类按需重写
     */
    public void onEndRefresh(PageLoadCallback<BaseItemData> pageLoadCallback, ArrayList<BaseItemData> data, boolean successful, boolean isRefresh) {
    }

    /**
     * 列表页的根视图
     */
    public View getRootView() {
        // Null before onCreateView returns and after the view is destroyed, as Fragment.getView
        // is.
        return getView();
    }

    public ListHelper<BaseItemData> getListHelper() {
        return listHelper;
    }
}
