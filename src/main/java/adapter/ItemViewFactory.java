package adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Makes and fills the item views of an ItemViewAdapter.
 */
public interface ItemViewFactory<T> {
    View onCreateView(LayoutInflater inflater, int position, T data);

    void onUpdateView(View view, int position, T data);

    /**
     * Called before a recycled view gets another item.
     */
    void onReleaseView(View view, T data);
}
