/*
 * Plays one burst of coins spreading from the view's centre. start gives each coin a random angle
 * and speed factor. A decelerating 1500 ms ValueAnimator then moves progress from 0 to 1, and on
 * each frame the new value is stored, the view redrawn and the value reported to the listener.
 * onDraw places and fades the coins from progress, angles and speeds. stop runs first in start and
 * again on detach; it drops the listeners, cancels the animator and blanks the view.
 */
package com.velviria.almanac.torranix.view.gold

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.random.Random

/**
 * Gold coins bursting out of the centre. start runs one bloom: progress goes 0 to 100 and is
 * reported to the listener, then onFinish is called; stop ends it at once.
 */
class GoldBloomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface BloomListener {
        fun onProgress(progress: Int)
        fun onFinish()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFC93C") }
    private val angles = FloatArray(COIN_COUNT)
    private val speeds = FloatArray(COIN_COUNT)
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun start(listener: BloomListener?) {
        stop()
        for (i in 0 until COIN_COUNT) {
            angles[i] = Random.nextFloat() * 2 * Math.PI.toFloat()
            // Speeds lie in [0.5, 1), so each coin ends between half and all of the reach.
            speeds[i] = 0.5f + Random.nextFloat() * 0.5f
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
                listener?.onProgress((progress * 100).toInt())
                if (progress >= 1f) listener?.onFinish()
            }
            start()
        }
    }

    fun stop() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        // For a 400×600 view, reach is 200·progress and the coin radius is 400/40 + 4 = 14, so a
        // coin with speed 0.75 ends 150 px out.
        val reach = minOf(width, height) / 2f * progress
        val r = minOf(width, height) / 40f + 4f
        // Alpha falls from 255 to 102 at progress 1, and that last frame stays drawn until stop
        // resets progress.
        paint.alpha = ((1f - progress * 0.6f) * 255).toInt()
        for (i in 0 until COIN_COUNT) {
            val d = reach * speeds[i]
            canvas.drawCircle(cx + d * Math.cos(angles[i].toDouble()).toFloat(), cy + d * Math.sin(angles[i].toDouble()).toFloat(), r, paint)
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val COIN_COUNT = 24
    }
}
