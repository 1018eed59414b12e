package app.callback;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Binds a fixed position to each listener so one callback can serve several refresh layouts and
 * tell them apart by that number.
 */
public final class RefreshForwarder implements OnRefreshListener {

    final RefreshCallback callback;
    final int position;

    public RefreshForwarder(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        callback._internalCallbackOnRefresh(position, refreshLayout);
    }

    public interface RefreshCallback {
        /**
         * Called when a view has been refreshed.
         *
         * @param position
         *  The position that uniquely identifies a view.
         * @param refreshLayout
         *  The refreshLayout that has been called
         */
        void _internalCallbackOnRefresh(int position, RefreshLayout refreshLayout);
    }
}
