/*
 * Callback invoked with the RefreshLayout when a pull-up load-more starts.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener2 {
    /**
     * 上拉加载
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

}
