/*
 * Draws a colour swatch in one of three shapes picked by viewType: a ring around a white disc, a
 * rounded rectangle with a thin outline, or a filled circle. The init block reads colours, the
 * border flag, corner radius, type and padding from XML. onSizeChanged derives the centre and
 * radius from the smaller side for onDraw to use. ringPaint is shared by every shape, so each
 * branch sets its colour and style before drawing. setColor, setCurrentType and setRingWidth
 * change state and then invalidate.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.R
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.utils.dp
import kotlin.math.min

/**
 * description:可指定颜色的自定义View
 *
 */
class ColorView constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {

    //View的中心x坐标
    private var centerX = 0f

    //View的中心y坐标
    private var centerY = 0f

    // View的半径
    private var radius = 0f

    // View的圆角矩形半径
    private var borderRadius = 0f

    //ring画笔
    private val ringPaint = Paint()

    //边框画笔
    private val borderPaint = Paint()

    //圆环的宽度
    private var ringWidth = ScreenUtils2.dp2px(8f).toFloat()

    //圆环的颜色
    private var ringColor = Color.WHITE

    // 边框颜色
    private var borderColor = Color.parseColor("#c7c7c7")

    //View 的设置距离具体数值
    private var viewPadding = ScreenUtils2.dp2px(4f).toFloat()

    //是否显示边框
    private var showBorder = false

    //最近一次的颜色类型
    private var viewType = TYPE_RING

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewType == TYPE_RING) {
            //画圆环
            val cx = centerX
            val cy = centerY
            // The ring stroke is centred on cr and spans ringWidth/2 on either side: with radius
            // 50 and ringWidth 8 it covers 38 to 46.
            val cr = radius - ringWidth
            ringPaint.color = ringColor
            ringPaint.strokeWidth = ringWidth
            ringPaint.style = Paint.Style.STROKE
            canvas.drawCircle(cx, cy, cr, ringPaint)
            ringPaint.color = Color.WHITE
            ringPaint.style = Paint.Style.FILL
            // The white disc has radius cr - ringWidth (34 in the example), leaving a ringWidth/2
            // gap inside the ring.
            canvas.drawCircle(cx, cy, cr - ringWidth, ringPaint)

            //是否画边框
            if (showBorder) {
                borderPaint.color = borderColor
                // The borders trace the ring's outer edge (46) and inner edge (38).
                canvas.drawCircle(cx, cy, radius - ringWidth / 2, borderPaint)
                canvas.drawCircle(cx, cy, cr - ringWidth / 2, borderPaint)
            }
        } else if (viewType == TYPE_RECT) {
            // The fill is inset by viewPadding on every side, and the outline after it is drawn in
            // borderColor whether or not showBorder is set.
            ringPaint.color = ringColor
            ringPaint.style = Paint.Style.FILL
            //画矩形
            canvas.drawRoundRect(viewPadding, viewPadding, width - viewPadding, height - viewPadding, borderRadius, borderRadius, ringPaint)
            //画边框
            ringPaint.color = borderColor
            // This overwrites strokeWidth on the shared paint; the ring branch sets it again
            // before it draws.
            ringPaint.strokeWidth = 1f
            ringPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(viewPadding, viewPadding, width - viewPadding, height - viewPadding, borderRadius, borderRadius, ringPaint)
        } else {
            //画圆圈
            val cx = centerX
            val cy = centerY
            // Any type other than TYPE_RING and TYPE_RECT lands here: the fill stops 1.dp short of
            // radius, and the border sits at half that inset.
            val cr = radius - 1.dp
            ringPaint.color = ringColor
            ringPaint.style = Paint.Style.FILL
            canvas.drawCircle(cx, cy, cr, ringPaint)

            //是否画边框
            if (showBorder) {
                borderPaint.color = borderColor
                canvas.drawCircle(cx, cy, radius - 1.dp / 2f, borderPaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // A 120x80 view gives centre (60, 40) and radius 40, so every shape fits the smaller side.
        radius = min(w, h) / 2f
    }

    /**
     * 设置颜色
     *
     * @param color color
     */
    fun setColor(color: String?) {
        // Null or blank strings are ignored and the current colour stays.
        if (color.isNullOrBlank()) {
            return
        }
        try {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse; the catch
            // leaves ringColor and showBorder unchanged.
            ringColor = Color.parseColor(color)
            //为了避免背景与白色相融合，只要是白色的都要画边界
            showBorder = color == "#ffffff" || color == "#FFFFFF" || ringColor == Color.WHITE
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCurrentType(type: Int) {
        // Values other than TYPE_RING and TYPE_RECT draw the filled circle.
        viewType = type
        invalidate()
    }

    /**
     * 设置圆环宽度
     *
     * @param width width
     */
    fun setRingWidth(width: Float) {
        // Width in pixels; it is also the ring's inset, since cr = radius - ringWidth.
        ringWidth = width
        invalidate()
    }

    companion object {
        /**
         * 绘制圆环类型
         */
        const val TYPE_RING = 0

        /**
         * 绘制圆角矩形类型
         */
        const val TYPE_RECT = 1

        /**
         * 绘制普通圆形类型
         */
        const val TYPE_CIRCLE = 2
    }

    /**
     * Runs after the property initializers above, so XML values replace their defaults; ringWidth
     * is not read from XML.
     */
    init {

        //获取自定义属性
        val ta = context.obtainStyledAttributes(
                attrs, R.styleable.ColorView)

        //设置ring颜色
        ringColor = ta.getColor(R.styleable.ColorView_ringColor, Color.WHITE)

        //设置border颜色
        borderColor = ta.getColor(R.styleable.ColorView_borderColor, Color.parseColor("#c7c7c7"))

        //设置border是否显示
        showBorder = ta.getBoolean(R.styleable.ColorView_showBorder, false)

        //设置圆角弧度
        borderRadius = ta.getDimension(R.styleable.ColorView_borderRadius, ScreenUtils2.dp2px(4f).toFloat())

        //设置view 类型
        viewType = ta.getInt(R.styleable.ColorView_viewType, TYPE_RING)

        //设置viewpadding
        viewPadding = ta.getDimension(R.styleable.ColorView_viewPadding, ScreenUtils2.dp2px(4f).toFloat())
        ta.recycle()

        ringPaint.isAntiAlias = true
        borderPaint.isAntiAlias = true
        // borderPaint keeps a fixed 1 px stroke; onDraw changes only its colour.
        borderPaint.strokeWidth = 1f
        borderPaint.style = Paint.Style.STROKE
    }
}
