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
 * A switch drawn as a pill with a round thumb that slides to the new state. It only shows a
 * state (the VIP page turns it on to show the trial being switched on); it takes no touches.
 */
class SwitchAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var state = false

    /**
     * 0 with the thumb at the start (off), 1 at the end (on).
     */
    private var progress = 0f
    private var animator: ValueAnimator? = null

    var onColor: Int = Color.parseColor("#E04F4C")
    var offColor: Int = Color.parseColor("#DDDDDD")

    fun getState(): Boolean = state

    /**
     * Moves the thumb to [on] over 300 ms; setting the current state again does nothing.
     */
    fun setState(on: Boolean) {
        if (on == state && animator == null) {
            progress = if (on) 1f else 0f
            invalidate()
            return
        }
        state = on
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, if (on) 1f else 0f).apply {
            duration = 300
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((48 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        paint.color = blend(offColor, onColor, progress)
        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        val r = h / 2 - h / 10
        val cx = h / 2 + (w - h) * progress
        canvas.drawCircle(cx, h / 2, r, paint)
    }

    private fun blend(from: Int, to: Int, t: Float): Int {
        val a = Color.alpha(from) + ((Color.alpha(to) - Color.alpha(from)) * t).toInt()
        val r = Color.red(from) + ((Color.red(to) - Color.red(from)) * t).toInt()
        val g = Color.green(from) + ((Color.green(to) - Color.green(from)) * t).toInt()
        val b = Color.blue(from) + ((Color.blue(to) - Color.blue(from)) * t).toInt()
        return Color.argb(a, r, g, b)
    }
}
