/*
 * Draws a multi-series line chart: horizontal grid lines with y labels, wrapped x labels under the
 * bottom line, an optional left axis line, then each series as a path with a dot at every point.
 * The constructor reads widths and colors from attributes first, and initPaints then configures
 * the paints from them. setData replaces the three lists and redraws, and onDraw lays everything
 * out from the current view size. One shared mLinePaint is recolored and resized before each
 * drawing stage, so each stage sets its own stroke.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.velviria.almanac.fate.R

import oms.mmc.util.AlbumUtils

/**
 * 折线
 * <p>
 * 得到属性的步骤
 * （1）获取TypeArray
 * （2）获取对应格式的值
 * （3）释放
 */
class LineChatView : View {

    /**
     * 线的宽定
     */
    var mLineWidth: Float = 0.0f

    /**
     * 背景线
     */
    private var backgroundLineWidth: Float = 0.0f
    /**
     * y线的宽定
     */
    private var yLineWidth: Float = 0.0f

    /**
     * x轴线的宽度
     */
    private var xLineWidth: Float = 0.0f

    /**
     * These colors stay red unless the matching attribute is set in loadAttributes.
     */
    private var xLineColor = Color.RED
    private var yLineColor = Color.RED
    private var backgroundLineColor = Color.RED

    /**
     * 是否需要Y轴文字空间
     */
    var mNeedYDataSpace: Boolean = true;

    /**
     * 是否需要Y轴线
     */
    private var needYLine: Boolean = false
    /**
     * Labels are drawn top to bottom: index 0 is the top grid line and the last label is the
     * bottom (x axis) line.
     */
    private val yData = mutableListOf<String>()
    /**
     * There is one label per column, and the column count sets the x spacing of the labels and of
     * every series point.
     */
    private val xData = mutableListOf<String>()
    private val series: MutableList<LineChatItemData> = mutableListOf()

    /**
     * 最大值，0到maxValue
     * 默认为100
     */
    var maxValue: Float = 100f

    /**
     * 绘制折线
     */
    val mLinePaint = Paint()

    /**
     * 绘制小圆点
     */
    val mCirclePaint: Paint = Paint()

    /**
     * 绘制文字
     */
    val mTextPaint: TextPaint = TextPaint()

    /**
     * 折线路径
     */
    val mLinePath: Path = Path()

    constructor(context: Context) : this(context, null)

    /**
     * 加载属性
     * ：）
     */
    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads the LineChatView attributes with no default style resource; the array is recycled
        // once all values are read.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.LineChatView, defStyleAttr, 0)

        // Each width attribute falls back to AlbumUtils.dipTopx(context, 2F) when it is absent.
        mLineWidth = array.getDimension(R.styleable.LineChatView_lineWidth, AlbumUtils.dipTopx(context, 2F).toFloat())
        mNeedYDataSpace = array.getBoolean(R.styleable.LineChatView_needYDataSpace, true)

        backgroundLineWidth = array.getDimension(R.styleable.LineChatView_backgroundLineWidth,
                AlbumUtils.dipTopx(context, 2F).toFloat())
        backgroundLineColor = array.getColor(R.styleable.LineChatView_backgroundLineColor, Color.RED)

        yLineWidth = array.getDimension(R.styleable.LineChatView_yLineWidth, AlbumUtils.dipTopx(context, 2F).toFloat())
        yLineColor = array.getColor(R.styleable.LineChatView_yLineColor, Color.RED)

        xLineWidth = array.getDimension(R.styleable.LineChatView_xLineWidth, AlbumUtils.dipTopx(context, 2F).toFloat())
        xLineColor = array.getColor(R.styleable.LineChatView_xLineColor, Color.RED)

        needYLine = array.getBoolean(R.styleable.LineChatView_needYLine, false)

        array.recycle()
    }

    /**
     * 初始化画笔
     * ：）
     */
    private fun initPaints() {
        mTextPaint.textSize = AlbumUtils.dipTopx(context, 10F).toFloat()
        mTextPaint.isAntiAlias = true

        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.isAntiAlias = true
        // This uses mLineWidth, so loadAttributes must run before initPaints.
        mLinePaint.strokeWidth = mLineWidth

        mCirclePaint.style = Paint.Style.FILL
        mCirclePaint.isAntiAlias = true
    }

    /**
     * Row height is integer height / yData.size, so a height of 600 with six labels gives yHeight
     * 100, and grid lines sit at 0, 100 … 500 plus a fixed offset. Column width is (width -
     * yDataWidth) / xData.size, so a width of 720 with no label space and seven columns gives
     * about 102.9.
     */
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until both label lists have entries; an empty series list still draws
        // the grid.
        if (yData.isEmpty() || xData.isEmpty() || yData.isEmpty()) {
            return
        }

        // Y轴高度
        val yHeight: Int = height / yData.size

        // Y轴文字的宽度，则第一根x坐标开始X位置
        val yDataWidth: Float = if (mNeedYDataSpace) mTextPaint.measureText("测测测") else 0f

        // 1. 绘制背景线
        // 设置1根的X轴坐标间隔
        val xDataSpace: Float = (width - yDataWidth) / xData.size

        // 绘制Y坐标
        mLinePaint.strokeWidth = backgroundLineWidth
        mLinePaint.color = backgroundLineColor
        yData.withIndex().forEach {
            // The final row uses the x axis color and width instead of the background ones.
            if (it.index == yData.size - 1) {
                //最后一根横线(Y坐标),默认为0
                mLinePaint.color = xLineColor
                mLinePaint.strokeWidth = xLineWidth
            }
            canvas.drawLine(
                    yDataWidth, (it.index * yHeight).toFloat() + AlbumUtils.dipTopx(context, 10F),
                    width.toFloat(), (it.index * yHeight).toFloat() + AlbumUtils.dipTopx(context, 10F), mLinePaint
            )
            // The baseline is shifted by half the measured width of one character so the label
            // sits roughly centered on its line.
            if (mNeedYDataSpace) {
                // 绘制Y坐标文字，如200
                canvas.drawText(
                        it.value, 0F,
                        (it.index * yHeight).toFloat() + AlbumUtils.dipTopx(context, 10F) + mTextPaint.measureText("测") / 2,
                        mTextPaint
                )
            }
        }

        xData.withIndex().forEach {
            // save and restore keep each translate local to one label.
            canvas.save()
            // 文字竖排，所以应该需要折行
            canvas.translate(
                    xDataSpace * it.index + yDataWidth,
                    ((yData.size - 1) * yHeight).toFloat() + AlbumUtils.dipTopx(context, 15F)
            )

            // The label is wrapped to the column width and centered under its column, and embedded
            // newlines force line breaks.
            val staticLayout = StaticLayout(it.value, mTextPaint, xDataSpace.toInt(), Layout.Alignment.ALIGN_CENTER, 1F, 0F, false)
            staticLayout.draw(canvas)
            canvas.restore()
        }

        // The axis runs from the top-left corner down to the bottom grid line.
        if (needYLine) {
            mLinePaint.strokeWidth = yLineWidth
            mLinePaint.color = yLineColor
            // 绘制Y坐标线
            canvas.drawLine(
                    0f, 0f, 0F,
                    ((yData.size - 1) * yHeight).toFloat() + AlbumUtils.dipTopx(context, 10F),
                    mLinePaint
            )
        }

        // 2. 绘制折线
        val maxDrawHeight: Int = (yData.size - 1) * yHeight
        series.forEach { item ->
            mLinePath.reset()
            // Restores the series width, because the grid stages changed the shared paint.
            mLinePaint.strokeWidth = mLineWidth
            mLinePaint.color = item.lineColor
            mCirclePaint.color = item.lineColor
            // A value v maps to height + offset - v / maxValue * maxDrawHeight - yHeight. With the
            // numbers above and maxValue 100, v = 100 lands near the top line and v = 0 lands at
            // 500 plus the offset, near the bottom line.
            item.value.withIndex().forEach { inner ->
                val yPos: Float = height + AlbumUtils.dipTopx(context, 9F) - (inner.value / maxValue * maxDrawHeight) - yHeight
                // Each point sits in the middle of its column, so the first point is at about 51.4
                // in the example above.
                val xPos: Float = xDataSpace / 2 + xDataSpace * inner.index + yDataWidth
                if (inner.index == 0) {
                    mLinePath.moveTo(xPos, yPos)
                } else {
                    mLinePath.lineTo(xPos, yPos)
                }
                // Dots are drawn before the path, so the line is painted over them; the dot radius
                // is 1.5 times the line width.
                canvas.drawCircle(xPos, yPos, mLineWidth * 1.5f, mCirclePaint)
            }
            canvas.drawPath(mLinePath, mLinePaint)
        }
    }

    /**
     * Clears and refills the view's own lists, so later changes to the caller's lists do not reach
     * the chart, although the item objects are shared. invalidate then schedules a redraw.
     */
    fun setData(data: List<LineChatItemData>, xData: List<String>, yData: List<String>) {
        this.series.clear()
        this.xData.clear()
        this.yData.clear()
        this.series.addAll(data)
        this.xData.addAll(xData)
        this.yData.addAll(yData)
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attributes load before initPaints because the stroke width depends on mLineWidth.
        loadAttributes(attrs, defStyleAttr)
        // Sample series and labels are added only for the layout editor preview.
        if (isInEditMode) {
            series.add(LineChatItemData(Color.RED, arrayListOf(100F, 5f, 80f, 30f, 80f, 30f, 10f)))
            series.add(LineChatItemData(Color.GREEN, arrayListOf(0f, 50F, 10f, 40f, 20f, 90f, 100f)))
            yData.add("大吉")
            yData.add("小吉")
            yData.add("平")
            yData.add("小凶")
            yData.add("凶")
            // The empty last label leaves the bottom line unlabeled.
            yData.add("")

            xData.add("第一\n大运")
            xData.add("第二\n大运")
            xData.add("第三\n大运")
            xData.add("第四\n大运")
            xData.add("第五\n大运")
            xData.add("第六\n大运")
            xData.add("第七\n大运")

        }
        initPaints()
    }

    /**
     * The entries in value are scaled against maxValue, one per x column; title is not read by
     * onDraw.
     */
    data class LineChatItemData(var lineColor: Int, var value: ArrayList<Float> = arrayListOf(), var title: String? = "")
}
