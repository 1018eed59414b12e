/*
 * Draws a horizontal bar split into a red left part and a blue right part with rounded ends, and
 * writes each side's percentage centred in its part. The split comes from leftPercentage alone;
 * rightPercentage only sets the right-hand text.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.ext.dp2pxExt

class PercentageProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val leftPaint = Paint().apply {
        color = Color.parseColor("#F05454")
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val rightPaint = Paint().apply {
        color = Color.parseColor("#4285F4")
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val textPaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        textSize = 40f
        textAlign = Paint.Align.CENTER
    }

    private var leftPercentage = 60f
    private var rightPercentage = 40f

    private val rect = RectF()

    private val cornerRadius = 20f.dp2pxExt().toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val barWidth = width.toFloat()
        val barHeight = height.toFloat()

        // 百分比靠近两端时调整分隔点，避免圆角挤压
        val splitPoint = if (leftPercentage < 12) {
            // With a 1000px bar and a 20px radius: 60 gives 600 - 20 = 580, 5 gives 50 + 10 = 60,
            // and 95 gives 950 - 40 = 910.
            leftPercentage / 100 * barWidth + cornerRadius / 2
        } else if (leftPercentage > 88) {
            leftPercentage / 100 * barWidth - cornerRadius * 2
        } else {
            leftPercentage / 100 * barWidth - cornerRadius
        }

        // 绘制右侧 蓝色部分
        rect.set(splitPoint - cornerRadius, 0f, barWidth, barHeight)
        // Blue is drawn first, starting one radius left of the split, so the red part drawn later
        // covers its left rounded corners.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, rightPaint)

        // 绘制中间间断部分（如果有的话）
        if (leftPercentage > 0 && leftPercentage < 100) {
            // At 0 or 100 this square strip is skipped.
            rect.set(splitPoint, 0f, splitPoint + cornerRadius, barHeight)
            canvas.drawRect(rect, rightPaint)
        }

        // 绘制左侧 红色部分
        if (leftPercentage < 12) {
            // Below 12 red reaches half a radius past the split, e.g. 60 + 10 = 70 above.
            rect.set(0f, 0f, cornerRadius / 2 + splitPoint, barHeight)
        } else {
            rect.set(0f, 0f, splitPoint, barHeight)
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, leftPaint)

        // 绘制百分比文字
        canvas.drawText("${leftPercentage.toInt()}%", (cornerRadius / 2 + splitPoint) / 2, barHeight / 2 + textPaint.textSize / 3, textPaint)
        // Both texts are centred horizontally in their part; half the height plus a third of the
        // text size puts the baseline near the vertical middle.
        canvas.drawText("${rightPercentage.toInt()}%", splitPoint + (barWidth - splitPoint) / 2, barHeight / 2 + textPaint.textSize / 3, textPaint)
    }

    fun setPercentages(left: Float, right: Float) {
        leftPercentage = left.coerceIn(0f, 100f) // 确保百分比在 0 到 100 之间
        rightPercentage = right.coerceIn(0f, 100f)
        invalidate() // 重新请求绘制
    }
}
