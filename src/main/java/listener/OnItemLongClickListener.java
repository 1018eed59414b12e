package listener;

import android.view.View;

/** Long click on a list row: the row's view, its item and its position. */
public interface OnItemLongClickListener<T> {
    void onItemLongClick(View view, T item, int position);
}
