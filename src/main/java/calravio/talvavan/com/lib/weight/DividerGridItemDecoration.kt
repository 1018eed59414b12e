/*
 * getItemOffsets reserves space for each cell from its adapter position and the grid's span count.
 * onDraw calls getItemOffsets again for every visible child, so the painted strips exactly match
 * the reserved gaps. Positions are taken in plain linear order.
 */
package calravio.talvavan.com.lib.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Dividers of dividerWidth px, in the given colour, between the cells of a grid: a cell gets the
 * divider on its right unless it ends its row, and below unless it is in the last row.
 */
class DividerGridItemDecoration(context: Context?, private val dividerWidth: Int, @ColorRes colorRes: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        // With a null context the colour is 0, which is a fully transparent ARGB value.
        color = context?.let { ContextCompat.getColor(it, colorRes) } ?: 0
        style = Paint.Style.FILL
    }

    /**
     * A layout manager that is not a GridLayoutManager counts as one column. Every cell then ends
     * its row and gets no right divider.
     */
    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = spanCount(parent)
        val count = parent.adapter?.itemCount ?: 0
        // This is the index of the first cell in the last row. With 10 items and 3 spans, 9 - 9 %
        // 3 = 9, so only position 9 has no bottom divider. With 9 items, 8 - 8 % 3 = 6, so
        // positions 6 to 8 have none.
        val lastRowStart = count - 1 - (count - 1) % spans
        // The test (position + 1) % spans == 0 marks the last column; with 3 spans these are
        // positions 2, 5 and 8.
        outRect.set(0, 0, if ((position + 1) % spans == 0) 0 else dividerWidth, if (position >= lastRowStart) 0 else dividerWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val rect = Rect()
            getItemOffsets(rect, child, parent, state)
            if (rect.right > 0) {
                // The right strip also reaches down by the bottom offset, which fills the corner
                // where the right and bottom gaps meet.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + rect.right).toFloat(), (child.bottom + rect.bottom).toFloat(), paint)
            }
            if (rect.bottom > 0) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + rect.bottom).toFloat(), paint)
            }
        }
    }
}
