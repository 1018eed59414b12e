/*
 * Connects a pull-to-refresh list to the root view of an Activity or fragment. startDelegate finds
 * the refresh layout and the list view by fixed ids, gets the data source, adapter, scroll helper
 * and load view factories from the ListAble, and passes them to a ListHelper. setupListWidget then
 * lets the subclass configure the widget and starts a first refresh when there is no data yet.
 * startDelegate must run before setupListWidget and the getters, because most fields stay null
 * until it has run.
 */
package app.delegate;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import oms.mmc.android.fast.framwork.R;
import oms.mmc.android.fast.framwork.base.ListAble;
import oms.mmc.android.fast.framwork.base.ListDataSource;
import oms.mmc.android.fast.framwork.base.PullRefreshCallback;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseMarker;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import ui.Presenter;
import ui.PullRefreshWrapper;
import scrollable.ScrollableView;
import scrollable.ScrollableViewWrapper;
import scroll.ScrollHelper;
import loadmore.LoadMoreViewFactory;
import loadview.LoadViewFactory;
import adapter.ListAdapter;
import assist.AssistHelper;
import assist.BaseAssistHelper;

/**
 * 代理给 fragment 或者 Activity 里面的 能列表显示与更新最基础的Delegate
 *
 */
public abstract class BaseListDelegate<P extends Presenter, V extends ScrollableView> implements ListController<P, V> {

    /**
     * Set from listAble in startDelegate, so it is null until then; the same factory is passed to
     * listHelper.init.
     */
    private LoadViewFactory loadViewFactory;

    private LoadMoreViewFactory loadMoreViewFactory;

    /**
     * Built by listCallback around the view with id fast_refresh_layout in startDelegate.
     */
    protected PullRefreshWrapper<P> pullRefreshWrapper;

    protected ListDataSource<BaseItemData> listDataSource;
    /**
     * Taken from listDataSource once and then kept; setupListWidget uses its size to decide
     * whether to refresh.
     */
    protected ArrayList<BaseItemData> listData;
    protected ListAdapter<BaseItemData> listAdapter;
    protected ListHelper<BaseItemData> listHelper;
    private ScrollHelper<V> scrollHelper;
    private ScrollableViewWrapper<V> scrollableViewWrapper;

    private AssistHelper assistHelper;

    private BaseMarker listWidget;

    private PullRefreshCallback<P> listCallback;

    private ListAble<BaseItemData, V> listAble;

    protected V scrollableView;

    /**
     * @param listAble     list 相关
     * @param listWidget   list相关的一些配置
     * @param listCallback 下拉刷新包装相关回调
     */
    public BaseListDelegate(ListAble<BaseItemData, V> listAble, BaseMarker listWidget, PullRefreshCallback<P> listCallback) {
        this.listAble = listAble;
        this.listWidget = listWidget;
        this.listCallback = listCallback;

        // Created once per delegate; startDelegate gives it to the adapter, and getAssistHelper
        // returns this same instance.
        this.assistHelper = new AssistHelper();
    }

    @Override
    public void setupScrollHelper() {
        // This method uses listHelper and listAdapter, so they must already be assigned;
        // startDelegate calls it only after both are set.
        scrollHelper = listAble.onInitScrollHelper();
        scrollableViewWrapper = scrollHelper.getScrollableViewWrapper();
        // 设置滚动帮组管理器
        listHelper.setupScrollHelper(scrollHelper);
        listAdapter.setListScrollHelper(scrollHelper);
        // The listener is told last, so the scroll helper it receives is already wired into the
        // helper and the adapter.
        listAble.onListScrollHelperReady(scrollHelper);
    }

    @Override
    public BaseAssistHelper getAssistHelper() {
        return assistHelper;
    }

    public ListHelper<BaseItemData> getListHelper() {
        return listHelper;
    }

    @Override
    public void destroyListHelper() {
        // The null check lets destroy be called even when startDelegate never created a helper.
        if (listHelper != null) {
            listHelper.destroy();
        }
    }

    @Override
    public ListAble<BaseItemData, V> getListAble() {
        return listAble;
    }

    @Override
    public void setupListWidget() {
        // init Widget
        initListWidget(listWidget);
        // refresh
        if (getListData().size() == 0) {
            // A refresh is requested only for an empty list, so data already held by the data
            // source is not loaded again; getListData is null before startDelegate, so calling
            // this first fails.
            getListHelper().refresh();
        }
        // This is called whether or not a refresh was started.
        listAble.onListReadyAfter();
    }

    @Override
    public ArrayList<BaseItemData> getListData() {
        return listData;
    }

    @Override
    public LoadMoreViewFactory getLoadMoreViewFactory() {
        return loadMoreViewFactory;
    }

    @Override
    public LoadViewFactory getLoadViewFactory() {
        return loadViewFactory;
    }

    @Override
    public P getPullRefreshLayout() {
        // Depends on pullRefreshWrapper, so it is only usable after startDelegate.
        return pullRefreshWrapper.getPullRefreshAbleView();
    }

    @Override
    public ScrollHelper<V> getScrollHelper() {
        return scrollHelper;
    }

    @Override
    public PullRefreshWrapper<P> getPullRefreshWrapper() {
        return pullRefreshWrapper;
    }

    @Override
    public ScrollableViewWrapper<V> getScrollableViewWrapper() {
        return scrollableViewWrapper;
    }

    @Override
    public ListDataSource<BaseItemData> getListDataSource() {
        return listDataSource;
    }

    @Override
    public ListAdapter<BaseItemData> getListAdapter() {
        return listAdapter;
    }

    @Override
    public V getScrollableView() {
        return scrollableView;
    }

    /**
     * Called from setupListWidget, before the first refresh is decided.
     */
    protected abstract void initListWidget(BaseMarker listWidget);

    /**
     * 通知list ready
     */
    @Override
    public void notifyListReady() {
        listAble.onListReady();
    }

    /**
     * 设置内部配置
     */
    protected void configureListWidget(BaseMarker list) {

    }

    @Override
    public void startDelegate(Activity activity, View rootView) {
        // The root view must contain a view with id fast_refresh_layout; the cast to P is
        // unchecked.
        pullRefreshWrapper = listCallback.onInitPullRefreshWrapper((P) rootView.findViewById(R.id.fast_refresh_layout));
        // 告诉pullRefreshWrapper的ready
        listCallback.onPullRefreshWrapperReady(pullRefreshWrapper, pullRefreshWrapper.getPullRefreshAbleView());
        scrollableView = (V) rootView.findViewById(R.id.fast_list);
        // 设置内部配置
        configureListWidget(listWidget);
        // Each null check keeps an object that is already assigned, for example one a subclass set
        // in the protected field, and only fills in the missing ones.
        if (listHelper == null) {
            listHelper = new ListHelper(activity, pullRefreshWrapper, scrollableView);
        }

        if (listDataSource == null) {
            listDataSource = listAble.onListDataSourceReady();
        }

        // The data source is attached before listData is read from it and before the adapter is
        // set.
        listHelper.setDataSource(listDataSource);

        if (listData == null) {
            listData = listDataSource.getListData();
        }

        if (listAdapter == null) {
            listAdapter = listAble.onListAdapterReady();
        }
        // 设置小帮手
        listAdapter.setAssistHelper(assistHelper);

        // Runs only here, after the adapter exists, because the scroll helper is also handed to
        // the adapter.
        setupScrollHelper();

        // 设置list的适配器
        listHelper.setListAdapter(listAdapter);
        // 加载视图工厂
        loadViewFactory = listAble.onLoadViewFactoryReady();
        loadMoreViewFactory = listAble.onLoadMoreViewFactoryReady();
        // 设置提示
        listHelper.init(loadViewFactory, loadMoreViewFactory);
    }

    @Override
    public abstract BaseTpl findTplByPosition(int position);

    @Override
    public abstract void addHeaderView(View view);

    @Override
    public abstract void addFooterView(View view);

    @Override
    public abstract boolean removeHeader(View view);

    @Override
    public abstract boolean removeFooter(View view);

    @Override
    public abstract void smoothMoveToTop(boolean immediate);

    @Override
    public abstract void moveToTop(boolean immediate);

    @Override
    public abstract void reverseListLayout();
}
