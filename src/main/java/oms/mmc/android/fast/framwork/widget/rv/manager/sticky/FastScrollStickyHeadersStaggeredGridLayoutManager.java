/*
 * Staggered-grid sticky-header manager whose smoothScrollToPosition goes through
 * SmoothScrollerImpl. The adapter type T must implement StickyHeaderProvider as well as extend
 * RecyclerView.Adapter. Both the attribute-based constructor and the span/orientation constructor
 * pass through to StickyHeadersStaggeredGridLayoutManager.
 */
package oms.mmc.android.fast.framwork.widget.rv.manager.sticky;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.android.fast.framwork.widget.rv.sticky.StickyHeadersStaggeredGridLayoutManager;
import oms.mmc.android.fast.framwork.widget.rv.sticky.StickyHeaderProvider;

import scroll2.SmoothScrollerImpl;

public class FastScrollStickyHeadersStaggeredGridLayoutManager<T extends RecyclerView.Adapter & StickyHeaderProvider>extends StickyHeadersStaggeredGridLayoutManager<T> {



    public FastScrollStickyHeadersStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each call creates its own SmoothScrollerImpl and passes it this manager and the target
     * position; RecyclerView.State is not used.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        new SmoothScrollerImpl(). smoothScrollToPosition(recyclerView,  this, position);
    }

    public FastScrollStickyHeadersStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
