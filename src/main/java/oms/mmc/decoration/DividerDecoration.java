/*
 * Reserves a thin gap under selected rows and paints a light grey bar into it. getItemOffsets
 * makes the space and onDraw fills it, and both ask hasLine with the row's adapter position, so a
 * bar is painted exactly where space was reserved. hasLine looks through a load-more wrapper to
 * the real rows, then compares the header ids of neighbouring rows.
 */
package oms.mmc.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.AdapterWrapper;

/**
 * One-pixel line under each row of a sticky-header list. No line is drawn under the last row of a
 * header section (the next section's header follows), and under the list's last row only when
 * drawLastLine is true.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final boolean drawLastLine;
    private final StickyRecyclerHeadersDecoration headersDecoration;
    private final Paint paint = new Paint();
    private final int height;

    public DividerDecoration(Context context, boolean drawLastLine, StickyRecyclerHeadersDecoration headersDecoration) {
        this.drawLastLine = drawLastLine;
        this.headersDecoration = headersDecoration;
        paint.setColor(0xFFE5E5E5);
        // Half a density unit, rounded, but never under one pixel: density 3 gives round(1.5) = 2,
        // density 1 gives 1, density 0.75 gives round(0.375) = 0, raised to 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && hasLine(parent, position)) {
            // Only the bottom is enlarged, so the bar sits in space the row itself does not cover.
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasLine(parent, position)) {
                continue;
            }
            // The bar starts after the row's bottom margin, which is where the gap from
            // getItemOffsets begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    private boolean hasLine(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Behind a load-more wrapper the rows and their headers are the wrapped adapter's; its
        // footer, after the last row, gets no line.
        if (adapter instanceof AdapterWrapper) {
            adapter = ((AdapterWrapper) adapter).getWrappedAdapter();
        }
        // Without an adapter no row gets a line or any space.
        if (adapter == null) {
            return false;
        }
        int count = adapter.getItemCount();
        // With 10 rows, row 9 gets a line only when drawLastLine is set; position 10 and beyond,
        // such as a wrapper's footer, never get one.
        if (position >= count - 1) {
            return drawLastLine && position == count - 1;
        }
        if (headersDecoration != null && adapter instanceof StickyRecyclerHeadersAdapter) {
            StickyRecyclerHeadersAdapter<?> headers = (StickyRecyclerHeadersAdapter<?>) adapter;
            // A different header id on the next row means this row ends its section: rows 3 and 4
            // with ids 1 and 2 leave row 3 without a line.
            if (position + 1 < headers.getItemCount() && headers.getHeaderId(position + 1) != headers.getHeaderId(position)) {
                return false;
            }
        }
        return true;
    }
}
