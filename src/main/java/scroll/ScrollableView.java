package scroll;

import android.view.View;

import adapter.ListCountProvider;

/**
 * A scrolling list: its adapter, and the view shown for a position.
 */
public interface ScrollableView extends Scrollable {

    ListCountProvider getListAdapter();

    void setListAdapter(ListCountProvider listAdapter);

    /**
     * The view of the item at position, or null when it is not laid out.
     */
    View getViewByPosition(int position);
}
