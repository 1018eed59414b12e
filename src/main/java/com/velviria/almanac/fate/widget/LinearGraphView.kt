/*
 * Draws a line chart from a GraphData: Y labels with horizontal grid lines, X labels along the
 * bottom, two axis lines, a polyline and a dot on each point. onMeasure stores the view size, and
 * every onDraw runs computeLayout, which measures the labels, works out the plot area and the row
 * and column steps, then calls computePoints to turn each XPoint's levelProgress into pixel
 * coordinates. The layout fields and the points list are shared state that drawing reads, so they
 * only hold valid values after measurement and the layout pass of the same draw. setData always
 * redraws; configRes redraws only when asked.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.utils.getDp

/**
 * 折线图的自定义控件
 * 支持自定义 X、Y 轴的文本以及控制曲线点的高度，参考 [GraphData]
 */
class LinearGraphView : View {

    /**
     * Size of the area the polyline spans, derived in computeLayout; plotHeight is the distance
     * from the top grid line down to the X axis.
     */
    private var plotWidth = 0f
    private var plotHeight = 0f
    /**
     * Set only in onMeasure, from the exact spec size or from the defaults; all layout math uses
     * these rather than width and height.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * 每行格子的高度，默认会以总高度 / Y轴长度进行平分计算
     */
    private var yStep = 0f

    /**
     * 每行格子的宽度，默认会以总宽度 / X轴长度进行平分计算
     */
    private var xStep = 0f

    /**
     * Y 轴标签中的文字最大宽度
     */
    private var yLabelMaxWidth = 0f

    /**
     * Y 轴标签中的文字最大高度
     */
    private var yLabelHeight = 0f

    /**
     * X 轴标签中的文字最大宽度
     */
    private var xLabelMaxWidth = 0f

    /**
     * X 轴标签中的文字最大高度
     */
    private var xLabelHeight = 0f

    /**
     * Stays null until setData is called; while null, onDraw draws nothing.
     */
    private var data: GraphData? = null

    /**
     * 默认布局高度：wrap_content：250、MATCH_PARENT：match
     * 请在 xml 中设置控件的高
     */
    private var defaultHeight = getDp(250)

    /**
     * 默认布局宽度：wrap_content：300、MATCH_PARENT：match
     * 请在 xml 中设置控件的宽
     */
    private var defaultWidth = getDp(300)

    /**
     * One text paint serves both axes, so its color and size are set again before each label is
     * measured or drawn.
     */
    private val textPaint = TextPaint()
    private val pointPaint = Paint()
    private val linePaint = Paint()
    /**
     * Shared by the grid lines and the two axes; its color is switched between bgLineColor and
     * xyLineColor before each group.
     */
    private val axisPaint = Paint()

    private var lineColor = Color.parseColor("#E6B476")
    private var xTextColor = Color.parseColor("#666666")
    private var xTextSize = getDp(12f)
    private var yTextColor = Color.parseColor("#999999")
    private var yTextSize = getDp(12f)
    private var bgLineColor = Color.parseColor("#EEEEEE")
    private var xyLineColor = Color.parseColor("#B5B5B5")
    private var pointColor = Color.parseColor("#D2A771")
    private val xTextBounds = Rect()
    private val yTextBounds = Rect()
    /**
     * Gap between the Y labels and the plot, and around the X label row.
     */
    private val padding = getDp(5f)

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    /**
     * Pixel positions of the chart points, one per XPoint in xList order; computePoints clears and
     * refills it on each draw.
     */
    private var points: ArrayList<Point> = arrayListOf()


    /**
     * Only fixed paint settings are applied here, from every constructor; colors and text sizes
     * are applied at draw time, so configRes can change them.
     */
    private fun initPaints() {
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL

        pointPaint.isAntiAlias = true


        linePaint.isAntiAlias = true
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeCap = Paint.Cap.ROUND
        linePaint.strokeWidth = getDp(2f)


        axisPaint.isAntiAlias = true
        axisPaint.strokeWidth = getDp(1f)

    }

    /**
     * 计算文本最大的高度、宽度，以及以控件总宽高进行平分计算
     */
    private fun computeLayout() {
        data?.also { item ->
            xLabelMaxWidth = 0f
            // Label heights start at 10dp and only grow, so short text cannot make rows smaller
            // than that; widths start at zero and keep the widest label.
            xLabelHeight = getDp(10f)
            yLabelMaxWidth = 0f
            yLabelHeight = getDp(10f)
            item.yList.forEach {
                yTextBounds.setEmpty()
                textPaint.textSize = yTextSize
                textPaint.getTextBounds(it, 0, it.length, yTextBounds)
                yLabelMaxWidth = yLabelMaxWidth.coerceAtLeast(yTextBounds.width().toFloat())
                yLabelHeight = yLabelHeight.coerceAtLeast(yTextBounds.height().toFloat())
            }

            item.xList.forEach {
                xTextBounds.setEmpty()
                textPaint.textSize = xTextSize
                textPaint.getTextBounds(it.xText, 0, it.xText.length, xTextBounds)
                xLabelMaxWidth = xLabelMaxWidth.coerceAtLeast(xTextBounds.width().toFloat())
                xLabelHeight = xLabelHeight.coerceAtLeast(xTextBounds.height().toFloat())
            }

            // 总宽度 - 左边距 - 右边距 - Y轴标签宽度 - X + Y轴间距 - X轴最大标签宽度
            plotWidth =  viewWidth - paddingLeft -
                    paddingRight - yLabelMaxWidth - padding - xLabelMaxWidth

            // 总高度 - 上边距 - 下边距 - X 轴文本的高度 - 两倍间距 - Y 轴文本高度的一半
            plotHeight =  viewHeight - paddingTop - paddingBottom -
                    xLabelHeight - 2 * padding - yLabelHeight / 2

            // Steps divide the plot into size - 1 gaps so the first and last entries land on its
            // edges; one or no entry gives step 0, putting every point in one column. Example:
            // plotWidth 300 and 4 X points give xStep 100.
            xStep = if (item.xList.size > 1) plotWidth / (item.xList.size - 1) else 0f
            yStep = if (item.yList.size > 1) plotHeight / (item.yList.size - 1) else 0f
        }
        // Runs after the steps are known, since point coordinates depend on xStep and plotHeight.
        computePoints()
    }

    /**
     * 计算折线点对应的坐标点位置
     */
    private fun computePoints() {
        data?.also { data ->
            points.clear()
            // x starts where grid lines begin, shifted by half the widest X label, and moves one
            // xStep per index. y maps levelProgress 100 to the top grid line and 0 to the X axis:
            // with paddingTop 0, yLabelHeight 10 and plotHeight 200, a level of 75 gives 200 * 25
            // / 100 + 5 = 55. Values outside 0..100 are not clamped.
            data.xList.forEachIndexed { index, item ->
                points.add(
                    Point(
                        (paddingLeft + yLabelMaxWidth + padding +
                                (xLabelMaxWidth / 2) + xStep * index).toInt(),
                        (paddingTop + plotHeight * (100 - item.levelProgress) / 100f + yLabelHeight / 2f).toInt()
                    )
                )
            }
        }
    }

    /**
     * 以计算的点为连接线路径，绘制图形显示
     */
    private fun drawLinePath(canvas: Canvas) {
        // A fresh path each draw: the first point starts it and each later point adds a straight
        // segment, so fewer than two points draw no visible line.
        val path = Path()
        points.forEachIndexed { index, pt ->
            if (index == 0) {
                path.moveTo(pt.x.toFloat(), pt.y.toFloat())
            } else {
                path.lineTo(pt.x.toFloat(), pt.y.toFloat())
            }
        }
        linePaint.color = lineColor
        canvas.drawPath(path, linePaint)
    }

    /**
     * 设置各类变量的相关参数
     * @param lineColor 设置最终的折线颜色
     * @param xTextColor 设置最X轴文本颜色
     * @param yTextColor 设置最Y轴文本颜色
     * @param bgLineColor 设置背景浅色网格颜色
     * @param pointColor 设置折线点颜色
     * @param xyLineColor 设置X、Y轴的线颜色
     * @param xTextSize 设置X轴文本大小
     * @param yTextSize 设置Y轴文本大小
     * @param isInvalidate 是否立即重绘
     */
    fun configRes(
        lineColor: Int? = null,
        xTextColor: Int? = null,
        yTextColor: Int? = null,
        bgLineColor: Int? = null,
        pointColor: Int? = null,
        xyLineColor: Int? = null,
        xTextSize: Float? = null,
        yTextSize: Float? = null,
        isInvalidate: Boolean = false
    ) {
        // A null argument keeps the current value.
        this.lineColor = lineColor ?: this.lineColor
        this.xTextColor = xTextColor ?: this.xTextColor
        this.yTextColor = yTextColor ?: this.yTextColor
        this.bgLineColor = bgLineColor ?: this.bgLineColor
        this.pointColor = pointColor ?: this.pointColor
        this.xyLineColor = xyLineColor ?: this.xyLineColor
        // Text sizes change only for values above zero; null, zero or negative sizes are ignored.
        if ((xTextSize ?: 0f) > 0f) {
            this.xTextSize = xTextSize ?: 0f
        }
        if ((yTextSize ?: 0f) > 0f) {
            this.yTextSize = yTextSize ?: 0f
        }
        // Without isInvalidate the new values show at the next redraw, when computeLayout reads
        // them.
        if (isInvalidate) {
            invalidate()
        }

    }

    override fun onDraw(canvas: Canvas) {
        // Layout is recomputed on every draw so label sizes and steps follow the current data,
        // text sizes and view size.
        this.data?.also { data ->
            computeLayout()
            data.yList.forEachIndexed { index, it ->
                // 绘制Y轴文本
                yTextBounds.setEmpty()
                textPaint.color = yTextColor
                textPaint.textSize = yTextSize
                textPaint.getTextBounds(it, 0, it.length, yTextBounds)
                // The baseline sits one text height below index * yStep, so each label's top lines
                // up with its row; yList[0] is the top row and the last row's grid line falls on
                // the X axis.
                canvas.drawText(
                    it,
                    paddingLeft.toFloat(),
                    yStep * index + paddingTop + yTextBounds.height(),
                    textPaint
                )
                // Each grid line runs half the tallest Y label below its row top, from the Y axis
                // to the right padding.
                axisPaint.color = bgLineColor
                // 绘制Y轴横向背景线
                canvas.drawLine(
                    paddingLeft + yLabelMaxWidth + padding,
                    yStep * index + paddingTop + yLabelHeight / 2f,
                    (viewWidth - paddingRight).toFloat(),
                    yStep * index + paddingTop + yLabelHeight / 2f,
                    axisPaint
                )
            }

            data.xList.forEachIndexed { index, it ->
                // 绘制X轴文本
                xTextBounds.setEmpty()
                textPaint.color = xTextColor
                textPaint.textSize = xTextSize
                textPaint.getTextBounds(it.xText, 0, it.xText.length, xTextBounds)
                // X labels are left-aligned at each column start on one shared baseline, while
                // points sit half the widest label to the right of that start.
                canvas.drawText(
                    it.xText,
                    paddingLeft + yLabelMaxWidth + padding + xStep * index,
                    viewHeight - paddingBottom - padding,
                    textPaint
                )
            }
            // Axes are drawn after the grid, so they paint over the last grid line, which lies at
            // the same height as the X axis.
            axisPaint.color = xyLineColor
            // 绘制Y轴背景线
            canvas.drawLine(
                paddingLeft + yLabelMaxWidth + padding,
                paddingTop.toFloat(),
                paddingLeft + yLabelMaxWidth + padding,
                plotHeight + paddingTop + yLabelHeight / 2f,
                axisPaint
            )

            // 绘制X轴背景线
            canvas.drawLine(
                paddingLeft + yLabelMaxWidth + padding,
                plotHeight + paddingTop + yLabelHeight / 2f,
                (viewWidth - paddingRight).toFloat(),
                plotHeight + paddingTop + yLabelHeight / 2f,
                axisPaint
            )

            // 绘制折线
            drawLinePath(canvas)

            // 绘制折线点
            points.forEach {
                // Dots are drawn last so each 2dp circle covers the line joints.
                pointPaint.color = pointColor
                pointPaint.style = Paint.Style.FILL
                canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), getDp(2f), pointPaint)
            }
        }
    }

    /**
     * 重写该方法以解决外部控件中使用的 wrap_content 问题，避免无显示
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        // Both UNSPECIFIED and AT_MOST (wrap_content) take the defaults of 300dp by 250dp; only
        // EXACTLY uses the spec's size.
        when (wMode) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                viewWidth = defaultWidth
            }

            MeasureSpec.EXACTLY -> {
                viewWidth = MeasureSpec.getSize(widthMeasureSpec)

            }
        }

        when (hMode) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                viewHeight = defaultHeight
            }

            MeasureSpec.EXACTLY -> {
                viewHeight = MeasureSpec.getSize(heightMeasureSpec)

            }
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * 传入图形的数据
     * @param data 数据
     */
    fun setData(data: GraphData) {
        // Redraws at once; layout is derived at draw time, so no new measurement is requested.
        this.data = data
        this.invalidate()
    }


    /**
     * X轴点，参数取值（x轴文本、曲线点距离底部的百分占比）
     * @param xText x轴文本
     * @param levelProgress 曲线点距离底部的百分占比，该百分比会基于控件总高度以及
     * [GraphData.yList] y轴长度计算
     */
    data class XPoint(var xText: String, var levelProgress: Int) {
        override fun toString(): String = "XItem(xText=$xText, levelProgress=$levelProgress)"
    }

    /**
     * 图形的数据相关
     * @param xList X轴点，x轴文本、曲线点距离底部的百分占比
     * @param yList Y轴的文本值列表
     * @see XPoint.levelProgress 曲线点距离底部的百分占比，该百分比会基于控件总高度以及
     * [GraphData.yList]  y轴长度计算
     */
    data class GraphData(var xList: ArrayList<XPoint>, var yList: ArrayList<String>) {
        override fun toString(): String = "Item(xList=$xList, yList=$yList)"
    }
}
