package app.callback;

import android.view.View;

/**
 * Binds a fixed position to each listener so one callback can serve many views and tell the clicks
 * apart.
 */
public final class ClickForwarder implements android.view.View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public ClickForwarder(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        /**
         * Called when a view has been clicked.
         *
         * @param position
         *  The position that uniquely identifies a view.
         * @param v
         *  The view that was clicked
         */
        void _internalCallbackOnClick(int position, View v);
    }
}
