/*
 * Draws a vertical progress bar as two thick lines with round caps: a grey track over the full
 * height, and over it a coloured fill rising from the bottom. The bar and track colours come from
 * XML attributes, with red and light grey as defaults. setProgress redraws at once.
 * setProgressWithAnim runs a ValueAnimator from 0 to the target, and each animation frame sets
 * progress and redraws.
 */
package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.velviria.almanac.base.R

class VerticalProgressView : View {

    private val paint = Paint()

    private var barColor = Color.parseColor("#E55050")
    private var bgColor = Color.parseColor("#EDEDED")

    private var progress = 0
    private var maxProgress = 100
    private var animator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        readAttributes(attrs, defStyleAttr)

        initPaint()
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalProgressView,
            defStyleAttr,
            0
        ).apply {
            barColor = getColor(R.styleable.VerticalProgressView_barColor, barColor)
            bgColor = getColor(R.styleable.VerticalProgressView_bgColor, bgColor)

            // The TypedArray must be recycled after its values have been read.
            recycle()
        }
    }

    private fun initPaint() {
        paint.color = barColor
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is as wide as the view and has round caps, and each cap adds half the width
        // beyond its endpoint. That is why both ends sit width/2 inside the view, so the caps
        // touch the edges without being clipped.
        paint.strokeWidth = width.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        if (progress > maxProgress) {
            progress = maxProgress
        }

        val progressHeight = height.toFloat()
        // Pixels of fill above the bottom endpoint. Width 20, height 200, progress 50:
        // 50/100*(200-20) = 90, so the bar top sits at y=100. At 100 it reaches y=10, the track's
        // top endpoint.
        val progress = progress.toFloat() / maxProgress.toFloat() * (progressHeight - width)

        paint.color = bgColor
        canvas.drawLine(
            width / 2f,
            progressHeight - width / 2f,
            width / 2f,
            width / 2f,
            paint
        )

        // With round caps, even a line of zero length paints a dot. Skipping the fill at 0 keeps
        // an empty bar plain grey.
        if (progress > 0f) {
            paint.color = barColor
            canvas.drawLine(
                width / 2f,
                progressHeight - width / 2f,
                width / 2f,
                progressHeight - width / 2f - progress,
                paint
            )
        }
    }

    fun setProgress(progress: Int) {
        animator?.cancel()
        // Negative values become 0, and values above maxProgress are cut to maxProgress when the
        // view is drawn. Calling this cancels any running animation, so the animation cannot
        // overwrite the new value.
        if (progress < 0) {
            this.progress = 0
        } else {
            this.progress = progress
        }
        invalidate()
    }

    fun setProgressWithAnim(target: Int, duration: Long = 1000) {
        this.animator?.cancel()
        // The animation always starts again from 0, and the target is limited to 0..100: a target
        // of 130 animates to 100, and -5 animates to 0.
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
