/*
 * Draws six coins in two staggered columns, falling down over the image the view shows. start runs
 * an endless, linear 1200 ms ValueAnimator whose value becomes phase, and the view redraws on each
 * frame. onDraw moves every coin down by phase·height and wraps it back to the top. stop, which
 * also runs on detach, cancels and clears the animator; onDraw checks for it and draws nothing
 * while it is gone.
 */
package com.velviria.almanac.torranix.view.gold

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * A stream of gold coins falling down the view, over whatever image it shows; start loops it
 * until stop.
 */
class GoldFlowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFC93C") }
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun start() {
        // Calling start while a loop is running keeps that loop instead of stacking a second
        // animator.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null || height == 0) return
        val r = width / 8f + 2f
        val step = height / COIN_COUNT.toFloat()
        for (i in 0 until COIN_COUNT) {
            // With height 600 the step is 100, and at phase 0.5 coin 3 reaches 600 and wraps to 0.
            val y = (i * step + phase * height) % height
            val x = width / 2f + (if (i % 2 == 0) -r else r)
            canvas.drawCircle(x, y, r, paint)
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val COIN_COUNT = 6
    }
}
