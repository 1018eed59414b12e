/*
 * A RecyclerView exposed through the ScrollableView interface, which reads and writes its adapter
 * as a ListCountProvider and looks up item views by adapter position.
 */
package oms.mmc.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ListCountProvider;

import scroll.ScrollableView;

import app.adapter.AdapterChecks;

public class ScrollableRecyclerView extends RecyclerView implements ScrollableView {

    public ScrollableRecyclerView(Context context) {
        super(context);
    }

    public ScrollableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ListCountProvider getListAdapter() {
        // Throws ClassCastException if an adapter that is not a ListCountProvider was set through
        // plain setAdapter; null stays null.
        return (ListCountProvider) super.getAdapter();
    }

    @Override
    public View getViewByPosition(int position) {
        // Null when no bound holder exists for that position, such as an item scrolled off screen.
        ViewHolder vh = findViewHolderForAdapterPosition(position);
        if (vh != null) {
            return vh.itemView;
        }
        return null;
    }

    @Override
    public void setListAdapter(ListCountProvider listAdapter) {
        // The check runs before the adapter is attached.
        AdapterChecks.isValidListAdapter(listAdapter);
        // The object must also be a RecyclerView.Adapter, or this cast throws.
        super.setAdapter((RecyclerView.Adapter) listAdapter);
    }
}
