/*
 * Hook that receives a Context and a RefreshLayout to set up the layout's configuration; both
 * arguments are declared NonNull.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshInitializer {
    /**
     * 初始化配置
     *
     * @param context       Context
     * @param refreshLayout RefreshLayout
     */
    void initialize(
            @NonNull Context context,
            @NonNull RefreshLayout refreshLayout);
}
