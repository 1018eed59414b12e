/*
 * Draws a horizontal rounded progress bar whose label follows the right end of the filled part.
 * Styling comes from the field defaults when the one-argument constructor is used, or from XML
 * attributes read by initStyle. Either path also sets up the three paints. onMeasure picks the
 * size that onDraw then uses: a default of 130x15 dp unless the size is exact. onDraw paints the
 * background, then the fill for the 0–100 progress, then the text. Each setter changes a field and
 * its paint, and redraws only when isInvalidate is true.
 */
package oms.mmc.talvavan.fortunechart.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.R
import com.velviria.almanac.utils.Utils
import oms.mmc.util.AlbumUtils

/**
 * 描述：水平带数字的进度条
 */
class ProgressHorizontallAndNumberView : View {

    /**
     * Set in onMeasure and read by onDraw, so drawing uses the size chosen in the last measure
     * pass.
     */
    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0
    /**
     * Used when the height is not EXACTLY, e.g. wrap_content.
     */
    private var defaultHeight: Int =
        AlbumUtils.dipTopx(Utils.getApp(), 15f) // 默认高度
    private var defaultWidth: Int =
        AlbumUtils.dipTopx(Utils.getApp(), 130f)// 默认宽度
    private var progressPaint: Paint = Paint()              // 进度画笔
    private var backgroundPaint: Paint = Paint()            // 背景画笔
    private var textPaint: TextPaint = TextPaint()          // 文字画笔

    // 相关属性
    private var progress: Int = 60                    // 当前进度
    /**
     * The default radius equals the default height.
     */
    private var roundRadius: Float =
        AlbumUtils.dipTopx(Utils.getApp(), 15f).toFloat()  // 圆角半径
    private var progressText: String = ""             // 进度条上的文本
    private var bgColor: Int = Color.parseColor("#F1F1F1")            // 背景色
    private var finishColor: Int = Color.parseColor("#D2A771")           // 完成色
    /**
     * -0x1 is 0xFFFFFFFF, opaque white.
     */
    private var textColor: Int = -0x1                // 文本颜色
    private var textSize: Float =
        AlbumUtils.dipTopx(Utils.getApp(), 10f).toFloat()     // 文本大小
    /**
     * Gap in pixels between the right edge of the text and the end of the filled part.
     */
    private var textPadding: Float =
        AlbumUtils.dipTopx(Utils.getApp(), 5f).toFloat()    // 文本右边距
    /**
     * Reused on every draw to avoid allocating a Rect per frame.
     */
    private var textBounds: Rect = Rect()                   // 文本区域

    /**
     * This constructor skips initStyle, so it sets up the paints itself from the field defaults;
     * progressText stays empty until setProgressText is called.
     */
    constructor(context: Context) : super(context) {
        progressPaint.apply {
            this.color = finishColor
            this.isAntiAlias = true
        }
        backgroundPaint.apply {
            this.color = bgColor
            this.isAntiAlias = true
        }
        textPaint.apply {
            this.textSize = this@ProgressHorizontallAndNumberView.textSize
            this.color = textColor
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initStyle(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initStyle(attributeSet)
    }

    /**
     * 初始化外部属性设置
     */
    fun initStyle(attrs: AttributeSet) {
        // 获取相关属性值
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomProgressAndNumberStyle
        )
        // Each attribute falls back to the same default as the matching field, so a missing XML
        // attribute acts like the code constructor.
        bgColor = array.getColor(
            R.styleable.CustomProgressAndNumberStyle_ProgressBgColor,
            Color.parseColor("#F1F1F1")
        )
        // 背景色
        finishColor = array.getColor(
            R.styleable.CustomProgressAndNumberStyle_ProgressFinishColor,
            Color.parseColor("#D2A771")
        )
        // 完成色
        textColor = array.getColor(
            R.styleable.CustomProgressAndNumberStyle_ProgressTextColor,
            -0x1
        )
        // 字体颜色
        array.getString(R.styleable.CustomProgressAndNumberStyle_ProgressText)
            ?.let { progressText = it }
        // 文本内容
        roundRadius = array.getDimension(
            R.styleable.CustomProgressAndNumberStyle_ProgressRoundRadius,
            AlbumUtils.dipTopx(Utils.getApp(), 15f).toFloat()
        )
        // 圆弧半径
        textSize = array.getDimension(
            R.styleable.CustomProgressAndNumberStyle_ProgressTextSize,
            AlbumUtils.dipTopx(Utils.getApp(), 10f).toFloat()
        )
        // 文字大小
        textPadding = array.getDimension(
            R.styleable.CustomProgressAndNumberStyle_ProgressTextPadding,
            AlbumUtils.dipTopx(Utils.getApp(), 5f).toFloat()
        )
        // All values must be read before the TypedArray is recycled, because after that it must
        // not be accessed.
        array.recycle()

        // 设置画笔
        progressPaint.apply {
            // Paints keep their own copies of colour and size, so they are set again only after
            // the attribute values are read.
            this.color = finishColor
            this.isAntiAlias = true
        }
        backgroundPaint.apply {
            this.color = bgColor
            this.isAntiAlias = true
        }
        textPaint.apply {
            this.textSize = this@ProgressHorizontallAndNumberView.textSize
            this.color = textColor
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }
    }

    /**
     * Fill width is content width / 100 * progress. Example: measuredWidth 400 with no padding and
     * progress 60 gives a fill ending at 240; at progress 0 the fill has zero width.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 画背景
        canvas.drawRoundRect(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (measuredWidth - paddingRight).toFloat(), (measuredHeight - paddingBottom).toFloat(),
            roundRadius, roundRadius, backgroundPaint
        )

        // 画进度条
        canvas.drawRoundRect(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            paddingLeft.toFloat() + (measuredWidth - paddingLeft - paddingRight).toFloat() / 100 * progress, (measuredHeight - paddingBottom).toFloat(),
            roundRadius, roundRadius, progressPaint
        )

        // 画文字
        textBounds.setEmpty()
        // The text is measured on each draw, so changing the text needs no other update.
        textPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
        // x puts the text's right edge textPadding left of the fill's end: 240 - text width 30 -
        // padding 15 = 195. y is a baseline. The centring term is integer maths: height 45 with
        // text height 21 gives (45-21)/2 = 12, then 12 + 21 = baseline 33.
        canvas.drawText(
            progressText,
            paddingLeft.toFloat() + (measuredWidth - paddingLeft - paddingRight).toFloat() / 100 * progress - textBounds.width().toFloat() - textPadding,
            (measuredHeight - paddingTop - paddingBottom - textBounds.height()) / 2 + paddingTop + textBounds.height().toFloat(),
            textPaint
        )
    }


    /**
     * AT_MOST uses the default without limiting it to the offered size, and padding is not added.
     * A wrap_content view is 130 dp wide even if its parent offers less.
     */
    @SuppressLint("SwitchIntDef")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取宽方向的尺寸
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST ->
                // 如果控件是wrap_content,则使用默认尺寸
                measuredWidth = defaultWidth

            MeasureSpec.UNSPECIFIED ->
                measuredWidth = defaultWidth

            MeasureSpec.EXACTLY ->
                // 如果控件是精确属性,则直接赋值
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        }

        // 获取高方向的尺寸
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST ->
                // 如果控件是wrap_content,则使用默认尺寸
                measuredHeight = defaultHeight

            MeasureSpec.UNSPECIFIED -> measuredHeight = defaultHeight

            MeasureSpec.EXACTLY ->
                // 如果控件是精确属性,则直接赋值
                measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        }

        // 设置宽高尺寸，这个方法必须被调用
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /********************************************** 外部调用方法 **********************************************/
    /**
     * 设置进度
     */
    fun setProgress(progress: Int, isInvalidate: Boolean = false) {
        // Out-of-range values are clamped, e.g. -5 becomes 0 and 150 becomes 100.
        if (progress < 0) {
            this.progress = 0
        } else if (progress > 100) {
            this.progress = 100
        } else {
            this.progress = progress
        }

        // When isInvalidate is false, the new value shows only at the next redraw from some other
        // cause.
        if (isInvalidate) {
            invalidate()
        }
    }

    /**
     * 设置背景色
     *
     * @param isInvalidate true 进行重绘; false 不重绘
     */
    fun setProgressBgColor(color: String, isInvalidate: Boolean = false) {
        // A malformed string makes Color.parseColor throw. The exception is caught and logged, and
        // the old colour and paint stay unchanged.
        if (color.isEmpty()) {
            return
        }
        try {
            bgColor = Color.parseColor(color)
            backgroundPaint.color = bgColor
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置完成色
     */
    fun setProgressColor(color: String?, isInvalidate: Boolean = false) {
        // Accepts null too. Null or empty leaves the current colour.
        if (color.isNullOrEmpty()) {
            return
        }
        try {
            finishColor = Color.parseColor(color)
            progressPaint.color = finishColor
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置进度条上的信息
     */
    fun setProgressText(text: String, isInvalidate: Boolean = false) {
        // No requestLayout is needed: the measured size never depends on the text.
        progressText = text
        if (isInvalidate) {
            invalidate()
        }
    }

    /**
     * 设置文本的颜色
     */
    fun setProgressTextColor(color: String?, isInvalidate: Boolean = false) {
        // Same rules as setProgressColor: null, empty or unparseable input keeps the old colour.
        if (color.isNullOrEmpty()) {
            return
        }
        try {
            textColor = Color.parseColor(color)
            textPaint.color = textColor
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置文本的大小
     */
    fun setProgressTextSize(textSize: Float, isInvalidate: Boolean = false) {
        // The argument is taken as dp and converted to pixels for the paint, while the field keeps
        // the unconverted dp value.
        this.textSize = textSize
        this.textPaint.textSize =
            AlbumUtils.dipTopx(Utils.getApp(), this.textSize).toFloat()
        if (isInvalidate) {
            invalidate()
        }
    }
}
