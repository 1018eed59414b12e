/*
 * Sticky-header grid manager whose smooth scrolling is handed to SmoothScrollerImpl. T must be a
 * RecyclerView.Adapter that also implements StickyHeaderProvider, and it is passed as-is to
 * StickyHeadersGridLayoutManager. All three constructors forward unchanged to the superclass.
 */
package oms.mmc.android.fast.framwork.widget.rv.manager.sticky;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.android.fast.framwork.widget.rv.sticky.StickyHeadersGridLayoutManager;
import oms.mmc.android.fast.framwork.widget.rv.sticky.StickyHeaderProvider;

import scroll2.SmoothScrollerImpl;

public class FastScrollStickyHeadersGridLayoutManager<T extends RecyclerView.Adapter & StickyHeaderProvider>extends StickyHeadersGridLayoutManager<T> {



    public FastScrollStickyHeadersGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A fresh SmoothScrollerImpl receives this manager, so the scroll runs against the
     * sticky-header grid layout; the State parameter is not forwarded.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        new SmoothScrollerImpl(). smoothScrollToPosition(recyclerView,  this, position);
    }

    public FastScrollStickyHeadersGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FastScrollStickyHeadersGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
