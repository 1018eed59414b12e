/*
 * Base list fragment that connects a ListView to an ItemViewAdapter, with swipe-to-refresh and
 * page loading. onViewCreated finds the views, adds an optional head view and installs a scroll
 * listener. That listener calls onLoading once the list stops at its last row, while mHasMore is
 * true and no load is running. Subclasses report back through onRefreshCompleted or showErrorView,
 * which clear mLoading and stop the spinner. The data helpers need mAdapter, which exists only
 * after onViewCreated.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.base.R;

import java.util.List;

import adapter.ItemViewAdapter;
import adapter.ItemViewFactory;

/**
 * 下拉刷新、滑到底加载下一页的列表Fragment。
 * The layout holds a ListView with id alc_base_listview inside a SwipeRefreshLayout with id
 * alc_base_ptr_layout, plus the views alc_base_emptyview and alc_base_errorview.
 *
 * @param <T> 条目数据
 */
public abstract class AlcBasePTRListFragment<T> extends AlcBaseFragment implements ItemViewFactory<T>,
        AdapterView.OnItemClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public ItemViewAdapter<T> mAdapter;

    private ListView mListView;
    private SwipeRefreshLayout mRefreshLayout;
    private View mEmptyView;
    private View mErrorView;

    /**
     * Last loaded page; only onRefreshCompleted(int, int) changes it.
     */
    private int mCurrentPage = 1;
    /**
     * Stays false until a completion reports more pages, so nothing loads on scroll before that.
     */
    private boolean mHasMore = false;
    /**
     * Set before onLoading is called, so further idle scroll events don't start a second load.
     */
    private boolean mLoading = false;

    @Override
    public abstract View onCreateView(LayoutInflater inflater, int position, T item);

    @Override
    public abstract void onUpdateView(View view, int position, T item);

    @Override
    public abstract void onReleaseView(View view, T item);

    /**
     * 滑到列表底部且还有下一页时调用，page 为已加载的最后一页。
     */
    protected abstract void onLoading(AbsListView listView, int page);

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_base_ptr_listview, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (ListView) view.findViewById(R.id.alc_base_listview);
        // Only the list is required. The refresh layout, empty view and error view are optional,
        // and every use of them checks for null.
        if (mListView == null) {
            throw new IllegalArgumentException(
                    "You must define the listview's id = 'R.id.alc_base_listview' in your layout.xml");
        }
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.alc_base_ptr_layout);
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
        }
        mEmptyView = view.findViewById(R.id.alc_base_emptyview);
        mErrorView = view.findViewById(R.id.alc_base_errorview);
        if (mErrorView != null) {
            mErrorView.setOnClickListener(this);
        }

        LayoutInflater layoutInflater = getLayoutInflater();
        View headView = onCreateHeadView(mListView, layoutInflater);
        if (headView != null) {
            mListView.addHeaderView(headView);
        }
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // 停在最后一条时加载下一页
                if (scrollState == SCROLL_STATE_IDLE && mHasMore && !mLoading
                        && absListView.getLastVisiblePosition() >= absListView.getCount() - 1) {
                    // getCount includes head views: with one head and 20 items the count is 21, so
                    // the load starts once position 20 is visible.
                    mLoading = true;
                    onLoading(absListView, mCurrentPage);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        mAdapter = new ItemViewAdapter<T>(layoutInflater, this);
        mListView.setAdapter(mAdapter);
    }

    protected View onCreateHeadView(ListView listView, LayoutInflater inflater) {
        return null;
    }

    public ListView getListView() {
        return mListView;
    }

    /**
     * The position counts header views, like ListView's.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 点击错误页重新加载
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_base_errorview) {
            // Shows the spinner first, then reloads through the same onRefresh path as a pull.
            setRefreshing(true);
            onRefresh();
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * 加载结束：当前页与总页数，当前页小于总页数时还能加载下一页。
     */
    protected void onRefreshCompleted(int currentPage, int totalPage) {
        mCurrentPage = currentPage;
        // Page 2 of 5 keeps paging on; page 3 of 3 makes isLastPage true and stops it.
        onRefreshCompleted(true, currentPage >= totalPage);
    }

    /**
     * 加载结束。
     *
     * @param complete   本次加载结束
     * @param isLastPage 已无下一页
     */
    protected void onRefreshCompleted(boolean complete, boolean isLastPage) {
        // With complete false, the loading flag and the spinner stay as they are, but mHasMore is
        // still updated.
        if (complete) {
            mLoading = false;
            setRefreshing(false);
        }
        mHasMore = !isLastPage;
    }

    protected void showEmptyView(boolean isShow) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    protected void showErrorView(boolean isShow) {
        if (mErrorView != null) {
            mErrorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        // Hiding the error view leaves the loading state alone.
        if (isShow) {
            mLoading = false;
            setRefreshing(false);
        }
    }

    protected List<T> getDataSet() {
        return mAdapter.getDataSet();
    }

    protected void addData(List<T> datas) {
        // Each data helper refreshes the whole list after changing the adapter's data.
        mAdapter.addData(datas);
        mAdapter.notifyDataSetChanged();
    }

    protected void updateData(List<T> datas) {
        mAdapter.updateData(datas);
        mAdapter.notifyDataSetChanged();
    }

    protected void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }
}
