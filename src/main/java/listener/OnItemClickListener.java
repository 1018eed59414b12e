package listener;

import android.view.View;

/** Click on a list row: the row's view, its item and its position. */
public interface OnItemClickListener<T> {
    void onItemClick(View view, T item, int position);
}
