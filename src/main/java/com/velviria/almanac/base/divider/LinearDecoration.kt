/*
 * Spaces the items of a linear list along its main axis and can paint a divider line in each gap.
 * getItemOffsets reserves size pixels before every item except the first, which gets them only
 * when headerLine is on. The last item gets them after it only when footerLine is on. The border
 * adds its cross-axis sides to every item, its leading side to the first item and its trailing
 * side to the last. onDraw paints only into the gap before each item and follows the same header
 * rule, and both methods take the axis from isVertical.
 */
package com.velviria.almanac.base.divider

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的间隔：item 之间留 size 像素，可选在首项前、末项后也留；border 为列表四边额外留白。
 * 设了颜色时在间隔里画分隔线
 */
class LinearDecoration : RecyclerView.ItemDecoration() {

    private var size = 0
    private var header = false
    private var footer = false
    private val border = Rect()
    /**
     * -1 makes the line fill the whole gap; see onDraw.
     */
    private var lineSize = -1
    /**
     * -1 follows the layout manager; otherwise the value is RecyclerView.HORIZONTAL or VERTICAL.
     */
    private var orientation = -1
    /**
     * Colour 0 counts as no colour, and onDraw then skips drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0 }

    /**
     * The getter truncates: size 31 at density 3 reads back as 10.
     */
    var sizeDp: Int
        get() = (size / density()).toInt()
        /**
         * Renamed on the JVM because the setter would otherwise compile to setSizeDp(int), the
         * same signature as the setSizeDp(Int) builder below.
         */
        @JvmName("updateSizeDp") set(value) {
            size = dp(value.toFloat())
        }

    fun setSize(px: Int): LinearDecoration = apply { size = px }

    fun setSizeDp(dp: Float): LinearDecoration = apply { size = dp(dp) }

    fun setSizeDp(dp: Int): LinearDecoration = setSizeDp(dp.toFloat())

    fun headerLine(show: Boolean): LinearDecoration = apply { header = show }

    fun footerLine(show: Boolean): LinearDecoration = apply { footer = show }

    /** 四边留白，单位 dp */
    fun setBorder(dp: Float): LinearDecoration = setBorder(dp, dp, dp, dp)

    fun setBorder(left: Float, top: Float, right: Float, bottom: Float): LinearDecoration =
        setBorder(dp(left), dp(top), dp(right), dp(bottom))

    /** 四边留白，单位像素 */
    fun setBorder(left: Int, top: Int, right: Int, bottom: Int): LinearDecoration = apply {
        border.set(left, top, right, bottom)
    }

    fun setBorderLeft(dp: Float): LinearDecoration = apply { border.left = dp(dp) }

    fun setBorderTop(dp: Float): LinearDecoration = apply { border.top = dp(dp) }

    fun setBorderRight(dp: Float): LinearDecoration = apply { border.right = dp(dp) }

    fun setBorderBottom(dp: Float): LinearDecoration = apply { border.bottom = dp(dp) }

    /** 分隔线颜色，线占满间隔 */
    fun setColor(color: Int): LinearDecoration = apply { paint.color = color }

    /**
     * 间隔 space 像素，中间画一条 color 色、lineSize 像素粗的线。
     * orientation 为 RecyclerView.HORIZONTAL / VERTICAL 时按它排列，-1 时跟随 LayoutManager
     */
    fun setDivider(orientation: Int, color: Int, lineSize: Int, space: Int): LinearDecoration = apply {
        this.orientation = orientation
        this.lineSize = lineSize
        paint.color = color
        size = space
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val first = position == 0
        val last = position == count - 1
        // The first item gets size before it only when header is on. With size 20, the second item
        // gets 20 on top and the first gets 0.
        val before = if (first) (if (header) size else 0) else size
        val after = if (last && footer) size else 0
        if (isVertical(parent)) {
            outRect.set(border.left, before + if (first) border.top else 0, border.right, after + if (last) border.bottom else 0)
        } else {
            outRect.set(before + if (first) border.left else 0, border.top, after + if (last) border.right else 0, border.bottom)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0 || size <= 0) return
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || (position == 0 && !header)) continue
            // With size 20 and lineSize 2, the line is 2 px thick and its bottom sits 9 px above
            // the child, which centres it in the gap. A lineSize that is negative or not below
            // size fills the whole gap.
            val thick = if (lineSize in 0 until size) lineSize else size
            if (vertical) {
                val bottom = child.top - (size - thick) / 2f
                c.drawRect(child.left.toFloat(), bottom - thick, child.right.toFloat(), bottom, paint)
            } else {
                val right = child.left - (size - thick) / 2f
                c.drawRect(right - thick, child.top.toFloat(), right, child.bottom.toFloat(), paint)
            }
        }
    }

    /**
     * When no orientation is set, a missing layout manager or one that is not a
     * LinearLayoutManager counts as vertical, because null differs from HORIZONTAL.
     */
    private fun isVertical(parent: RecyclerView): Boolean =
        (if (orientation == -1) (parent.layoutManager as? LinearLayoutManager)?.orientation else orientation) != RecyclerView.HORIZONTAL

    private fun density(): Float = Resources.getSystem().displayMetrics.density

    private fun dp(value: Float): Int = (value * density() + 0.5f).toInt()
}
