package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 半圆进度：0..100 的分数画成从左到右的上半圆弧，底下是灰色的轨道
 */
class SemiCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcRect = RectF()

    var barColor = Color.parseColor("#E55050")
    var bgColor = Color.parseColor("#EDEDED")

    private var progress = 0
    private var animator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        val stroke = (width / 12f).coerceAtLeast(1f)
        paint.strokeWidth = stroke
        // 半圆的直径取宽度，高度不够时按高度收小
        val diameter = minOf(width.toFloat(), height * 2f) - stroke
        val left = (width - diameter) / 2f
        arcRect.set(left, stroke / 2f, left + diameter, stroke / 2f + diameter)
        paint.color = bgColor
        canvas.drawArc(arcRect, 180f, 180f, false, paint)
        paint.color = barColor
        canvas.drawArc(arcRect, 180f, 180f * progress / 100f, false, paint)
    }

    fun setProgress(progress: Int) {
        animator?.cancel()
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    /**
     * 从 0 动画到 target（限制在 0..100）
     */
    fun setProgressWithAnim(target: Int, duration: Long = 1000) {
        this.animator?.cancel()
        val animator = ValueAnimator.ofInt(0, target.coerceIn(0, 100))
        this.animator = animator
        animator.addUpdateListener {
            progress = it.animatedValue as Int
            invalidate()
        }
        animator.duration = duration
        animator.start()
    }
}
