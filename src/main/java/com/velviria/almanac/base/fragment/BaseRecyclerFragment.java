/*
 * Base fragment for a paged RecyclerView list built on a load-more container and an optional
 * refresh layout. onViewCreated builds a MultiTypeAdapter over mDatas and wraps it in a
 * LoadMoreWrapper. It lets register add the item types, then hands the wrapper to both the
 * container and the list. Reaching the end makes the container call onLoadMore, which asks
 * reqData(false) for the next page. onRefreshData resets to page 1, empties the list, shows the
 * progress dialog and calls initData; mCurrentPage, mTotalPage and isLoading are read by
 * disAllowedLoad and the touch listener.
 */
package com.velviria.almanac.base.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.SubscribeRecyclerView;
import com.velviria.almanac.base.view.recyclerview.LoadMoreRecyclerViewContainer;
import com.velviria.almanac.base.view.recyclerview.LoadMoreWrapper;
import com.velviria.almanac.base.view.recyclerview.refresh.RefreshLayout;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.loadmore2.LoadMoreHandler;
import app.loadmore2.LoadMoreView;
import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.decoration.MMCRecycleViewDivider;
import refresh.RefreshListener;

/**
 * 封装分页列表的Fragment，与 BaseRecyclerActivity 相同的做法<br/>
 * 1、onViewCreated 里找到列表并装好Adapter<br/>
 * 2、reqData 加载数据，initData 重新加载<br/>
 * 3、register 注册具体的item<br/>
 * 4、getLayoutManager、getDecoration 布局样式与分隔线<br/>
 */
public abstract class BaseRecyclerFragment extends AlcBaseFragment implements RefreshListener, LoadMoreHandler {
    /**
     * Pages start at 1. reqData must advance mCurrentPage and set mTotalPage, or paging never
     * stops.
     */
    protected volatile int mCurrentPage = 1;//当前页数
    /**
     * Starts equal to page 1, so disAllowedLoad stays false until mCurrentPage moves past
     * mTotalPage. For example, current 3 and total 2 stop further loads.
     */
    protected volatile int mTotalPage = mCurrentPage;//总页数
    /**
     * While true, touches on the list are swallowed and disAllowedLoad returns true.
     */
    protected boolean isLoading;
    protected ProgressDialog dialog;
    protected SubscribeRecyclerView mRecyclerView;
    protected LoadMoreRecyclerViewContainer mContainer;
    protected LoadMoreWrapper mMoreAdapter;
    protected List<Object> mDatas;
    protected RefreshLayout mRefreshLayout;

    /**
     * 请求数据
     *
     * @param isUpData 首次加载为true，滑到底加载下一页为false
     */
    protected abstract void reqData(boolean isUpData);

    /**
     * 重新加载
     */
    protected abstract void initData();

    /**
     * 注册对应的ItemType
     */
    @NonNull
    protected abstract void register(MultiTypeAdapter<Object> adapter);

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_common_recycler_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.alc_common_recycler_view);
        mContainer = view.findViewById(R.id.alc_common_load_more);
        mRefreshLayout = view.findViewById(R.id.alc_common_load_more_refresh);
        // Refresh is off unless a subclass overrides enableRefreshLayout.
        mRefreshLayout.setEnabled(enableRefreshLayout());
        mContainer.setAutoLoadMore(true);
        mContainer.setLoadMoreHandler(this);
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are consumed while a load runs, which blocks scrolling until it ends.
                return isLoading;
            }
        });

        mDatas = new ArrayList<>();
        MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(mDatas);
        mMoreAdapter = new LoadMoreWrapper(adapter);
        // Item types are registered on the inner adapter before the wrapper is attached to the
        // list.
        register(adapter);
        // The container and the recycler view share the same wrapper, so footer positions agree.
        mContainer.setRecyclerViewAdapter(mMoreAdapter);
        mContainer.useDefaultFooter();
        mRecyclerView.setAdapter(mMoreAdapter);
        // The layout manager and decoration come from overridable hooks; the defaults are a
        // vertical linear list and the gray line divider.
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.addItemDecoration(getDecoration());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    protected RecyclerView.ItemDecoration getDecoration() {
        MMCRecycleViewDivider itemDecoration = new MMCRecycleViewDivider(getActivity(), 1, ResourceUtils.getDrawable(R.drawable.alc_home_hl_item_shape_gray_line));
        itemDecoration.setNeedBottomLine(false);
        return itemDecoration;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected boolean enableRefreshLayout() {
        return false;
    }

    protected boolean disAllowedLoad() {
        // True while loading or once past the last page.
        return isLoading || mCurrentPage > mTotalPage;
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        // Every load-more request asks for the next page with isUpData false.
        reqData(false);
    }

    @Override
    public void onRefreshData() {
        // Back to the first page, whose items replace the list.
        mCurrentPage = 1;
        // Old items are cleared and removed from the screen before the first page is requested.
        mDatas.clear();
        mMoreAdapter.notifyDataSetChanged();
        showDialog();
        initData();
    }

    /**
     * Only the first vararg is used. The dialog is created once and is cancelable by default.
     */
    protected void showDialog(boolean... cancelable) {
        // ProgressDialog.show already displays a newly made dialog, so the isShowing check below
        // skips a second show. showDialog(false) makes the dialog non-cancelable, while
        // showDialog() keeps the earlier setting, which is true on creation.
        if (dialog == null) {
            dialog = ProgressDialog.show(getActivity(), null, ResourceUtils.getString(R.string.alc_rv_loading));
            dialog.setCancelable(true);
        }
        if (cancelable != null && cancelable.length > 0) {
            dialog.setCancelable(cancelable[0]);
        }
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    protected void dismissDialog() {
        Dialog dialog = this.dialog;
        // Before the first showDialog there is nothing to dismiss.
        if (dialog == null) return;
        if (dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    protected void loadFail() {
        // Puts the load-more footer into its error state.
        mContainer.loadMoreError();
    }
}
