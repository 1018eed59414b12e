/*
 * Draws an image over a rounded, filled background and inside a rounded border whose
 * sweep-gradient colours keep rotating. onSizeChanged sizes both rectangles, builds the
 * SweepGradient around the view centre and starts the animator. Each animator frame writes degree,
 * whose setter invalidates, and onDraw rotates the gradient's local matrix by degree before
 * stroking the border. The animator is restarted on attach and on every size change and cancelled
 * on detach. startFluid cancels the previous animator before creating a new one, so only one runs
 * at a time.
 */
package com.velviria.almanac.torranix.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Property
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.velviria.almanac.utils.dp

/**
 * 描述：圆角边框流光动画控件
 */
class BorderAnimImageView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val bgRectF = RectF()
    private val defaultRadius = 5.dp.toFloat()
    private val defaultStrokeWidth = 3.dp
    private val mtx = Matrix()
    private val colors: IntArray

    private val positions: FloatArray

    init {
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = Color.parseColor("#ffe9c9")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = defaultStrokeWidth.toFloat()
        // Five stops at evenly spaced positions 0, 0.25, 0.5, 0.75 and 1 around the sweep; the
        // last colour is the same as the bgPaint fill.
        colors = intArrayOf(
                Color.parseColor("#ff0000"),
                Color.parseColor("#66ffff"),
                Color.parseColor("#00ff00"),
                Color.parseColor("#ff9900"),
                Color.parseColor("#ffe9c9")
        )
        positions = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f)
    }

    private var fluidAnim: ObjectAnimator? = null
    /**
     * Float::class.javaObjectType gives the boxed Float class that Property's generic type
     * expects, so ObjectAnimator sets degree through this accessor instead of looking up a setter
     * by name.
     */
    private val degreeProperty = object : Property<BorderAnimImageView, Float>(Float::class.javaObjectType, "degree") {
        override fun get(view: BorderAnimImageView): Float = view.degree
        override fun set(view: BorderAnimImageView, value: Float) {
            view.degree = value
        }
    }
    private lateinit var bounds: RectF

    /**
     * 执行动画的过程中，会持续赋值，并通知 invalidate 重绘
     */
    private var degree: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    fun cancelFluid() {
        fluidAnim?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFluid()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelFluid()
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters: the background goes first, then the image through super.onDraw, then the
        // border stroke on top of both.
        canvas.drawRoundRect(bgRectF, defaultRadius, defaultRadius, bgPaint)
        super.onDraw(canvas)
        mtx.reset()
        // The rotation pivots on the bounds centre, which is also the gradient centre, so the
        // colours spin in place around the border.
        mtx.setRotate(degree, bounds.centerX(), bounds.centerY())
        (paint.shader as SweepGradient).setLocalMatrix(mtx)
        canvas.drawRoundRect(rectF, defaultRadius, defaultRadius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // A stroke is centred on its path, so insetting by half the stroke width keeps the
        // border's outer edge on the view edge instead of cutting off half of it.
        rectF.left = defaultStrokeWidth / 2f
        rectF.top = defaultStrokeWidth / 2f
        rectF.right = bounds.width() - defaultStrokeWidth / 2f
        rectF.bottom = bounds.height() - defaultStrokeWidth / 2f
        paint.shader = SweepGradient(bounds.centerX(), bounds.centerY(), colors, positions)
        // The background is inset by the full stroke width so it sits inside the border's inner
        // edge.
        bgRectF.top = defaultStrokeWidth.toFloat()
        bgRectF.left = defaultStrokeWidth.toFloat()
        bgRectF.right = bounds.width() - defaultStrokeWidth
        bgRectF.bottom = bounds.height() - defaultStrokeWidth
        // startFluid also runs on attach; because it cancels first, the two calls never leave two
        // animators running.
        startFluid()
    }

    /**
     * 创建并开启流动动画
     */
    fun startFluid() {
        fluidAnim?.cancel()
        // The animator drives degree through degreeProperty. Each frame sets degree, and its
        // setter calls invalidate().
        fluidAnim = ObjectAnimator.ofFloat(this, degreeProperty, 0f, 360f).apply {
            // 0 to 360 degrees, linear, over 2000 ms and repeated forever: one full colour turn
            // every 2 seconds at constant speed.
            duration = 2000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
