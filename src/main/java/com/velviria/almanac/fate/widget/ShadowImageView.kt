/*
 * Draws an image as a rounded card: a filled rounded rectangle casting a soft shadow behind the
 * image, then the image, then a rounded stroke border on top. Both rectangles reuse shadowRect
 * with the same bounds and corner radius. They are inset by shadowRadius only at the right and
 * bottom edges.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velviria.almanac.base.ext.dp2pxExt

class ShadowImageView : AppCompatImageView {

    private val shadowPaint = Paint()

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val shadowRect = RectF()

    private val shadowRadius = dp2pxExt(2f).toFloat()

    private val radius = dp2pxExt(10f).toFloat()

    init {
        with(shadowPaint) {
            color = -1
            style = Paint.Style.FILL
            isAntiAlias = true
            // With zero x and y offsets, the shadow is blurred by shadowRadius equally around the
            // rectangle instead of being cast in one direction.
            setShadowLayer(
                shadowRadius,
                0f,
                0f,
                Color.parseColor("#33FFE3CD")
            )
        }

        with(borderPaint) {
            color = Color.parseColor("#FFE3CD")
            style = Paint.Style.STROKE
            strokeWidth = dp2pxExt(1f).toFloat()
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, def: Int) : super(context, attr, def)

    /**
     * The order matters. The shadowed fill goes first so the image covers it, and the border goes
     * last so the image cannot hide it. Nothing here clips the image to the rounded shape.
     */
    override fun onDraw(canvas: Canvas) {
        // 绘制阴影
        shadowRect.set(0f, 0f, width - shadowRadius, height - shadowRadius)
        canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint)
        super.onDraw(canvas)

        // 绘制边框
        shadowRect.set(0f, 0f, width - shadowRadius, height - shadowRadius)
        canvas.drawRoundRect(shadowRect, radius, radius, borderPaint)
    }
}
