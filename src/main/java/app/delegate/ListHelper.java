/*
 * Drives a pull-to-refresh RecyclerView. refresh() runs dataSource.refresh() on one shared
 * background thread and posts the outcome to the main thread. There, onLoaded replaces the data
 * source's list contents, notifies the adapter, shows or hides the empty-view container and tells
 * the end-refresh listener. Call setDataSource and setListAdapter before the first refresh,
 * because both are used without a null check. Call init as well if an empty view should appear;
 * without a factory the container is only hidden.
 */
package app.delegate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import aj.PageLoadCallback;
import loadview.ViewFactory;
import oms.mmc.android.fast.framwork.base.ListDataSource;

/**
 * 列表帮助类：在后台线程从数据源加载，回到主线程更新适配器，没有数据时显示提示视图
 */
public class ListHelper<T> implements PageLoadCallback<T> {
    private static final String TAG = "ListHelper";
    /**
     * This single thread is shared by every ListHelper, so loads from different lists run one
     * after another. Nothing here shuts it down.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private final Activity activity;
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView listView;
    private final ViewGroup loadViewContainer;
    /**
     * Bound to the main looper, so onLoaded runs on the UI thread whichever thread performed the
     * load.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ListDataSource<T> dataSource;
    private RecyclerView.Adapter<?> listAdapter;
    private ViewFactory loadViewFactory;
    private View emptyView;
    /**
     * True from refresh() until onLoaded. While it is true, a swipe or another refresh call
     * returns at once and is not queued.
     */
    private boolean loading;
    private OnEndRefreshListener<T> onEndRefreshListener;

    /**
     * Told when a load of the first page ends, whether it succeeded or not.
     */
    public interface OnEndRefreshListener<T> {
        void onEndRefresh(PageLoadCallback<T> pageLoadCallback, ArrayList<T> data, boolean successful, boolean isRefresh);
    }

    public ListHelper(Activity activity, SwipeRefreshLayout refreshLayout, RecyclerView listView, ViewGroup loadViewContainer) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.loadViewContainer = loadViewContainer;
        // The swipe gesture goes through refresh(), so it is subject to the same loading guard as
        // a direct call.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    public void setDataSource(ListDataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public void setListAdapter(RecyclerView.Adapter<?> listAdapter) {
        this.listAdapter = listAdapter;
        // The adapter is attached to the list right away and is also kept, so onLoaded can call
        // notifyDataSetChanged on it.
        listView.setAdapter(listAdapter);
    }

    public void setOnEndRefreshListener(OnEndRefreshListener<T> onEndRefreshListener) {
        this.onEndRefreshListener = onEndRefreshListener;
    }

    /**
     * Whether pulling the list down reloads it.
     */
    public void setCanPullToRefresh(boolean canPullToRefresh) {
        refreshLayout.setEnabled(canPullToRefresh);
    }

    public void init(ViewFactory loadViewFactory) {
        this.loadViewFactory = loadViewFactory;
    }

    /**
     * 显示下拉刷新的加载状态并刷新
     */
    public void startRefreshWithRefreshLoading() {
        refreshLayout.setRefreshing(true);
        refresh();
    }

    /**
     * 重新加载第一页；正在加载时不再重复加载
     */
    @Override
    public void refresh() {
        if (loading) {
            return;
        }
        loading = true;
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                // Any Exception from the data source is caught and passed to onLoaded, so a failed
                // load still clears the loading flag and the spinner.
                ArrayList<T> data = null;
                Exception error = null;
                try {
                    data = dataSource.refresh();
                } catch (Exception e) {
                    error = e;
                }
                // Copied into final locals because the anonymous Runnable can capture only final
                // or effectively final variables.
                final ArrayList<T> result = data;
                final Exception failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLoaded(result, failure);
                    }
                });
            }
        });
    }

    private void onLoaded(ArrayList<T> data, Exception error) {
        // Cleared before the listener runs, so the listener can start another refresh from its
        // callback.
        loading = false;
        refreshLayout.setRefreshing(false);
        if (error != null) {
            // On failure the list, the adapter and the empty view stay as they were. The listener
            // receives null data, because the exception stopped the assignment in the loader.
            Log.e(TAG, "列表加载失败", error);
            if (onEndRefreshListener != null) {
                onEndRefreshListener.onEndRefresh(this, data, false, true);
            }
            return;
        }
        // The data source's own list object is kept and only its contents are replaced. A null
        // result from the source leaves it empty.
        ArrayList<T> listData = dataSource.getListData();
        listData.clear();
        if (data != null) {
            listData.addAll(data);
        }
        listAdapter.notifyDataSetChanged();
        if (listData.isEmpty() && loadViewFactory != null) {
            // The empty view is inflated once and reused on later empty loads.
            if (emptyView == null) {
                emptyView = loadViewFactory.onCreateEmptyView(LayoutInflater.from(activity), loadViewContainer);
                loadViewContainer.addView(emptyView);
            }
            loadViewContainer.setVisibility(View.VISIBLE);
        } else {
            loadViewContainer.setVisibility(View.GONE);
        }
        if (onEndRefreshListener != null) {
            // The listener receives the data source's list itself, not a separate copy.
            onEndRefreshListener.onEndRefresh(this, listData, true, true);
        }
    }
}
