/*
 * Callback invoked with the RefreshLayout when a pull-down refresh starts.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener2 {
    /**
     * 下拉刷新
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
