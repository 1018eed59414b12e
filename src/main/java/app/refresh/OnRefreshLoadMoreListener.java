package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 下拉刷新和上拉加载事件监听器
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener2, OnLoadMoreListener2 {



    /**
     * 上拉加载
     */
    @Override
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    /**
     * 下拉刷新
     */
    @Override
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
