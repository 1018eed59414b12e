/*
 * Adapts a view click into a call on a stored callback, passing along the fixed position given at
 * construction so that one callback can serve many rows.
 */
package click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback clickCallback, int pos) {
        this.callback = clickCallback;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }
}
