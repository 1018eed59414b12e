/*
 * Static helpers that let some adapter positions span a whole row. onAttachedToRecyclerView
 * replaces a GridLayoutManager's span lookup with one that asks a caller's callback, passing the
 * previous lookup so other positions can keep their old sizes. setFullSpan does the same job for
 * staggered grids through the item's layout params.
 */
package com.velviria.almanac.base.view.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 对RecyclerView的处理
 */

public class RecyclerViewHelper {
    /**
     * Forwards the attach to the adapter and, for grid layouts, lets the
     * callback decide the span size of each position.
     */
    public static void onAttachedToRecyclerView(RecyclerView.Adapter adapter, RecyclerView recyclerView, final SpanSizeCallback callback) {
        adapter.onAttachedToRecyclerView(recyclerView);
        // Layout managers other than GridLayoutManager get only the forwarded attach; staggered
        // grids are handled per holder by setFullSpan.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Captures the lookup in place before this call, so calling this twice on one grid
            // nests the second callback around the first wrapper.
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, oldLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * Marks the holder's item as spanning all columns, but only when its layout params belong to a
     * StaggeredGridLayoutManager; for any other params, or none, it does nothing.
     */
    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
            params.setFullSpan(true);
        }
    }

    /**
     * Returns the span count for a position. oldLookup lets an implementation defer to the lookup
     * that was set before the wrapper.
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }
}
