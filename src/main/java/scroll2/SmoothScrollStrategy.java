/*
 * Smoothly scrolls a RecyclerView to a position, with a caller-supplied direction provider.
 */
package scroll2;

import androidx.recyclerview.widget.RecyclerView;

public interface SmoothScrollStrategy {
    void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider, int position);
}
