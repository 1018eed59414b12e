package app.binding.callback;

import android.view.View;

/**
 * Forwards clicks with a position fixed at construction, so moved items need a new listener.
 */
public final class IndexClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    final int position;


    public IndexClickListener(ItemClickCallback callback, int position) {

        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ItemClickCallback {
        /**
         * Callback to {@link View.OnClickListener#onClick(View)}.
         *
         * @param position The position of the item.
         * @param v The view that the click event has been dispatched to.
         */
        void _internalCallbackOnClick(int position, View v);
    }
}
