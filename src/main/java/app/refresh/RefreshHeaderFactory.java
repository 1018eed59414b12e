/*
 * Builds the header that a RefreshLayout shows. Implementations receive the Context and the
 * layout, and must return a non-null RefreshHeader as the NonNull contract requires.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshHeaderFactory {
    /**
     * 实例化Header
     *
     * @param context       Context
     * @param refreshLayout RefreshLayout
     *
     * @return RefreshHeader
     */
    @NonNull
    RefreshHeader createRefreshHeader(
            @NonNull Context context,
            @NonNull RefreshLayout refreshLayout);
}
