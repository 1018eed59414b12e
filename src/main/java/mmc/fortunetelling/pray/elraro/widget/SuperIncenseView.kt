/*
 * Draws incenseCount copies of one decoded drawable, each scaled to incenseWidth by the view's
 * height and spread evenly across the width, with a random alpha picked per stick on every draw.
 * startAnim runs an endless 100 ms ValueAnimator whose repeat callback only calls invalidate, so
 * every cycle redraws with new alphas and the sticks flicker. stopAnim cancels that animator, and
 * detaching from the window calls stopAnim. onMeasure stores the size in fields that onDraw reads,
 * so drawing relies on a measure pass having run first.
 */
package mmc.fortunetelling.pray.elraro.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.util.AnimatorAdapter

/**
 * Draws a row of incense sticks with flickering alpha.
 */
class SuperIncenseView : View {

    /**
     * measured view width
     */
    private var measuredWidth: Int = 0
    /**
     * measured view height
     */
    private var measuredHeight: Int = 0
    /**
     * default height when not exact
     */
    private var defaultHeight: Int
    /**
     * default width when not exact
     */
    private var defaultWidth: Int
    /**
     * animator that triggers redraws
     */
    private var incenseAnimator: ValueAnimator? = null
    /**
     * paint for the incense bitmap
     */
    private val paint: Paint
    /**
     * incense stick image, scaled to incenseWidth and view height
     */
    private val incenseBitmap: Bitmap
    /**
     * number of incense sticks
     */
    private var incenseCount: Int = 3
    /**
     * width of one incense stick
     */
    private var incenseWidth: Int = dp2pxExt(8f)

    /**
     * matrix
     */
    private val matrix: Matrix

    constructor(context: Context) : super(context) {
        defaultWidth = dp2pxExt(50f)
        defaultHeight = dp2pxExt(50f)
        paint = Paint()
        // The bitmap is decoded once per view here; onDraw scales it through the matrix on every
        // frame instead of building scaled copies.
        incenseBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.lj_service_incense)
        matrix = Matrix()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        defaultWidth = dp2pxExt(50f)
        defaultHeight = dp2pxExt(50f)
        paint = Paint()
        incenseBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.lj_service_incense)
        matrix = Matrix()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        defaultWidth = dp2pxExt(50f)
        defaultHeight = dp2pxExt(50f)
        paint = Paint()
        incenseBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.lj_service_incense)
        matrix = Matrix()
    }

    /**
     * Updates the stick count and width; null keeps the current value.
     */
    fun configData(incenseSize: Int? = null, incenseWidth: Int? = null) {
        // A count of 0 makes the draw loop range 0..-1 empty, so nothing is drawn.
        this.incenseCount = incenseSize ?: this.incenseCount
        this.incenseWidth = incenseWidth ?: this.incenseWidth
        this.invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the endless animator from calling invalidate after the view has
        // left its window.
        this.stopAnim()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // (measuredWidth - incenseWidth) split into incenseCount + 1 gaps
        val gap = (measuredWidth - incenseWidth).toFloat() / (incenseCount + 1)
        // Example: measuredWidth 150, incenseWidth 24, 3 sticks gives gap = 126 / 4 = 31.5, so the
        // left edges fall at 31.5, 63 and 94.5, and the last stick ends at 118.5, leaving a 31.5
        // margin on both sides.
        for (i in 0..incenseCount - 1) {
            // Reset for each stick so the translations of earlier sticks do not pile up.
            matrix.reset()
            // Pre-concatenation applies the later preScale to the bitmap first and this
            // translation after it, so the offset is in view pixels rather than in scaled bitmap
            // units.
            matrix.preTranslate((i + 1) * gap, 0f)
            matrix.preScale(incenseWidth.toFloat() / incenseBitmap.width, measuredHeight.toFloat() / incenseBitmap.height)
            // Math.random() is in [0, 1), so the alpha falls in 150..209 and is drawn again for
            // each stick on each frame.
            paint.alpha = (150 + Math.random() * 60).toInt()
            canvas.drawBitmap(incenseBitmap, matrix, paint)
        }
    }

    /**
     * AT_MOST and UNSPECIFIED both fall back to the 50 dp defaults and ignore any limit the parent
     * passes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> measuredWidth = defaultWidth
            MeasureSpec.UNSPECIFIED -> measuredWidth = defaultWidth
        }
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> measuredHeight = defaultHeight
            MeasureSpec.UNSPECIFIED -> measuredHeight = defaultHeight
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun startAnim() {
        // A new animator is built only when there is none or the current one is not started, so a
        // second call while it runs does nothing, and a call after stopAnim replaces the cancelled
        // one.
        if (null == incenseAnimator || !incenseAnimator!!.isStarted) {
            // The animated values 0 and 1 are never read; the animator serves only as a clock for
            // redraws.
            incenseAnimator = ValueAnimator.ofInt(0, 1)
            incenseAnimator?.duration = 100
            incenseAnimator?.repeatCount = ValueAnimator.INFINITE
            incenseAnimator?.repeatMode = ValueAnimator.RESTART
            incenseAnimator?.addListener(object : AnimatorAdapter {
                override fun onAnimationStart(animator: Animator) {
                    super.onAnimationStart(animator)
                }

                override fun onAnimationCancel(animator: Animator) {
                    super.onAnimationCancel(animator)
                }

                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                }

                // Fires once per 100 ms cycle, so the view redraws about ten times a second while
                // the animation runs.
                override fun onAnimationRepeat(animation: Animator) {
                    invalidate()
                }
            })
            incenseAnimator?.start()
        }
    }

    fun stopAnim() {
        incenseAnimator?.cancel()
    }
}
