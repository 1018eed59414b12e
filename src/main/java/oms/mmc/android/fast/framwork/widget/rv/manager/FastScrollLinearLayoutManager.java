/*
 * LinearLayoutManager that routes smoothScrollToPosition to SmoothScrollerImpl. Its three
 * constructors just forward to LinearLayoutManager, so orientation and reverse-layout handling are
 * unchanged.
 */
package oms.mmc.android.fast.framwork.widget.rv.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scroll2.SmoothScrollerImpl;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public FastScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * No scroller is kept between calls: a new SmoothScrollerImpl gets the RecyclerView, this
     * manager and the position, and the State is dropped.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        new SmoothScrollerImpl(). smoothScrollToPosition(recyclerView,  this, position);
    }

    public FastScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
