/*
 * Computes the spacing around each item of a grid or staggered grid list and can paint it. The
 * builder setters store the gap sizes, the footer flag, the outer border and the paint.
 * getItemOffsets turns an item's column and row into left, top, right and bottom offsets. onDraw
 * calls getItemOffsets again for each attached child and fills exactly those strips. Column and
 * row come from the span lookup of a GridLayoutManager or the span index of a
 * StaggeredGridLayoutManager, and any other layout manager is treated as one column.
 */
package com.velviria.almanac.base.divider

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 网格列表的间隔：列与列之间 horizontal 像素，行与行之间 vertical 像素，最外一圈不留；
 * footerLine 为 true 时最后一行下面也留 vertical
 */
class GridDecoration : RecyclerView.ItemDecoration() {

    private var horizontal = 0
    private var vertical = 0
    private var footer = false

    /**
     * Values are raw pixels and replace both gaps; each setter returns this for chaining.
     */
    fun setSize(horizontalPx: Int, verticalPx: Int): GridDecoration = apply {
        horizontal = horizontalPx
        vertical = verticalPx
    }

    fun setSizeDp(horizontalDp: Float, verticalDp: Float): GridDecoration = setSize(dp(horizontalDp), dp(verticalDp))

    fun setSizeDp(horizontalDp: Int, verticalDp: Int): GridDecoration = setSizeDp(horizontalDp.toFloat(), verticalDp.toFloat())

    fun footerLine(show: Boolean): GridDecoration = apply { footer = show }

    private val border = Rect()

    /** 列表四边额外留白，单位 dp */
    fun setBorder(left: Float, top: Float, right: Float, bottom: Float): GridDecoration = apply {
        // Unlike setSize, these values are dp and are converted at once with the current system
        // density.
        border.set(dp(left), dp(top), dp(right), dp(bottom))
    }

    private var paint: Paint? = null

    /**
     * Fills the gaps with [color] (ARGB, e.g. 0xff333333.toInt()) instead of leaving them clear.
     */
    fun setColor(color: Int): GridDecoration = apply {
        // A new Paint is made on each call; until one is set, onDraw draws nothing.
        paint = Paint().apply { this.color = color }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val p = paint ?: return
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Reuses the offsets of the same item, so the painted strips match the space reserved
            // for it.
            getItemOffsets(offsets, child, parent, state)
            val l = child.left.toFloat()
            val t = child.top.toFloat()
            val r = child.right.toFloat()
            val b = child.bottom.toFloat()
            // Side strips also reach over the top and bottom offsets, so the corners between rows
            // are filled; the top and bottom strips cover only the child's width.
            if (offsets.left > 0) c.drawRect(l - offsets.left, t - offsets.top, l, b + offsets.bottom, p)
            if (offsets.right > 0) c.drawRect(r, t - offsets.top, r + offsets.right, b + offsets.bottom, p)
            if (offsets.top > 0) c.drawRect(l, t - offsets.top, r, t, p)
            if (offsets.bottom > 0) c.drawRect(l, b, r, b + offsets.bottom, p)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps outRect as it was passed in.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val spanCount: Int
        val column: Int
        val row: Int
        val lastRow: Int
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                val lookup = lm.spanSizeLookup
                column = lookup.getSpanIndex(position, spanCount)
                row = lookup.getSpanGroupIndex(position, spanCount)
                lastRow = lookup.getSpanGroupIndex(count - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                // A staggered row is taken as position / spanCount, so position 7 with 3 spans is
                // row 2.
                row = position / spanCount
                lastRow = (count - 1) / spanCount
            }
            else -> {
                spanCount = 1
                column = 0
                row = position
                lastRow = count - 1
            }
        }
        // With 3 spans and horizontal 30, column 0 gets 0 left and 20 right, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Every item loses 20 px, and each gap adds up to 30.
        outRect.left = column * horizontal / spanCount
        outRect.right = horizontal - (column + 1) * horizontal / spanCount
        // The first row gets no top gap, so the list's outer edge stays flush.
        outRect.top = if (row > 0) vertical else 0
        outRect.bottom = if (footer && row == lastRow) vertical else 0
        if (border.left != 0 || border.right != 0) {
            // Every column keeps the same width: the side borders and the gaps are shared out evenly.
            val per = (border.left + border.right + (spanCount - 1) * horizontal) / spanCount
            // With borders 12 and 12, horizontal 30 and 3 spans, per is 28. The columns get 12/16,
            // 14/14 and 16/12, so every gap stays 30 and every item loses 28.
            outRect.left = border.left + column * (horizontal - per)
            outRect.right = per - outRect.left
        }
        if (row == 0) outRect.top += border.top
        if (row == lastRow) outRect.bottom += border.bottom
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5 + 0.5, which gives 8 px.
     */
    private fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
