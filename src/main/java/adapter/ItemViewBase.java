package adapter;

import android.view.View;

/** An ItemViewFactory whose views need nothing done before they are reused. */
public abstract class ItemViewBase<T> implements ItemViewFactory<T> {

    @Override
    public void onUpdateView(View view, int position, T data) {
    }

    @Override
    public void onReleaseView(View view, T data) {
    }
}
