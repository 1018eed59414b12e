/*
 * Linear sticky-header manager that uses SmoothScrollerImpl for smooth scrolling. T ties the
 * adapter to StickyHeaderProvider, and both constructors forward to
 * StickyHeadersLinearLayoutManager without change.
 */
package oms.mmc.android.fast.framwork.widget.rv.manager.sticky;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.android.fast.framwork.widget.rv.sticky.StickyHeadersLinearLayoutManager;
import oms.mmc.android.fast.framwork.widget.rv.sticky.StickyHeaderProvider;

import scroll2.SmoothScrollerImpl;

public class FastScrollStickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaderProvider>extends StickyHeadersLinearLayoutManager<T> {


    public FastScrollStickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Delegates to a new SmoothScrollerImpl with the RecyclerView, this manager and the position;
     * the State is not forwarded.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        new SmoothScrollerImpl().smoothScrollToPosition(recyclerView, this, position);
    }

    public FastScrollStickyHeadersLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
