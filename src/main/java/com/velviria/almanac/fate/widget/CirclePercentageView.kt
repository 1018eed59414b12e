/*
 * Draws a ring chart as consecutive colored arcs, one per data entry, with a stroke width taken
 * from XML. Entries arrive through setCirclePercentageData or the circlePercentageData binding
 * adapter, and both replace the whole list. onDraw fits a square ring into the smaller dimension,
 * caching its bounds until onSizeChanged clears them, and sweeps the entries in list order. In the
 * layout editor, three sample entries are shown.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.velviria.almanac.fate.R
import kotlin.math.min

class CirclePercentageView : View {
    private var strokeWidth = 0F
    private val dataList: MutableList<CirclePercentageData> = mutableListOf()

    private val paint: Paint = Paint()

    var maxValue = 1.0

    private var arcBounds: RectF? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
        if (isInEditMode) {
            dataList.add(CirclePercentageData(0.5, Color.RED))
            dataList.add(CirclePercentageData(0.25, Color.GREEN))
            dataList.add(CirclePercentageData(0.25, Color.BLUE))
        }
        initPaint()
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CirclePercentageView, defStyleAttr, 0)
        // The ring width falls back to 50 px; initPaint runs after this, so the paint picks up the
        // value.
        strokeWidth = typedArray.getDimension(R.styleable.CirclePercentageView_circleWidth,50f)
        typedArray.recycle()
    }

    private fun initPaint() {
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Clearing the bounds makes the next onDraw recompute them for the new size.
        arcBounds = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(height, width)
        // The bounds are computed on the first draw and reused until the view's size changes.
        if (arcBounds == null) {
            // Insetting by half the stroke keeps the stroked arc inside the square; for example, a
            // 400×300 view with a 50 px stroke gives left 75, top 25, right 325 and bottom 275.
            arcBounds = RectF(
                width/2f - size/2f + strokeWidth/2, height/2f - size/2f + strokeWidth/2,
                width/2f + size/2f - strokeWidth/2, height/2f + size/2f - strokeWidth/2
            )
        }
        // Android angles run clockwise from 3 o'clock, so the first slice starts at the bottom and
        // later slices continue clockwise.
        var startAngle =  90.0
        dataList.forEachIndexed { index, item ->
            paint.color = item.color
            // Each sweep is the entry's share of maxValue, so 0.25 with maxValue 1.0 gives 90
            // degrees; entries that sum past maxValue go beyond a full turn and overlap earlier
            // arcs.
            val sweepAngle = item.percentage/maxValue * 360
            canvas?.drawArc(arcBounds!!, startAngle.toFloat(), sweepAngle.toFloat(), false, paint)
            startAngle += sweepAngle
        }
    }

    data class CirclePercentageData(var percentage: Double, var color: Int, var name: String? = "")


    fun setCirclePercentageData(data: MutableList<CirclePercentageData>?) {
        /**
         * With a null argument the list is still emptied, but no redraw is requested here.
         */
        if (dataList.isNotEmpty()) {
            dataList.clear()
        }
        if (data != null) {
            dataList.addAll(data)
            invalidate()
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("circlePercentageData")
        fun setLineDataList(view: CirclePercentageView, histogramData: List<CirclePercentageData>?) {
            view.dataList.clear()
            if (histogramData != null) {
                view.dataList.addAll(histogramData)
            }
            // Unlike setCirclePercentageData, this always invalidates, so binding null clears the
            // drawn ring.
            view.invalidate()
        }
    }
}
