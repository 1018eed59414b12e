/*
 * Draws a gray round-ended track across the full width and, over it, a colored round-ended bar
 * whose length shows progress. The length comes from currentValue/maxValue unless progressFraction
 * is above zero. progressFraction is a 0..1 fraction set by setProgress or the "progress" binding
 * adapter. Both lines share one Paint, whose color is switched before each line is drawn.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

class ProgressView : View {

    private val barPaint = Paint()

    private var barColor = Color.parseColor("#E55050")

    private var backgroundColor = Color.parseColor("#cccccc")

    private var maxValue = 100f
    private var currentValue = 50f

    /**
     * -1 marks it unset; zero is treated the same way and also falls back to current/max in
     * onDraw.
     */
    private var progressFraction = -1f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defAttr: Int)
            : super(context, attr, defAttr) {
        initAttributes(attr, defAttr)
        initPaints()
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
    }

    private fun initPaints() {
        barPaint.color = barColor
        barPaint.strokeCap = Paint.Cap.ROUND
        barPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        barPaint.strokeWidth = height.toFloat()

        if (currentValue > maxValue) {
            currentValue = maxValue
        }

        var valueToWidth = (currentValue / maxValue) * width

        // Only a positive fraction overrides, e.g. 0.3 on a 200px view gives a 60px end point.
        if (progressFraction > 0f) {
            valueToWidth = width * progressFraction
        }
        // 灰色背景条
        barPaint.color = backgroundColor
        // With round caps and a stroke as thick as the view, this line from height/2 to width -
        // height/2 fills the whole width.
        canvas.drawLine((height / 2f), (height / 2) + 0f, width - (height / 2f), height / 2f, barPaint)
        // 有色进度
        barPaint.color = barColor
        canvas.drawLine((height / 2f), (height / 2) + 0f, valueToWidth, height / 2f, barPaint)
    }

    fun setCurrentAndMax(valueToDraw: Float, maxValue: Float = 100f) {
        this.currentValue = valueToDraw
        this.maxValue = maxValue
        invalidate()
    }

    fun setProgress(valueToDraw: Float) {
        // Fractions above 1 are ignored, so the bar cannot run past the track.
        if (valueToDraw > 1) return
        this.progressFraction = valueToDraw
        invalidate()
    }

    companion object {
        @BindingAdapter("progress")
        @JvmStatic
        fun ProgressView.setDataList(progress: Float?) {
            progress?.let {
                var pregressValue = it
                // Uses the same size-based normalization as ProgressTextView: 7, 70 and 700 all
                // become 0.7, and values up to 1 pass through unchanged.
                if (pregressValue > 1 && pregressValue < 10) {
                    pregressValue /= 10
                } else if (pregressValue >= 10 && pregressValue < 100) {
                    pregressValue /= 100
                } else if (pregressValue >= 100 && pregressValue < 1000) {
                    pregressValue /= 1000
                }
                this.progressFraction = pregressValue
                invalidate()
            }
        }

    }
}
