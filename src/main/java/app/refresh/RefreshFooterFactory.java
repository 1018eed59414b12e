/*
 * Builds the footer that a RefreshLayout shows. Implementations receive the Context and the
 * layout, and must return a non-null RefreshFooter as the NonNull contract requires.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshFooterFactory {
    /**
     * 实例化Footer
     *
     * @param context       Context
     * @param refreshLayout RefreshLayout
     *
     * @return RefreshFooter
     */
    @NonNull
    RefreshFooter createRefreshFooter(
            @NonNull Context context,
            @NonNull RefreshLayout refreshLayout);
}
