/*
 * Turns a RecyclerView paired with a PagerSnapHelper into a page-change source. Each scroll state
 * change looks up the snapped item's adapter position and forwards the state. A page selection is
 * reported only when that position differs from the last one reported. Scroll deltas pass straight
 * through.
 */
package com.velviria.calendar.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PagerListener extends RecyclerView.OnScrollListener {
    /**
     * Last position passed to onPageSelected. Starting at -1 makes the first state change report a
     * page, even position 0.
     */
    private int oldPosition = -1;
    private PagerSnapHelper pagerSnapHelper;
    private PageChangeListener onPageChangeListener;

    public PagerListener(PagerSnapHelper pagerSnapHelper, PageChangeListener onPageChangeListener) {
        this.pagerSnapHelper = pagerSnapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Falls back to 0 when nothing is snapped, such as with an empty adapter, so that case
        // reports page 0.
        int newPosition = 0;
        View snapView = pagerSnapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            newPosition = layoutManager.getPosition(snapView);
        }
        if (null != onPageChangeListener) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
            // A drag and settle on the same page produce several state changes but at most one
            // selection.
            if (oldPosition != newPosition) {
                oldPosition = newPosition;
                onPageChangeListener.onPageSelected(newPosition);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (null != onPageChangeListener) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    public interface PageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }
}
