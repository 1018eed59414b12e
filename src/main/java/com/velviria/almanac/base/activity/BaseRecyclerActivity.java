/*
 * A base activity for a paged list screen. onCreate inflates a fixed layout, finds the recycler,
 * load-more container and refresh layout, and then builds a MultiTypeAdapter over mDatas wrapped
 * in a LoadMoreWrapper. Subclasses register their item types and implement reqData. Both an
 * automatic load-more and a pull-to-refresh end in reqData, and refresh first resets mCurrentPage
 * to 1 and shows a progress dialog. isLoading blocks touches on the list and, together with the
 * two page counters, decides disAllowedLoad; this class only resets mCurrentPage, and setting the
 * other values is left to subclasses.
 */
package com.velviria.almanac.base.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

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
import java.util.Collections;
import java.util.List;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.decoration.MMCRecycleViewDivider;

import app.loadmore2.LoadMoreHandler;
import app.loadmore2.LoadMoreView;
import app.nodata.NoDataAdapter;
import refresh.RefreshListener;

/**
 * 封装分页的具体实现<br/>
 * 1、initView 初始化view<br/>
 * 2、reqData 加载数据<br/>
 * 3、getLayoutManager 获取布局样式<br/>
 * 4、register 注册具体的item<br/>
 * 5、getDecoration 设置具体的divider<br/>
 *
 */
public abstract class BaseRecyclerActivity extends AlcBaseActivity implements RefreshListener, LoadMoreHandler {
    protected volatile int mCurrentPage = 1;//当前页数
    /**
     * Field initializers run in order, so this starts at 1, equal to mCurrentPage.
     */
    protected volatile int mTotalPage = mCurrentPage;//总页数
    /**
     * While this is true, the touch listener swallows every event on the list and disAllowedLoad
     * returns true.
     */
    protected boolean isLoading;
    protected ProgressDialog dialog;
    protected SubscribeRecyclerView mRecyclerView;
    protected LoadMoreRecyclerViewContainer mContainer;
    protected LoadMoreWrapper mMoreAdapter;
    protected List<Object> mDatas;
    protected RefreshLayout mRefreshLayout;
    /**
     * One shared placeholder item, created in initAdapter; each setNoDataOrError call reuses it
     * with new text and status.
     */
    protected NoDataAdapter.NoDataItem noDataOrError;//错误或无数据

    /**
     * 请求数据
     */
    protected abstract void reqData();

    /**
     * 注册对应的ItemType
     *
     * @param adapter
     */
    @NonNull
    protected abstract void register(MultiTypeAdapter<Object> adapter);

    /**
     * Must run after setContentView, because all three ids come from alc_common_recycler_layout.
     * Refresh stays disabled unless enableRefreshLayout is overridden, and auto load-more sends
     * each trigger to onLoadMore.
     */
    protected void initView() {
        mRecyclerView = (SubscribeRecyclerView) findViewById(R.id.alc_common_recycler_view);
        mContainer = (LoadMoreRecyclerViewContainer) findViewById(R.id.alc_common_load_more);
        mRefreshLayout = findViewById(R.id.alc_common_load_more_refresh);
        mRefreshLayout.setEnabled(enableRefreshLayout());
        mContainer.setAutoLoadMore(true);
        mContainer.setLoadMoreHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_common_recycler_layout);
        // The order matters: initAdapter uses mRecyclerView and mContainer, which initView
        // assigns.
        initView();
        initRecyclerView();
        initAdapter();
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(mDatas);
        // The placeholder type is registered before the subclass's own types, so setNoDataOrError
        // always has a binder for it.
        adapter.register(NoDataAdapter.NoDataItem.class, new NoDataAdapter(this));
        mMoreAdapter = new LoadMoreWrapper(adapter);
        register(adapter);
        // The container and the recycler both get the wrapper, not the inner adapter, so changes
        // to mDatas have to be announced through mMoreAdapter.
        mContainer.setRecyclerViewAdapter(mMoreAdapter);
        mContainer.useDefaultFooter();
        mRecyclerView.setAdapter(mMoreAdapter);
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.addItemDecoration(getDecoration());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        noDataOrError = new NoDataAdapter.NoDataItem();
    }

    protected RecyclerView.ItemDecoration getDecoration() {
        MMCRecycleViewDivider itemDecoration = new MMCRecycleViewDivider(this, 1, ResourceUtils.getDrawable(R.drawable.alc_home_hl_item_shape_gray_line));
        // No divider is drawn under the last item.
        itemDecoration.setNeedBottomLine(false);
        return itemDecoration;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        // LinearLayoutManager defaults to a vertical list; override this for another arrangement.
        return new LinearLayoutManager(getActivity());
    }

    private void initRecyclerView() {
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so scrolls and taps on the list are ignored
                // while a load runs.
                return isLoading;
            }
        });
    }

    protected boolean enableRefreshLayout() {
        return false;
    }

    /**
     * Loading is refused during a request or once the pages run out; for example, mCurrentPage 3
     * and mTotalPage 2 give true.
     */
    protected boolean disAllowedLoad() {
        return isLoading || mCurrentPage > mTotalPage;
    }

    /**
     * Replaces the whole list with the given objects followed by the placeholder as the last item;
     * with no extra objects, the list shows only the placeholder.
     */
    protected void setNoDataOrError(int status, String des, Object... objects) {
        noDataOrError.setDes(des);
        noDataOrError.setStatus(status);
        mDatas.clear();
        if (objects != null)
            Collections.addAll(mDatas, objects);
        mDatas.add(noDataOrError);
        mMoreAdapter.notifyDataSetChanged();
    }

    protected void setNoDataOrError(int status, int resId, Object... objects) {
        // A resId of 0 means no description, and null is passed instead of a resource lookup.
        setNoDataOrError(status, resId == 0 ? null : ResourceUtils.getString(resId), objects);
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        // Every load-more trigger calls reqData without changing the page, so advancing
        // mCurrentPage is up to the subclass.
        reqData();
    }

    @Override
    public void onRefreshData() {
        // Reset before reqData so that the request is for page 1.
        mCurrentPage = 1;
        showDialog();
        reqData();
    }

    /**
     * The varargs act as an optional flag: showDialog() keeps the current cancelable setting and
     * showDialog(false) makes the dialog non-cancelable. The first call creates the dialog with
     * ProgressDialog.show, which displays it at once, so the isShowing check returns early; later
     * calls reuse the same dialog.
     */
    protected void showDialog(boolean... cancelable) {
        if (dialog == null) {
            dialog = ProgressDialog.show(this, null, ResourceUtils.getString(R.string.alc_rv_loading));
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
        if (dialog == null) return;
        if (dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Only switches the footer to its error state; it does not reset isLoading or dismiss the
     * dialog.
     */
    protected void loadFail() {
        mContainer.loadMoreError();
    }
}
