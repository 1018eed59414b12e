/*
 * Draws a speech bubble with a small arrow on its top edge and wraps a text string inside it.
 * onMeasure builds a StaticLayout from the current text and width and derives the height from the
 * arrow, text and padding. onDraw fills the rounded outline path and then draws the cached layout.
 * setText requests a new layout so the text is rebuilt, while setArrowOffset only redraws because
 * moving the arrow does not change the size.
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
import com.velviria.almanac.base.ext.dp2pxExt

class BubbleDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var layout: StaticLayout? = null

    // 可配置参数
    var bubbleColor = Color.parseColor("#FFF4CF")
    var cornerRadius = dp2pxExt(10f).toFloat()
    var arrowWidth = dp2pxExt(9f).toFloat()
    var arrowHeight = dp2pxExt(4f).toFloat()
    private var arrowOffset = 0.1f // 0~1 比例

    private var text: String = ""
    var textColor = Color.parseColor("#313131")
    var textSize = dp2pxExt(12f).toFloat()

    private val padding = dp2pxExt(12f).toFloat()

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.LEFT
        textSize = this@BubbleDialogView.textSize
    }

    // 存文本高度用于 measure
    private var layoutHeight = 0

    /**
     * Values outside 0 to 1 are clamped, and the arrow's left edge sits at width times this
     * fraction; for example, 0.1 on a 300 px view puts it at x = 30.
     */
    fun setArrowOffset(percent: Float) {
        arrowOffset = percent.coerceIn(0f, 1f)
        invalidate()
    }

    fun setText(str: String) {
        text = str
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()

        // 画气泡主体
        val bubblePath = Path().apply {
            val arrowX = w * arrowOffset
            // The body starts arrowHeight below the top, and the arrow tip touches y = 0; each
            // rounded corner is a quadratic curve whose control point is the sharp corner.
            val top = arrowHeight
            moveTo(arrowX, top)
            lineTo(arrowX + arrowWidth / 2, 0f)
            lineTo(arrowX + arrowWidth, top)
            lineTo(w - cornerRadius, top)
            quadTo(w, top, w, top + cornerRadius)
            lineTo(w, h - cornerRadius)
            quadTo(w, h, w - cornerRadius, h)
            lineTo(cornerRadius, h)
            quadTo(0f, h, 0f, h - cornerRadius)
            lineTo(0f, top + cornerRadius)
            quadTo(0f, top, cornerRadius, top)
            lineTo(arrowX, top)
            close()
        }
        bubblePaint.color = bubbleColor
        setLayerType(LAYER_TYPE_SOFTWARE, bubblePaint)
        canvas.drawPath(bubblePath, bubblePaint)
        bubblePaint.clearShadowLayer()

        canvas.save()
        // Text starts one padding in from the left and one padding below the arrow, which matches
        // the space reserved in onMeasure.
        canvas.translate(padding, arrowHeight + padding)
        layout?.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 宽度：尝试用外部给的；高度：根据文字和 padding 计算
        val widthSize = MeasureSpec.getSize(widthMeasureSpec).let { if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) 600 else it }
        val wantWidth = widthSize.toFloat()
        // Text wraps within the width minus padding on both sides.
        val layoutW = (wantWidth - padding * 2).toInt()
        layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, layoutW)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).build()

        layoutHeight = layout?.height ?: 40
        // For example, an arrow of 12, text of 60 and padding of 36 gives 12 + 60 + 72 = 144 px,
        // which resolveSize may cap under AT_MOST or replace under EXACTLY.
        val desiredHeight = (arrowHeight + layoutHeight + padding * 2).toInt()

        setMeasuredDimension(
            widthSize, resolveSize(desiredHeight, heightMeasureSpec)
        )
    }
}
