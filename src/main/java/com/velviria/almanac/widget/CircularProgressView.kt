/*
 * Draws a ring-shaped progress indicator: a full background circle, then a foreground arc whose
 * sweep is progress as a percentage of 360 degrees. The constructor reads stroke widths, colours,
 * an optional two-colour gradient and the starting progress from XML attributes. onMeasure fits a
 * square arc rectangle inside the padding and rebuilds the gradient shader, and onDraw paints both
 * arcs in that rectangle. Setters change a paint or the progress and then invalidate. Each
 * progress change, including every frame of the animated setter, is passed to the optional
 * listener.
 */
package com.velviria.almanac.widget

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.velviria.almanac.base.R

@SuppressLint("CustomViewStyleable")
class CircularProgressView : View {

    companion object {
        /**
         * Degrees in a full circle; onDraw uses it for the background sweep and to scale progress.
         */
        private const val virtualTotalAngle = 360f

    }

    /**
     * Called from setProgress, so it sees every change, including each animation frame; when null,
     * nothing is notified.
     */
    private var progressChangeListener: ProgressChangeListener? = null

    //圆弧的矩形
    private var arcRect = RectF()

    //背景颜色
    private val backgroundPaint = Paint()

    //前景颜色
    private val progressPaint = Paint()

    //前景颜色渐变
    private var gradientColors: IntArray? = null

    //进度
    var progress: Int = 0
        /**
         * Only this class writes progress, and setProgress does not clamp it, so 150 gives a
         * 540-degree sweep.
         */
        private set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both paints are round-capped strokes; when attributes are absent the progress stroke is 10
     * and the track 5. The TypedArray is recycled once every value has been read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeCap = Paint.Cap.ROUND
        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.strokeWidth = ta.getDimension(R.styleable.CircularProgressView_circleBackgroundWidth, 5.0f)
        backgroundPaint.color = ta.getColor(R.styleable.CircularProgressView_circleBackgroundColor, Color.LTGRAY)

        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.isAntiAlias = true
        progressPaint.isDither = true
        progressPaint.strokeWidth = ta.getDimension(R.styleable.CircularProgressView_progressWidth, 10.0f)
        progressPaint.color = ta.getColor(R.styleable.CircularProgressView_progressColor, Color.BLUE)
        // -0x1 is the default for both gradient colours; a gradient is kept only when both
        // attributes give a different value, otherwise the plain progressColor is used.
        val progressStartColor = ta.getColor(R.styleable.CircularProgressView_progressStartColor, -0x1)
        val progressFirstColor = ta.getColor(R.styleable.CircularProgressView_progressFirstColor, -0x1)
        if (progressStartColor != -0x1 && progressFirstColor != -0x1) {
            gradientColors = intArrayOf(progressStartColor, progressFirstColor)
        }
        // Written straight to the field, so the XML value neither calls the listener nor animates.
        progress = ta.getInteger(R.styleable.CircularProgressView_progress, 0)
        ta.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        // The full track is drawn first so the progress arc lands on top of it.
        canvas.drawArc(arcRect, 0f, virtualTotalAngle, false, backgroundPaint)
        // The sweep is progress/100 of 360, starting at 275 degrees: progress 25 sweeps 90 degrees
        // and 100 closes the ring.
        canvas.drawArc(arcRect, 275f, progress * virtualTotalAngle / 100, false, progressPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val allWidth = measuredWidth - paddingLeft - paddingRight
        val allHeight = measuredHeight - paddingTop - paddingBottom
        // The side of the circle box is the smaller inner dimension minus the wider stroke,
        // leaving half a stroke on each side for the stroke that straddles the edge. A 200x100
        // view with no padding and strokes 5 and 10 gives 100 - 10 = 90.
        val circleSize = Math.min(allWidth, allHeight) - Math.max(backgroundPaint.strokeWidth, progressPaint.strokeWidth)
        // Centres the box: in that example left = (200 - 90) / 2 = 55 and top = (100 - 90) / 2 =
        // 5, so arcRect runs from 55,5 to 145,95.
        val left = paddingLeft + (allWidth - circleSize) / 2
        val top = paddingTop + (allHeight - circleSize) / 2
        arcRect.set(left.toFloat(), top.toFloat(), (left + circleSize).toFloat(), (top + circleSize).toFloat())

        //前景颜色渐变
        if (gradientColors != null && gradientColors!!.size > 1) {
            // The gradient runs vertically from y 0 to y measuredWidth and mirrors beyond that; it
            // is rebuilt on each measure so it follows the current width.
            progressPaint.shader = LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), gradientColors!!, null, Shader.TileMode.MIRROR)
        }
    }


    /**
     * 设置背景颜色
     *
     * @param color color
     */
    fun setCircularBackgroundColor(@ColorRes color: Int) {
        // Takes a colour resource id, which is resolved to a colour through the context.
        backgroundPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    /**
     * 设置背景宽度
     *
     * @param width width
     */
    fun setCircularBackgroundWidth(width: Float) {
        // Only the paint changes; invalidate does not remeasure, so arcRect keeps its old inset
        // until the next onMeasure.
        backgroundPaint.strokeWidth = width
        invalidate()
    }

    /**
     * 设置进度
     *
     * @param progress progress
     */
    fun setProgress(progress: Int) {
        // Stores the value unchecked, passes the same value to the listener, then redraws.
        this.progress = progress
        if (progressChangeListener != null) {
            progressChangeListener!!.onProgressChange(progress)
        }
        invalidate()
    }

    fun setProgressChangeListener(listener: ProgressChangeListener?) {
        progressChangeListener = listener
    }

    fun setProgress(progress: Int, animTime: Long) {
        if (animTime > 0) {
            // Always counts up from 0 to the target, not from the current progress, linearly over
            // animTime milliseconds. An animTime of 0 or less sets the value at once.
            val valueAnimator = ValueAnimator.ofInt(0, progress)
            valueAnimator.addUpdateListener { updateProgressFromAnimator(it) }
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.duration = animTime
            valueAnimator.start()
        } else {
            setProgress(progress)
        }
    }

    private fun updateProgressFromAnimator(animation: ValueAnimator) {
        // The animator comes from ofInt, so animatedValue is an Int.
        setProgress(animation.animatedValue as Int)
    }

    /**
     * 设置渐变颜色
     *
     * @param startColor color
     * @param firstColor color
     */
    fun setProgressColor(@ColorRes startColor: Int, @ColorRes firstColor: Int) {
        // Before the first measure, measuredWidth is 0 here; onMeasure later rebuilds the shader
        // from gradientColors.
        gradientColors = intArrayOf(ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, firstColor))
        progressPaint.shader = LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), gradientColors!!, null, Shader.TileMode.MIRROR)
        invalidate()
    }

    /**
     * 设置前景颜色
     *
     * @param color color
     */
    fun setProgressColor(@ColorRes color: Int) {
        progressPaint.color = ContextCompat.getColor(context, color)
        // Clears any gradient, because a shader takes precedence over the paint colour. The
        // colours go too, so onMeasure does not rebuild the shader.
        gradientColors = null
        progressPaint.shader = null
        invalidate()
    }

    /**
     * 设置穿入渐变色队列
     *
     * @param colorArray colorArray 颜色数组
     */
    fun setProgressColor(@ColorRes colorArray: IntArray?) {
        // Null arrays and arrays with fewer than two entries are ignored, and the current colour
        // or gradient stays.
        if (colorArray != null && colorArray.size >= 2) {
            gradientColors = IntArray(colorArray.size)
            for (i in colorArray.indices) {
                // Each entry is a colour resource id that is resolved to a colour.
                gradientColors!![i] = ContextCompat.getColor(context, colorArray[i])
            }
            progressPaint.shader = LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), gradientColors!!, null, Shader.TileMode.MIRROR)
            invalidate()
        }
    }

    /**
     * 设置进度条宽度
     *
     * @param width width
     */
    fun setProgressWidth(width: Float) {
        // As with the track width, arcRect is refitted only on the next measure.
        progressPaint.strokeWidth = width
        invalidate()
    }

    interface ProgressChangeListener {
        fun onProgressChange(progress: Int)
    }
}
