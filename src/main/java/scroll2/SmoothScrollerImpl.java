/*
 * Scrolls a RecyclerView to a position with a LinearSmoothScroller whose direction comes from the
 * supplied provider and whose duration is capped.
 */
package scroll2;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollerImpl implements SmoothScrollStrategy {
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) { //控制滑动时间
                // Distances over 3000 pixels are timed as 3000, so a 9000-pixel scroll takes as
                // long as a 3000-pixel one and simply moves faster.
                if (dx > 3000) {
                    dx = 3000;
                }
                return super.calculateTimeForScrolling(dx);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return vectorProvider.computeScrollVectorForPosition(targetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        // A layout manager must be attached, because getLayoutManager() returns null without one.
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }
}
