/*
 * Draws a bar chart whose labels, gridlines and bars are placed from the data each time it is
 * drawn. setData stores a HistogramData and invalidates the view. onDraw then runs
 * calculateLayout, which measures label heights with StaticLayout and works out the plot width,
 * the plot height and the origin; gridlines, axes, labels and bars are then drawn relative to that
 * origin. calculateLayout reads viewWidth and viewHeight, which onMeasure sets, so a measure pass
 * must come first. configRes changes text, line and bar settings, which take effect at the next
 * draw.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.utils.getDp
import com.velviria.almanac.fate.R
import com.velviria.almanac.util.res.ResourceUtils
import kotlin.math.min

/**
 * 自定义柱形图表，支持圆角
 */
class RHistogramView : View {

    /**
     * xList gives one column (a bar plus its label) per entry, left to right. yList gives labels
     * from bottom to top, with one gridline each, spaced evenly across chartHeight.
     */
    data class HistogramData(var xList: ArrayList<HistogramItem>, var yList: ArrayList<String>) {
        override fun toString(): String = "Item(xList=$xList, yList=$yList)"
    }

    /**
     * levelProgress is read as a percentage of chartHeight, so 50 draws a bar half the plot
     * height. The default color is fetched from resources when the item is constructed.
     */
    data class HistogramItem(var xText: String, var levelProgress: Int, var color: Int = ResourceUtils.getColor(R.color.quatator_color_e6b476)) {
        override fun toString(): String = "XItem(xText=$xText, levelProgress=$levelProgress, color=$color)"
    }

    private var chartData: HistogramData? = null // 图表数据
    private var viewWidth: Int = 0 // View宽度
    private var viewHeight: Int = 0 // View高度
    /**
     * Half of this value is taken off chartHeight, so the top y label, centred on the top
     * gridline, stays inside the view.
     */
    private var yLabelMaxHeight: Int = 0
    private var xLabelWidth: Int = 0
    private var xLabelMaxHeight: Int = 0
    private var chartWidth: Float = 0.toFloat() //图表宽度（排除padding之后）
    private var chartHeight: Float = 0.toFloat() //图表高度（排除padding之后）

    // 非 EXACTLY 测量模式时使用的默认高度和宽度
    private var defaultHeight = getDp(250)
    /**
     * onMeasure uses these for the AT_MOST and UNSPECIFIED modes.
     */
    private var defaultWidth = getDp(300)

    private val textPaint = TextPaint()
    private val linePaint = Paint()
    private val barPaint = Paint()

    /**
     * Used both between the y labels and the y axis and between the x axis and the x labels.
     */
    private val labelGap = getDp(5) // 坐标轴与Label的间距

    private var yLabelWidth = getDp(30) // y 轴label 宽度
    private var maxLines = 2  // label文本最大行数

    private var barWidth = getDp(12f)  // 柱宽度
    private var barRadius = getDp(10f) // 柱圆角半径
    /**
     * Taken off each column's width to get xLabelWidth; half of it offsets the first x label from
     * the y axis.
     */
    private var columnGap = getDp(4f)  // 相邻两列间距

    // text config
    private var xTextColor: Int = Color.parseColor("#666666")
    private var xTextSize: Float = getDp(12f)
    private var yTextColor: Int = Color.parseColor("#999999")
    private var yTextSize: Float = getDp(10f)

    // line drawing
    private var bgLineColor: Int = Color.parseColor("#EEEEEE")
    private var axisLineColor: Int = Color.parseColor("#B5B5B5")

    // position
    private var origin: PointF = PointF() //图表圆点坐标

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    init {
        textPaint.isAntiAlias = true
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = getDp(1f)
        barPaint.isAntiAlias = true
        barPaint.style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Both maximum heights must be known before chartHeight and origin can be derived, so the y
     * and x labels are measured first.
     */
    private fun calculateLayout() {
        val data = chartData ?: return
        yLabelMaxHeight = 0
        xLabelMaxHeight = 0
        // 先计算y轴label，得到Y轴label的最大高度
        data.yList.forEach {
            textPaint.color = yTextColor
            textPaint.textSize = yTextSize
            val staticLayout = StaticLayout.Builder
                .obtain(it, 0, it.length, textPaint, yLabelWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setMaxLines(maxLines)
                .build()
            // This is reset at the start of each layout, so it keeps the tallest label height of the
            // current data.
            yLabelMaxHeight = maxOf(yLabelMaxHeight, staticLayout.height)
        }

        // 计算图标绘制的总宽度之后，计算每列X轴Label的最大高度
        chartWidth = (viewWidth - paddingStart - paddingEnd - yLabelWidth - labelGap).toFloat()
        // Example: chartWidth 240 with 4 items and columnGap 4 gives 240 / 4 - 4 = 56 px per
        // label.
        xLabelWidth = (chartWidth / data.xList.size - columnGap).toInt() // x label宽度 根据可绘制宽度 和 数量自适应
        data.xList.forEach {
            textPaint.color = xTextColor
            textPaint.textSize = xTextSize
            val staticLayout = StaticLayout.Builder.obtain(it.xText, 0, it.xText.length, textPaint, xLabelWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setMaxLines(maxLines)
                .build()
            xLabelMaxHeight = maxOf(xLabelMaxHeight, staticLayout.height)
        }

        // 计算圆点 和 图表高度
        chartHeight = (viewHeight - paddingTop - paddingBottom - xLabelMaxHeight - labelGap) - (yLabelMaxHeight / 2f)  // 考虑到 Y轴 Label对齐
        // With the same numbers, origin.y = 250 - 30 - 5 = 215, so the plot top sits at 215 - 205
        // = 10, which is half the tallest y label.
        origin.set((paddingStart + yLabelWidth + labelGap).toFloat(), (viewHeight - paddingBottom - xLabelMaxHeight - labelGap).toFloat())
    }

    /**
     * 外部调用进行 资源配置
     */
    fun configRes(xTextColor: Int? = null, yTextColor: Int? = null, bgLineColor: Int? = null, xyLineColor: Int? = null,
                  xTextWidth: Int? = null, histogramWidth: Float? = null, xTextSize: Float? = null, yTextSize: Float? = null,
                  maxLines: Int? = null, isInvalidate: Boolean = false) {
        // A null argument keeps the current value. Changes show only if isInvalidate is true or
        // the view is invalidated some other way.
        xLabelWidth = xTextWidth ?: xLabelWidth
        barWidth = histogramWidth ?: barWidth
        this.xTextColor = xTextColor ?: this.xTextColor
        this.yTextColor = yTextColor ?: this.yTextColor
        this.bgLineColor = bgLineColor ?: this.bgLineColor
        this.axisLineColor = xyLineColor ?: this.axisLineColor
        this.xTextSize = xTextSize ?: this.xTextSize
        this.yTextSize = yTextSize ?: this.yTextSize
        this.maxLines = maxLines ?: this.maxLines
        if (isInvalidate) invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val data = chartData ?: return
        //衍生出需要的几个坐标点
        calculateLayout()

        // col is the full slot per column. row splits chartHeight into yList.size - 1 intervals,
        // so the first gridline lies on origin.y and the last at the plot top; for example, 5
        // labels over 200 px give row = 50.
        val col = chartWidth / data.xList.size
        val row = chartHeight / (data.yList.size - 1)

        //绘制横着的背景线
        linePaint.color = bgLineColor
        // The index 0 line falls on the x axis, which is drawn afterwards in axisLineColor and
        // covers it.
        data.yList.forEachIndexed { index, _ ->
            val rowY = row * index
            canvas.drawLine(
                origin.x, origin.y - rowY,
                viewWidth - paddingEnd.toFloat(), origin.y - rowY,
                linePaint
            )
        }

        //绘制x轴
        linePaint.color = axisLineColor
        canvas.drawLine(origin.x, origin.y, viewWidth - paddingEnd.toFloat(), origin.y, linePaint)
        //绘制y轴
        canvas.drawLine(origin.x, origin.y, origin.x, paddingTop.toFloat(), linePaint)
        // 绘制Y轴Label
        canvas.save()
        // Puts the first label's box half the tallest label height above origin.y, centring it on
        // the x axis. Each later label is then moved up by row, because the translations add up.
        canvas.translate(paddingStart.toFloat(), origin.y - (yLabelMaxHeight / 2f))  // y label 垂直对齐x轴
        // 利用translate 的累加
        data.yList.forEachIndexed { index, it ->
            textPaint.color = yTextColor
            textPaint.textSize = yTextSize
            StaticLayout.Builder.obtain(it, 0, it.length, textPaint, yLabelWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setMaxLines(maxLines)
                .build().draw(canvas)
            canvas.translate(0f, row.times(-1f))
        }
        canvas.restore()
        //绘制X轴Label
        canvas.save()
        // Each step moves by col, and xLabelWidth plus columnGap is about col, so starting half a
        // gap in centres each label in its column.
        canvas.translate(origin.x + columnGap / 2f, origin.y + labelGap)
        data.xList.forEachIndexed { index, it ->
            textPaint.color = xTextColor
            textPaint.textSize = xTextSize
            StaticLayout.Builder.obtain(it.xText, 0, it.xText.length, textPaint, xLabelWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setMaxLines(maxLines)
                    .build().draw(canvas)
            canvas.translate(col, 0f)
        }
        canvas.restore()
        //绘制柱
        data.xList.forEachIndexed { index, it ->
            barPaint.color = it.color
            // delta px 剩余宽度userSpace ：bar绘制间距偏移
            val deltaX = (col - barWidth) / 2f + col * (index)
            // The top sits at levelProgress percent of chartHeight above the axis; all four
            // corners are rounded by barRadius.
            canvas.drawRoundRect(
                // left
                origin.x + deltaX, origin.y - chartHeight * it.levelProgress / 100f,
                // right    bottom
                origin.x + col / 2f + barWidth / 2f + col * index, origin.y,
                barRadius, barRadius, barPaint
            )
            // This square-cornered rectangle covers the bottom barRadius of the bar, so only its
            // top corners stay rounded. For a bar shorter than barRadius it covers the whole bar.
            canvas.drawRect(
                //left
                origin.x + (col - barWidth) / 2f + col * index,
                //top
                origin.y - min(barRadius, (chartHeight * it.levelProgress / 100f)),
                //right   bottom
                origin.x + col / 2f + barWidth / 2f + col * index, origin.y,
                barPaint
            )  // 矩形调整底部圆角为直角
        }
    }

    /**
     * 注意：
     *  1、当宽、高声明为 match_parent或者一个固定的非零数值时候 才会使用测量大小，否则使用默认大小
     *  2、当宽度和高度大小之一 == 0，默认绘制满足配置结果，不会绘制出二维图形
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only EXACTLY uses the offered size. AT_MOST ignores the parent's limit and reports
        // defaultWidth, even when that is larger than the space offered.
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        viewWidth = when (widthSpecMode) {
            MeasureSpec.UNSPECIFIED -> defaultWidth
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> defaultWidth
            else -> defaultWidth
        }

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        viewHeight = when (heightSpecMode) {
            MeasureSpec.UNSPECIFIED -> defaultHeight
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> defaultHeight
            else -> defaultHeight
        }

        // These values stay cached in viewWidth and viewHeight for calculateLayout, which runs
        // later from onDraw.
        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun setData(data: HistogramData) {
        // Keeps the given object itself, not a copy. No layout work happens here; it is all redone
        // in onDraw.
        this.chartData = data;
        invalidate()
    }

}
