/*
 * Draws a vertical bar chart on a Canvas: horizontal gridlines labelled with LineData titles, then
 * one bar per HistogramData entry with rounded top corners, scaled against maxNumber, with its
 * title below and, optionally, its value above. Data arrives through the binding adapter or either
 * setHistogramViewData overload. Each of these replaces dataList, rebuilds barRects with one
 * placeholder Rect per entry, and calls invalidate. onDraw then recomputes all geometry from the
 * current size and padding and indexes barRects by bar position, so the two lists must stay the
 * same length.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.velviria.almanac.fate.R
import kotlin.jvm.JvmStatic
import oms.mmc.util.AlbumUtils

/**
 * 描述：柱状图
 */
class HistogramView : View {

    /*---------------横条文字字体大小-------------------*/
    private var barTopTextSize: Int = 0
  /**
   * Always 20dp from dipTopx in loadAttributes; there is no XML attribute for it.
   */
  private  var topMargin : Int = 0
    /*---------------横条的宽度-------------------*/
    private var barWidth: Int = 0
    /*---------------横条数据，数据值，颜色-------------------*/
    private val dataList = mutableListOf<HistogramData>()
    /*---------------横条矩形集合-------------------*/
    private val barRects = mutableListOf<Rect>()
    /*---------------柱子圆角半径集合-------------------*/
    private val cornerRadii = mutableListOf<Float>()
    /*---------------横轴刻度集合-------------------*/
    private val rowDataList = mutableListOf<LineData>()
    /*---------------横条数据最大值-------------------*/
    var maxNumber: Int = 100

    /*---------------柱子是否绘制最后一根轴-------------------*/
    private var showLastLine: Boolean = true

    /*---------------柱子文字颜色---------------*/
    private var textColor: Int = Color.BLACK
    /*---------------轴画笔-------------------*/
    private val axisPaint = Paint()
    /*---------------横条画笔-------------------*/
    private val barPaint = Paint()
    /*---------------文本画笔-------------------*/
    private val textPaint = TextPaint()

    /*---------------柱子画笔绘制路径-------------------*/
    private val barPath = Path()

    /*---------------柱子是否显示值文字（默认true显示）-------------------*/
    var showBarText = true

    /**
     * Both XML attributes are required; a null list clears that part of the chart, and
     * showLastLine is left unchanged.
     */
    companion object {
        /*-------------------用于XMl的属性界面绑定------------------*/
        @JvmStatic
        @BindingAdapter(value = ["histogramData", "histogramRowData"], requireAll = true)
      fun HistogramView.setDataList(histogramData : MutableList<HistogramData>?, histogramRowData : MutableList<LineData>?){
          dataList.clear()
          barRects.clear()
          histogramData?.let {
              dataList.addAll(histogramData)
          }
          // One reusable Rect per bar, filled in by onDraw.
          for (index in 0 until dataList.size){
              barRects.add(Rect(0, 0, 0, 0))
          }
          rowDataList.clear()
          histogramRowData?.let {
              rowDataList.addAll(histogramRowData)
          }
          invalidate()
        }
    }
  /**横轴标线轴*/
    data class LineData(val title : String,val color : Int)
  /**柱子轴*/
    data class HistogramData(val title: String, val color: Int, val value: Double)


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Attributes are loaded before the paints are set up because the text size comes from an
     * attribute.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        //获取xml属性
        loadAttributes(attributeSet, defStyleAttr)
        // 初始化画笔
        initPaints()

        /**
         * The preview rows start with an empty title, so the top gridline is drawn without a
         * label.
         */
        if (isInEditMode) {//只在AS预览模式
            rowDataList.add(LineData("", Color.parseColor("#cccccc")))
            rowDataList.add(LineData("优", Color.parseColor("#cccccc")))
            rowDataList.add(LineData("良", Color.parseColor("#cccccc")))
            rowDataList.add(LineData("差", Color.parseColor("#cccccc")))
            dataList.add(HistogramData("天时", Color.RED,20.0))
            dataList.add(HistogramData("地利", Color.GREEN, 30.0))
            dataList.add(HistogramData("人和", Color.GREEN, 100.0))
            for (index in 0 until dataList.size){
                barRects.add(Rect(0, 0, 0, 0))
            }
        }
        /**
         * Runs once for every constructor path, so cornerRadii holds exactly eight values.
         */
        initCornerRadii()
    }

    /**
     * 获取xml属性
     *
     * @param attributeSet 属性集
     * @param defStyleAttr 默认样式
     */
    private fun loadAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme
            .obtainStyledAttributes(
                attributeSet, R.styleable.HistogramView, defStyleAttr, 0
            )
        barTopTextSize =
            typedArray.getDimensionPixelSize(
                R.styleable.HistogramView_hisBarTopTextSize,
                AlbumUtils.dipTopx(context, 13F)
            )
        topMargin = AlbumUtils.dipTopx(context,20F)

        barWidth = typedArray.getDimensionPixelSize(
            R.styleable.HistogramView_hisBarWidth,
            AlbumUtils.dipTopx(context, 20F)
        )
        // The TypedArray is recycled only after both dimensions have been read.
        typedArray.recycle()
    }

    /**
     * Path.addRoundRect reads these as x/y pairs for the top-left, top-right, bottom-right and
     * bottom-left corners, so each bar gets 6dp rounded top corners and square bottom corners.
     */
    private fun initCornerRadii(){
        cornerRadii.add(AlbumUtils.dipTopx(context, 6F).toFloat())
        cornerRadii.add(AlbumUtils.dipTopx(context, 6F).toFloat())
        cornerRadii.add(AlbumUtils.dipTopx(context, 6F).toFloat())
        cornerRadii.add(AlbumUtils.dipTopx(context, 6F).toFloat())
        cornerRadii.add(AlbumUtils.dipTopx(context, 0F).toFloat())
        cornerRadii.add(AlbumUtils.dipTopx(context, 0F).toFloat())
        cornerRadii.add(AlbumUtils.dipTopx(context, 0F).toFloat())
        cornerRadii.add(AlbumUtils.dipTopx(context, 0F).toFloat())
    }

    /**
     * 初始化paint
     */
    private fun initPaints() {
        textPaint.textSize = barTopTextSize.toFloat()
        textPaint.strokeWidth = 10f
        textPaint.isAntiAlias = true

        barPaint.isAntiAlias = true

        axisPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        // Returning here also avoids dividing by zero in rectWidth and bottomSpace.
        if (rowDataList.isEmpty()||dataList.isEmpty()){
            return
        }

        // Worked case: width 450, height 400, zero padding, a 30dp offset of 90, topMargin 60,
        // text size 39, four rows and three bars. Then rectWidth = 360/3 = 120, bottomSpace =
        // 301/4 = 75 (integer division), bottom = 60-39+300 = 321, barSpace = 225, and the
        // gridlines fall at y 60, 135, 210 and 285.
        axisPaint.color = Color.BLACK
        //柱子层宽
        val rectWidth = (width - paddingEnd - paddingStart - AlbumUtils.dipTopx(context, 30F)) / dataList.size
        // 每一层的y轴平均分
        val bottomSpace = (height - topMargin - paddingTop - paddingBottom-barTopTextSize)/ rowDataList.size
        // 底部基线
        var bottom = (topMargin-barTopTextSize-paddingBottom+ rowDataList.size*bottomSpace).toFloat()
        //柱子最大高度
        val barSpace = (rowDataList.size - 1) * bottomSpace
        //轴起始坐标
        val axisLeft = paddingStart + AlbumUtils.dipTopx(context, 30F)
        val axisRight = width - paddingEnd

        // Each label is drawn at paddingStart, with its baseline half a text size below its
        // gridline.
        for ((index,value) in rowDataList.withIndex()) {
            // 横轴轴色
            axisPaint.color = value.color
            canvas?.drawLine(
                axisLeft.toFloat(),
                (topMargin+paddingTop + (index) * bottomSpace).toFloat(),
                axisRight.toFloat(),
                (topMargin+paddingTop + (index) * bottomSpace).toFloat(),
                axisPaint)
            // 横轴文字
            canvas?.drawText(value.title, paddingStart.toFloat(),
                (topMargin+paddingTop).toFloat() + (index * bottomSpace) + (barTopTextSize/2),
                textPaint)
        }
        // 底线长度是否在最低层绘制底线
        if (showLastLine) {
            // This uses the colour of the last LineData, which is still set on axisPaint from the
            // loop.
            canvas?.drawLine(
                axisLeft.toFloat(), bottom, axisRight.toFloat(), bottom,
                axisPaint
            )
        }else{
            // Without the extra line, bars stand on the last gridline instead; in the worked case
            // that is 285 rather than 321.
            bottom = (topMargin+paddingTop+ (rowDataList.size-1)*bottomSpace).toFloat()
        }

        // 绘制柱状图
        for ((barIndex, data) in dataList.withIndex()) {
            // A value equal to maxNumber fills the full barSpace. In the worked case 100/100 gives
            // 225, so the top is at 96; values above maxNumber rise past the top gridline.
            val barHeight = barSpace * (data.value / maxNumber.toFloat())
            // 设置柱子画笔颜色
            barPaint.color = data.color
            // The rect spans x 0 to barWidth; the translate below moves it to its slot.
            val mrect = barRects[barIndex]
            mrect.left = 0
            mrect.top = (bottom - barHeight).toInt()
            mrect.right = barWidth
            mrect.bottom = bottom.toInt()
            val right = mrect.bottom
            "底部数据：$right"

            //画柱形
            canvas?.save()
            //矩形状态平移
            canvas?.translate((barIndex + 1) * rectWidth - (rectWidth / 2) - (barWidth / 2) + axisLeft.toFloat(), 0f)
            //添加路径
            barPath.addRoundRect(
                RectF(mrect), cornerRadii.toFloatArray(),Path.Direction.CW)
            //画圆角矩形
            canvas?.drawPath(barPath, barPaint)
            // Without the reset, each drawPath would also repaint every earlier bar in the new
            // colour at the new offset.
            barPath.reset()
            canvas?.restore()

            //画柱形下面的文本
            canvas?.save()//保存文本状态
            //画笔获取文本宽度
            val textWidth = textPaint.measureText(data.title)
            //文本状态平移
            canvas?.translate((axisLeft) + (barIndex + 1) * rectWidth - (rectWidth / 2) - textWidth / 2, 0f)
            // The title baseline sits one text size below the bar baseline, centred on the slot.
            canvas?.drawText(data.title, 0f, (barTopTextSize)+bottom, textPaint)
            canvas?.restore()

            // Double.toString prints values such as 20.0; the baseline sits half a text size above
            // the bar top.
            if(showBarText){
                val text = data.value.toString()
                canvas?.save()
                canvas?.translate((axisLeft) + (barIndex + 1) * rectWidth - (rectWidth / 2) - textPaint.measureText(text)/2, 0f)
                canvas?.drawText(data.value.toString(),0f,(mrect.top - barTopTextSize/2).toFloat(), textPaint)
                canvas?.restore()
            }
        }
        canvas?.save()
        // Drawn after the bars so it covers their square bottoms; it runs to the full view width
        // rather than axisRight.
        axisPaint.color = Color.RED
        canvas?.drawLine(axisLeft.toFloat(), bottom,
            width.toFloat(), bottom, axisPaint
        )
        canvas?.restore()
    }

    /**
     * 设置数值，重绘视图
     */
    fun setHistogramViewData(histogramData: MutableList<HistogramData>?,histogramRowData :MutableList<LineData>?,addLastLine : Boolean = true) {
        // The default keeps the extra baseline; passing false makes the bars stand on the last
        // gridline.
        dataList.clear()
        barRects.clear()
        histogramData?.let {
            dataList.addAll(histogramData)
        }
        for (index in 0 until dataList.size){
            barRects.add(Rect(0, 0, 0, 0))
        }
        this.rowDataList.clear()
        histogramRowData?.let {
            this.rowDataList.addAll(it)
        }
        showLastLine = addLastLine
        invalidate()
    }

    /**
     * 设置数值，重绘视图
     */
    fun setHistogramViewData(histogramData: MutableList<HistogramData>?) {
        // Only the bars are replaced; the rows and showLastLine keep their previous values.
        dataList.clear()
        barRects.clear()
        histogramData?.let {
            dataList.addAll(histogramData)
        }
        for (index in 0 until dataList.size){
            barRects.add(Rect(0, 0, 0, 0))
        }
        invalidate()
    }

}
