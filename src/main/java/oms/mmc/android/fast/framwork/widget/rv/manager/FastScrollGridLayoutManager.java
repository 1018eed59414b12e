/*
 * GridLayoutManager variant whose smooth scrolling goes through SmoothScrollerImpl instead of the
 * stock smoother. Its constructors only forward to the matching GridLayoutManager constructors, so
 * span count, orientation and reverse layout behave as usual.
 */
package oms.mmc.android.fast.framwork.widget.rv.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scroll2.SmoothScrollerImpl;

public class FastScrollGridLayoutManager extends GridLayoutManager {



    public FastScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each call builds a fresh SmoothScrollerImpl and hands it the RecyclerView, this manager and
     * the target position. The State argument is not passed on.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        new SmoothScrollerImpl(). smoothScrollToPosition(recyclerView,  this, position);
    }

    public FastScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FastScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
