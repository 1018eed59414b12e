/*
 * Declares what a list host over a ScrollableRecyclerView offers. It covers widget setup, starting
 * from an Activity and content view, teardown, a ready signal, layout reversal, header and footer
 * changes, and a nested-scroll hook. It also has getters for the adapter, data, data source,
 * load-view factories, pull-refresh pieces and scroll helpers.
 */
package app.delegate;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import oms.mmc.android.fast.framwork.base.ListAble;
import oms.mmc.android.fast.framwork.base.ListDataSource;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import oms.mmc.helper.widget.ScrollableRecyclerView;
import assist.AssistHelper2;
import adapter.ListAdapter;
import loadmore.LoadMoreViewFactory;
import loadview.LoadViewFactory;
import ui.Presenter;
import ui.PullRefreshWrapper;
import scroll.ScrollHelper;
import scrollable.ScrollableView;
import scrollable.ScrollableViewWrapper;

/**
 * V is bounded by ScrollableRecyclerView instead of ScrollableListView, and it extends
 * ListController just as ListViewHost does.
 */
public interface RecyclerViewHost<P extends Presenter, V extends ScrollableRecyclerView>
        extends ListController {

    void setupListWidget();

    void startDelegate(Activity activity, View contentView);

    void destroyListHelper();

    void notifyListReady();

    void reverseListLayout();

    /**
     * These mirror HeaderFooterHost's signatures without extending that interface.
     */
    void addHeaderView(View view);

    void addFooterView(View view);

    boolean removeHeader(View view);

    boolean removeFooter(View view);

    ListAble getListAble();

    /**
     * This is the one method that ListViewHost lacks; it takes no arguments and returns nothing.
     */
    void compatNestedScroll();

    LoadMoreViewFactory getLoadMoreViewFactory();

    LoadViewFactory getLoadViewFactory();

    BaseTpl findTplByPosition(int itemViewType);

    ListAdapter getListAdapter();

    ArrayList getListData();

    ListDataSource getListDataSource();

    ScrollableViewWrapper getScrollableViewWrapper();

    ScrollableView getScrollableView();

    PullRefreshWrapper getPullRefreshWrapper();

    /**
     * The return type is Presenter, the bound of P, not P itself.
     */
    Presenter getPullRefreshLayout();

    void setupScrollHelper();

    void moveToTop(boolean smooth);

    void smoothMoveToTop(boolean smooth);

    AssistHelper2 getAssistHelper();

    ScrollHelper getScrollHelper();
}
