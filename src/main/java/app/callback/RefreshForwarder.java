package app.callback;

import app.refresh.OnRefreshListener2;
import app.refresh.layout.RefreshableLayout;

/**
 * Binds a fixed position to each listener so one callback can serve several refresh layouts and
 * tell them apart by that number.
 */
public final class RefreshForwarder implements OnRefreshListener2 {

    final RefreshCallback callback;
    final int position;

    public RefreshForwarder(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshableLayout refreshLayout) {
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
        void _internalCallbackOnRefresh(int position, RefreshableLayout refreshLayout);
    }
}
