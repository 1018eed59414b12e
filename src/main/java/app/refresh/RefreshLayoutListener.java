/*
 * Merges the refresh, load-more and state-change callbacks with header and footer events into one
 * listener. Header and footer each report moving, released, start-animator and finish events.
 * Moving carries a dragging flag, a percent, an offset and two heights, while finish carries a
 * success flag.
 */
package app.refresh;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 下拉刷新和上拉加载事件监听器
 */
public interface RefreshLayoutListener extends OnRefreshLoadMoreListener, OnStateChangedListener {

    void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderFinish(RefreshHeader refreshHeader, boolean success);

    void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int extendHeight);

    void onHeaderReleased(RefreshHeader refreshHeader, int offset, int headerHeight);


    void onFooterMoving(RefreshFooter refreshFooter, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void onFooterFinish(RefreshFooter refreshFooter, boolean success);

    void onFooterStartAnimator(RefreshFooter refreshFooter, int footerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter refreshFooter, int offset, int footerHeight);

    /**
     * Redeclared from the parent interfaces; one implementing method satisfies both this and the
     * inherited declaration.
     */
    @Override
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
