/*
 * Reserves a gap after each row and draws the divider drawable into it. getItemOffsets and onDraw
 * share hasLine and size, so the reserved space and the drawable's bounds always match. size reads
 * the drawable's height for a vertical list and its width otherwise.
 */
package oms.mmc.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows of a linear list: under each row for a vertical list,
 * right of each column for a horizontal one. The line after the last row is drawn only while
 * needBottomLine is true (the default).
 */
public class MMCRecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;
    private boolean needBottomLine = true;

    /**
     * @param orientation LinearLayoutManager.VERTICAL or HORIZONTAL
     */
    public MMCRecycleViewDivider(Context context, int orientation, Drawable divider) {
        // Any value other than LinearLayoutManager.VERTICAL is handled as horizontal.
        this.orientation = orientation;
        this.divider = divider;
    }

    public void setNeedBottomLine(boolean needBottomLine) {
        this.needBottomLine = needBottomLine;
    }

    private int size() {
        if (divider == null) {
            // No drawable means no gap, and onDraw then draws nothing.
            return 0;
        }
        int s = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // A drawable with no intrinsic size reports -1, which is raised to 1, so the line is still
        // one pixel thick.
        return Math.max(s, 1);
    }

    private boolean hasLine(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 rows only position 4 is last; without an adapter no row counts as last, so each
        // gets a line.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        return !last || needBottomLine;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasLine(parent, parent.getChildAdapterPosition(view))) {
            // Rows without a line get no gap at all.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts below the bottom margin, inside the gap reserved for this row.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                // Horizontal lists put the line right of the right margin and span the list's
                // padded height.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
