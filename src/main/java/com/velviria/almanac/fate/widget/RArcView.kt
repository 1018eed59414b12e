/*
 * Draws a pie of wedges, one per RArcItem, starting at 12 o'clock and going clockwise, each with
 * an angle proportional to its score out of 100. A circle then covers the center, so the wedges
 * read as a ring. setData replaces the items and, optionally, the center color and ring width,
 * then asks for a redraw. onDraw rebuilds the square bounds from the measured size on each pass.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.velviria.almanac.utils.getDp
import kotlin.ranges.coerceAtMost

class RArcView : View {

    /**
     * score is a percentage of the full circle and colorStr is a string for Color.parseColor;
     * onDraw falls back to defaults when either is null.
     */
    data class RArcItem(
        var score: Double?,
        var colorStr: String?
    )

    private var viewWidth = 0
    private var viewHeight = 0

    private var defaultWidth = 250.getDp().toInt()
    private var defaultHeight = 250.getDp().toInt()

    private val centerPaint = Paint()
    private val arcPaint = Paint()

    private val arcBounds = RectF()

    private var centerColorStr = "#ffffff"
    /**
     * Passed through getDp and subtracted from the center circle's radius, so it sets how wide the
     * visible ring is.
     */
    private var strokeWidth =  15f

    private val items = mutableListOf<RArcItem>()

    constructor(context: Context) : super(context) {
        centerPaint.isAntiAlias = true
        centerPaint.style = Paint.Style.FILL_AND_STROKE
        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.FILL_AND_STROKE
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        centerPaint.isAntiAlias = true
        centerPaint.style = Paint.Style.FILL_AND_STROKE
        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.FILL_AND_STROKE

    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        centerPaint.isAntiAlias = true
        centerPaint.style = Paint.Style.FILL_AND_STROKE
        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.FILL_AND_STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half of the shorter side, using integer division, so a 301 by 200 view
        // gives 100 and the pie stays round and centered.
        val r = viewHeight.coerceAtMost(viewWidth) / 2
        val rF = r.toFloat()
        arcBounds.setEmpty()
        arcBounds.set(viewWidth / 2f - rF, viewHeight / 2f - rF, viewWidth / 2f + rF, viewHeight / 2f + rF)
        // -90 degrees points straight up.
        var start = -90f
        items.forEach {
            try {
                // A null color uses gray; a string that fails to parse is logged, and the paint
                // keeps the previous wedge's color.
                arcPaint.color = Color.parseColor(it.colorStr ?: "#999999")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // For example, scores 25 and 50 give sweeps of 90 and 180, covering -90 to 0 and 0 to
            // 180 and leaving a quarter blank. A null score sweeps 0 and draws nothing.
            val sweep = (it.score ?: 0.0) / 100f * 360f
            // useCenter true fills each wedge to the center; the circle drawn afterwards hides
            // that inner part.
            canvas?.drawArc(arcBounds, start, sweep.toFloat(), true, arcPaint)
            start += sweep.toFloat()
        }
        try {
            centerPaint.color = Color.parseColor(centerColorStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Drawn last over every wedge's inner part, so only an outer band as wide as
        // strokeWidth.getDp() stays visible.
        canvas?.drawCircle(viewWidth / 2f, viewHeight / 2f, rF - strokeWidth.getDp(), centerPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST and UNSPECIFIED both fall back to the default size; only EXACTLY takes the given
        // size, and the height follows the same rule.
        viewWidth = when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            View.MeasureSpec.AT_MOST -> defaultWidth
            View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(widthMeasureSpec)
            View.MeasureSpec.UNSPECIFIED -> defaultWidth
            else -> viewWidth
        }
        viewHeight = when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.AT_MOST -> defaultHeight
            View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(heightMeasureSpec)
            View.MeasureSpec.UNSPECIFIED -> defaultHeight
            else -> viewHeight
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun setData(
        list: MutableList<RArcItem>,
        centerColorStr: String? = null,
        stokeWidth: Float? = null) {
        // Copies the entries, so later additions to or removals from the caller's list are not
        // seen until setData is called again.
        items.clear()
        items.addAll(list)
        // A null or empty color keeps the current center color rather than resetting it.
        if (!centerColorStr.isNullOrEmpty()) {
            this.centerColorStr = centerColorStr
        }
        // A null or negative width keeps the current ring width.
        if (stokeWidth != null && stokeWidth >= 0) {
            this.strokeWidth = stokeWidth
        }
        invalidate()
    }
}
