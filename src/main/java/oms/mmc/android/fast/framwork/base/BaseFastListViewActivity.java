/*
 * Abstract activity base that plugs a ScrollableListView into the generic list setup of
 * BaseFastListActivity. It supplies the layout, a scroll helper around the list view, a swipe
 * pull-refresh wrapper, the default list delegate and a DataListAdapter. Subclasses provide the
 * data source and the type-to-class map that the adapter uses, and may override the two empty
 * ready hooks.
 */
package oms.mmc.android.fast.framwork.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import app.delegate.BaseListDelegate;
import app.delegate.DefaultListDelegateHelper;

import scroll.ScrollHelper;
import wrapper.ScrollableListViewWrapper;
import adapter.ListAdapter;
import listadapter.DataListAdapter;
import ui.PullRefreshWrapper;
import ui.SwipePullRefreshWrapper;

import oms.mmc.android.fast.framwork.R;
import oms.mmc.android.fast.framwork.widget.pull.SwipePullRefreshLayout;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseMarker;
import oms.mmc.helper.widget.ScrollableListView;

/**
 * ListView的基类
 *
 */
public abstract class BaseFastListViewActivity<P extends ui.Presenter, V extends ScrollableListView> extends BaseFastListActivity<P, V> implements BaseMarker {


    /**
     * 第一一步：准备ListView的数据对象
     *
     * @return 准备数据源
     */
    @Override
    public abstract ListDataSource onListDataSourceReady();

    /**
     * 初始化配置好的瀑布流的与TPL相对应的类
     *
     * @return map
     */
    @Override
    public abstract HashMap onListTypeClassesReady();


    /**
     * 加载布局文件
     *
     * @param inflater  inflater
     * @param container container
     * @return view
     */
    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot returns the inflated layout itself and leaves adding it
        // to the container to the caller.
        return inflater.inflate(R.layout.activity_base_fast_list_view_list, container, false);
    }


    @Override
    public ScrollHelper<V> onInitScrollHelper() {
        // The list view is wrapped so the generic ScrollHelper can observe its scrolling.
        return new ScrollHelper<V>(new ScrollableListViewWrapper(getScrollableView()));
    }

    @Override
    public PullRefreshWrapper<P> onInitPullRefreshWrapper(P presenter) {
        // The presenter is cast to SwipePullRefreshLayout, so at runtime P must be that layout or
        // a subclass, or this throws ClassCastException.
        return new SwipePullRefreshWrapper((SwipePullRefreshLayout) presenter);
    }

    /**
     * 第一步：准备ListView的处理实体，这里默认为DefaultListDelegateHelper
     *
     * @return DefaultListDelegateHelper
     */
    @Override
    public BaseListDelegate<P,V> onInitListAbleDelegateHelper() {
        // This activity is passed for all three arguments, so it fills every role the helper
        // takes.
        return new DefaultListDelegateHelper<>(this, this, this);
    }

    @Override
    public ListAdapter<BaseItemData> onListAdapterReady() {
        // The type-class map and sticky view types are requested again from their hooks for each
        // adapter built here.
        return new DataListAdapter(getActivity(), getListDataSource(), getScrollableView(), onListTypeClassesReady(), this, getListHelper(), onStickyTplViewTypeReady());
    }

    /**
     * 初始化好滑动监听后的连带动作
     */
    @Override
    public void onListScrollHelperReady(ScrollHelper scrollHelper) {
    }

    /**
     * 刷新控件准备好之后的连带动作
     *
     * @param wrapper
     */
    @Override
    public void onPullRefreshWrapperReady(PullRefreshWrapper<P> wrapper, P mPresenter) {
    }
}
