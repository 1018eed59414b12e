/*
 * Draws a list of Particle bitmaps and drives them with a ValueAnimator that serves only as a
 * frame clock. On each animator update, ShapeUpdateListener measures the time since the previous
 * update, passes it to each valid particle's caculate, and invalidates the view so onDraw paints
 * every particle with its own transform and alpha. Once no particle is valid, the animator is
 * cancelled. The particles are set through shapeEntity before start. pause and resume cancel and
 * restart the same animator, while cancel and reset also drop the animator listeners added through
 * start.
 */
package oms.mmc.centerservice.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.lang.ref.WeakReference
import oms.mmc.util.DateFormatUtils
import galmerio.view.Particle

class SuperShapeFlowView : View {
    private val paint = Paint()
    private val matrix = Matrix()
    /**
     * One list instance lives as long as the view, and the update listener keeps a weak reference
     * to this exact object.
     */
    private val shapeEntities: MutableList<Particle> = ArrayList<Particle>()
    /**
     * The 0..1 values are never read; the animator only supplies the update callbacks.
     */
    private val shapeAnimator = ValueAnimator.ofFloat(0f, 1f)

    constructor(context: Context) : super(context) {
        if (DateFormatUtils.hasHoneycomb()) {
            setLayerType(LAYER_TYPE_NONE, null)
        }

        shapeAnimator.addUpdateListener(ShapeUpdateListener(shapeEntities, shapeAnimator, this))
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (DateFormatUtils.hasHoneycomb()) {
            setLayerType(LAYER_TYPE_NONE, null)
        }

        shapeAnimator.addUpdateListener(ShapeUpdateListener(shapeEntities, shapeAnimator, this))
        setLayerType(LAYER_TYPE_NONE, null)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        if (DateFormatUtils.hasHoneycomb()) {
            setLayerType(LAYER_TYPE_NONE, null)
        }

        shapeAnimator.addUpdateListener(ShapeUpdateListener(shapeEntities, shapeAnimator, this))
    }

    var shapeEntity: List<Particle>
        get() = shapeEntities
        set(list) {
            // The existing list is filled in place, so the list held by ShapeUpdateListener sees
            // the new particles.
            this.shapeEntities.clear()
            this.shapeEntities.addAll(list)
        }

    fun cancel() {
        shapeAnimator.removeAllListeners()
        shapeAnimator.cancel()
        for (spriteBase: Particle? in shapeEntities) {
            spriteBase!!.remove()
        }
    }

    fun hasEntity(): Boolean {
        return shapeEntities.size != 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shapeAnimator.isStarted) {
            shapeAnimator.end()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (spriteBase: Particle? in shapeEntities) {
            paint.reset()
            matrix.reset()
            val scale: FloatArray = spriteBase!!.scale
            val translate: FloatArray = spriteBase.translate
            // The bitmap's centre is moved to the origin so that rotation (in degrees) and scale
            // act around it, and then the centre is placed at translate. For example, a 100x50
            // bitmap with translate (200, 300) is drawn centred on (200, 300).
            matrix.setTranslate(-spriteBase.width / 2f, -spriteBase.height / 2f)
            matrix.postRotate(spriteBase.rotation)
            matrix.postScale(scale[0], scale[1])
            matrix.postTranslate(translate[0], translate[1])
            paint.setAlpha(spriteBase.alpha)
            val bitmap: Bitmap? = spriteBase.bitmap
            bitmap?.let { canvas.drawBitmap(it, matrix, paint) }
        }
    }

    fun pause() {
        // Cancelling keeps the listeners and settings, so resume restarts with the same duration,
        // repeat count and start delay.
        shapeAnimator.cancel()
    }

    fun reset() {
        shapeAnimator.removeAllListeners()
        shapeAnimator.cancel()
        for (spriteBase: Particle? in shapeEntities) {
            spriteBase!!.reset()
        }
    }

    fun resume() {
        // The animation starts over from the beginning and waits out the start delay again.
        shapeAnimator.start()
    }

    @JvmOverloads
    fun start(
        repeat: Boolean = true,
        duration: Long = 3000,
        startDelay: Long = 300,
        listener: Animator.AnimatorListener? = null,
    ) {
        // With repeat false, the repeat count is left as it was, not set back to zero.
        if (repeat) {
            shapeAnimator.setRepeatCount(ValueAnimator.INFINITE)
        }
        if (listener != null) {
            // Each call adds the listener again; only cancel or reset remove such listeners.
            shapeAnimator.addListener(listener)
        }
        shapeAnimator.setStartDelay(startDelay)
        shapeAnimator.setDuration(duration)
        shapeAnimator.start()
    }

    fun start(listener: Animator.AnimatorListener?) {
        start(true, 3000, 300, listener)
    }

    fun start(startDelay: Long, listener: Animator.AnimatorListener?) {
        start(true, 3000, startDelay, listener)
    }

    class ShapeUpdateListener(
        shapeEntities: List<Particle>, shapeAnimator: ValueAnimator,
        shapeFlowView: SuperShapeFlowView,
    ) : ValueAnimator.AnimatorUpdateListener {
        private val entitiesRef = WeakReference(shapeEntities)
        private val animatorRef = WeakReference(shapeAnimator)
        private val viewRef = WeakReference(shapeFlowView)
        /**
         * This starts at 0, so the first update sees a gap of far more than one second and is
         * skipped.
         */
        private var lastFrameTime: Long = 0

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val view = viewRef.get()
            val entities = entitiesRef.get()
            val animator = animatorRef.get()
            // If any of the three has already been collected, the update does nothing.
            if (view == null || entities == null || animator == null) return

            val currentTime: Long = System.currentTimeMillis()
            val time = (currentTime - lastFrameTime) / 1000f
            lastFrameTime = currentTime

            // Gaps of one second or more are skipped, but lastFrameTime is still updated, so the
            // next frame gets a short gap; for example, 16 ms gives 0.016.
            if (time < 1) {
                var over = 0
                for (spriteBase in entities) {
                    if (!spriteBase.isValid()) {
                        over++
                        continue
                    }
                    spriteBase.caculate(time)
                }
                // An empty list also gives over == size (0 == 0), so the animator is cancelled at
                // once.
                if (over != entities.size) {
                    view.invalidate()
                } else {
                    animator.cancel()
                }
            }
        }
    }
}
