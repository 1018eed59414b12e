package oms.mmc.fast.multitype

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list: [space] between items, the outer margins on the list's edges. [type] is
 * "linear_vertical_type", "linear_horizontal_type" or "grid_vertical_type" (with [spanCount]
 * columns).
 */
class ItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val type: String,
    private val space: Int,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    /**
     * Grid form: [edge] on the left and right of the grid, [bottom] below its last row.
     */
    constructor(edge: Int, bottom: Int, type: String, spanCount: Int, space: Int) :
            this(edge, 0, edge, bottom, type, space, spanCount)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (type) {
            "linear_horizontal_type" -> {
                outRect.set(if (position == 0) left else space, top, if (position == count - 1) right else 0, bottom)
            }
            "grid_vertical_type" -> {
                val column = position % spanCount
                val row = position / spanCount
                val lastRow = (count - 1) / spanCount
                outRect.left = column * space / spanCount + if (column == 0) left else 0
                outRect.right = space - (column + 1) * space / spanCount + if (column == spanCount - 1) right else 0
                outRect.top = if (row == 0) top else space
                outRect.bottom = if (row == lastRow) bottom else 0
            }
            else -> {
                outRect.set(left, if (position == 0) top else space, right, if (position == count - 1) bottom else 0)
            }
        }
    }
}
