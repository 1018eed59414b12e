/*
 * Draws a round-ended bar filled with a gradient from a bar color to its translucent form, with a
 * text label placed just past the bar's end. The bar's length comes from currentValue/maxValue,
 * set by setCurrentAndMax, until animatedProgress is set. After that it comes from
 * animatedProgress, which setProgress animates up from zero and the "progress" binding adapter
 * sets directly. animatedProgress is kept on the maxValue scale, so onDraw divides it by maxValue.
 * The gradient colors come only from setBarColor, so that call must come before the first draw for
 * the bar to show them.
 */
package com.velviria.almanac.fate.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.databinding.BindingAdapter

import com.velviria.almanac.base.ext.dp2pxExt

class ProgressTextView : View {

    private val barPaint = Paint()
    private val textPaint = Paint()

    private var barColor = Color.parseColor("#E55050")
    private var textColor = Color.parseColor("#B51D1D")

    /**
     * Holds the two gradient end colors, the bar color and its copy with alpha 90, which
     * setBarColor fills in.
     */
    private var gradientColors = IntArray(2)

    private var maxValue = 100f
    private var currentValue = 50f

    private var animatedProgress = -1f

    private var progressAnimator: ValueAnimator? = null

    private var text = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defAttr: Int)
            : super(context, attr, defAttr) {
        initAttributes(attr, defAttr)
        initPaints()
    }

    /**
     * Keeps the RGB channels and sets alpha to 90 of 255, giving the gradient's far-end color.
     */
    private fun makeTranslucent(color: Int): Int {
        return Color.argb(90, Color.red(color), Color.green(color), Color.blue(color))
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
    }

    private fun initPaints() {
        barPaint.color = barColor
        barPaint.strokeCap = Paint.Cap.ROUND
        barPaint.style = Paint.Style.FILL

        textPaint.color = textColor
        textPaint.textSize = 11f.dp2pxExt().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is as thick as the view, and the ROUND cap adds height/2 at each end, so a
        // line from height/2 to valueToWidth covers x from 0 to valueToWidth + height/2.
        barPaint.strokeWidth = height.toFloat()

        // Clamps the stored value so the fallback bar never passes the full width, e.g. 150 of 100
        // is drawn as 100.
        if (currentValue > maxValue) {
            currentValue = maxValue
        }

        var valueToWidth = (currentValue / maxValue) * width

        // Once set (-1 until then), animatedProgress overrides current/max, zero included, and is
        // read on the maxValue scale, e.g. 50 of 100 on a 200px view gives 100px.
        if (animatedProgress >= 0f) {
            valueToWidth = width * (animatedProgress / maxValue)
        }

        // The gradient runs from 0 to valueToWidth + height, past the rounded tip, and CLAMP holds
        // the end color beyond that point.
        val gradient = LinearGradient(0f, 0f, (valueToWidth + height), 0f, gradientColors, null, Shader.TileMode.CLAMP)

        barPaint.shader = gradient

        canvas.drawLine((height / 2f), (height / 2) + 0f, valueToWidth , height / 2f, barPaint)
        // The label starts 40px right of the bar's end point, with its baseline 11px above the
        // bottom edge.
        canvas.drawText(text, valueToWidth +40  , height.toFloat() - 11f, textPaint)
    }

    fun setBarColor(value: Int) {
        barColor = value
        gradientColors = intArrayOf(
            barColor,
            makeTranslucent(barColor)
        )
    }

    /**
     * Moves only the fallback bar; once animatedProgress is 0 or more, onDraw uses it instead.
     */
    fun setCurrentAndMax(valueToDraw: Float, maxValue: Float = 100f) {
        this.currentValue = valueToDraw
        this.maxValue = maxValue
        invalidate()
    }

    fun setProgress(valueToDraw: Float, text: String, animTime: Long = 1000L) {
        // Values over 100 are dropped and leave both the text and the bar unchanged.
        if (valueToDraw > 100f) return
        this.text = text
        progressAnimator?.cancel()
        if (animTime > 0) {
            // Each call restarts from 0 and cancels an animator that is already running.
            progressAnimator = ValueAnimator.ofFloat(0f, valueToDraw).apply {
                addUpdateListener { updateProgress(this@ProgressTextView, it) }
                interpolator = LinearInterpolator()
                duration = animTime
                start()
            }
        } else {
            // With animTime 0 or less the bar jumps straight to the value without animating.
            animatedProgress = valueToDraw
            invalidate()
        }
    }

    companion object {
        @BindingAdapter("progress")
        @JvmStatic
        fun ProgressTextView.setDataList(progress: Float?) {
            // A null progress leaves the view unchanged.
            progress?.let {
                var pregressValue = it
                // Turns the number into a fraction by its size: 5 becomes 0.5, 45 becomes 0.45 and
                // 450 becomes 0.45. Values up to 1, and values of 1000 or more, are kept as they
                // are.
                if (pregressValue > 1 && pregressValue < 10) {
                    pregressValue /= 10
                } else if (pregressValue >= 10 && pregressValue < 100) {
                    pregressValue /= 100
                } else if (pregressValue >= 100 && pregressValue < 1000) {
                    pregressValue /= 1000
                }
                // Scales the fraction to the maxValue scale that onDraw reads, e.g. 0.45 with a
                // max of 100 gives 45, which fills 45% of the width.
                this.animatedProgress = pregressValue * maxValue
                invalidate()
            }

        }

        /**
         * Runs on each animator frame; postInvalidate requests a redraw with the new value.
         */
        private fun updateProgress(view: ProgressTextView, animation: ValueAnimator) {
            view.animatedProgress = animation.animatedValue as Float
            view.postInvalidate()
        }
    }
}
