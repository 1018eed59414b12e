/*
 * StaggeredGridLayoutManager whose smooth scrolling is delegated to SmoothScrollerImpl; both
 * constructors pass straight through to the superclass.
 */
package oms.mmc.android.fast.framwork.widget.rv.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import scroll2.SmoothScrollerImpl;

public class FastScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {


    public FastScrollStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a new SmoothScrollerImpl for each request, with this manager and the target position;
     * RecyclerView.State is not forwarded.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        new SmoothScrollerImpl(). smoothScrollToPosition(recyclerView,  this, position);
    }

    public FastScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
