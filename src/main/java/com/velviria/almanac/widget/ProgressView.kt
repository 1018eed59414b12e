/*
 * Draws a horizontal pill-shaped progress bar: a full-width background track with a progress
 * segment from the left. Both are round-capped lines as thick as the view. Progress and
 * maxProgress start from XML attributes in init. They can then be set directly, as a fraction,
 * with an animation from zero, or through the data-binding attribute progress. Every setter first
 * cancels a running animator, so its update listener cannot overwrite the new value.
 */
package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.velviria.almanac.base.R

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private var progressColor = Color.parseColor("#E55050")
    private var bgColor = Color.parseColor("#F5F5F5")
    private var maxProgress = 100F
    private var progress = 50F
    private var anim = true
    private var animator: ValueAnimator? = null

    init {
        loadAttributes(attrs, defStyleAttr)
        setupPaint()
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ProgressView, defStyleAttr, 0
        )
        anim = typedArray.getBoolean(R.styleable.ProgressView_pv_anim, true)
        // maxProgress is read before the initial progress, so setProgressWithAnim, called below,
        // clamps against the XML maximum. A negative maximum makes coerceIn throw.
        maxProgress = typedArray.getInt(R.styleable.ProgressView_pv_maxProgress, 100).toFloat()
        val tmpProgress = typedArray.getInt(R.styleable.ProgressView_pv_progress, 0).toFloat()
        progressColor = typedArray.getColor(
            R.styleable.ProgressView_pv_progressColor,
            Color.parseColor("#E55050")
        )
        bgColor =
            typedArray.getColor(R.styleable.ProgressView_pv_bgColor, Color.parseColor("#F5F5F5"))
        typedArray.recycle()
        if (anim) {
            setProgressWithAnim(tmpProgress)
        } else {
            progress = tmpProgress
        }
    }

    private fun setupPaint() {
        paint.color = progressColor
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        // With a round cap and a stroke as wide as the height, each line extends height / 2 past
        // its end points, so a track from height / 2 to width - height / 2 spans the full width.
        paint.strokeWidth = height.toFloat()
        progress = progress.coerceAtMost(maxProgress)
        // Example: width 200 and progress 50 of 100 give 100 px. Any progress above maxProgress is
        // first clamped in the field itself.
        val progressLength = progress / maxProgress * width
        paint.color = bgColor
        canvas.drawLine(
            height / 2f,
            (height / 2 + 0).toFloat(),
            width - height / 2f,
            height / 2f,
            paint
        )
        // A zero or negative length skips the progress segment and leaves only the track.
        if (progressLength > 0) {
            paint.color = progressColor
            canvas.drawLine(
                height / 2f,
                (height / 2 + 0).toFloat(),
                progressLength,
                height / 2f,
                paint
            )
        }
    }

    fun setCurrentAndMax(current: Float, max: Float = 100F) {
        animator?.cancel()
        progress = current
        maxProgress = max
        invalidate()
    }

    /**
     * A value up to 1 is a fraction of maxProgress; a larger one is the progress itself.
     */
    fun setProgress(progress: Float) {
        animator?.cancel()
        // With maxProgress 100, 0.3 becomes 30 and 1 becomes 100, while 1.5 stays 1.5 out of 100.
        this.progress = if (progress > 1) progress else progress * maxProgress
        invalidate()
    }

    fun setProgressWithAnim(endProgress: Float, duration: Long = 1000) {
        this.animator?.cancel()
        // Always starts from 0, not from the current progress. An end of 150 with maxProgress 100
        // animates from 0 to 100.
        val animator = ValueAnimator.ofFloat(0f, endProgress.coerceIn(0f, maxProgress))
        this.animator = animator
        animator.duration = duration
        animator.addUpdateListener { animation: ValueAnimator ->
            progress = animation.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("progress")
        fun ProgressView.setDataList(progress: Float?) {
            progress?.apply {
                this@setDataList.animator?.cancel()
                // Scales by magnitude: 5 becomes 0.5, 45 becomes 0.45 and 450 becomes 0.45. Values
                // up to 1 and from 1000 upward are kept as they are. The result is multiplied by
                // maxProgress and assigned directly, bypassing the check in setProgress.
                val scaledProgress = when {
                    this > 1f && this < 10 -> {
                        this / 10
                    }

                    this >= 10 && this < 100 -> {
                        this / 100
                    }

                    this >= 100 && this < 1000 -> {
                        this / 1000
                    }

                    else -> {
                        this
                    }
                }
                this@setDataList.progress = scaledProgress * maxProgress
                invalidate()
            }
        }

    }
}
