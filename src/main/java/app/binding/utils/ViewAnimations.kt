/*
 * Builds and starts property animations on Android views: fades, an endless alpha pulse, a
 * vertical float, scale, rotation and translation for one view, plus cutting, fanning and
 * shuffling effects for a list of card views. Most public methods configure ObjectAnimator,
 * ValueAnimator or AnimatorSet objects and start them on the spot. doObjectAnimatorOfFloat and
 * doObjectAnimatorOfMultiFloat return unstarted animators, and doScaleAnim builds its two axes
 * through the second of these. doScroll sets rotation directly and animates nothing. The
 * path-based methods drive ValueAnimator.ofObject with BezierPointEvaluator and copy each animated
 * PointF onto the view's x and y through private update helpers. The object keeps no state of its
 * own; all state lives in the views and animators.
 */
package app.binding.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.PointF
import android.util.Property
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.velviria.almanac.base.ext.dp2pxExt

/**
 * View 动画统一收口类
 */
object ViewAnimations {

    /**
     * Fades the view in over 500 ms, holds it opaque for delay ms, then fades it out over 500 ms.
     * animTime is the start delay of the whole sequence, not a duration. For example, animTime 200
     * and delay 1000 end the cycle 200+500+1000+500 = 2200 ms after the call. The returned set is
     * the caller's handle for cancelling it.
     */
    @SuppressLint("WrongConstant")
    fun doShowWaitHideAnim(
        animView: View,
        animTime: Long = 0,
        delay: Long,
        endListener: AnimatorListenerAdapter? = null
    ): AnimatorSet {
        animView.visibility = View.VISIBLE

        val animatorSet = AnimatorSet()

        val bobAnim = ObjectAnimator.ofFloat(animView, View.ALPHA, 0f, 1f)
        // A constant 1→1 animator acts as a timed pause, so playSequentially can place the hold
        // between the fade-in and the fade-out.
        val waitAnim = ObjectAnimator.ofFloat(animView, View.ALPHA, 1f, 1f)
        val hideAnim = ObjectAnimator.ofFloat(animView, View.ALPHA, 1f, 0f)

        bobAnim.duration = 500
        waitAnim.duration = delay
        hideAnim.duration = 500

        animatorSet.playSequentially(bobAnim, waitAnim, hideAnim)
        // Attached to the set rather than to a step, so its end callback comes once, after the
        // fade-out.
        endListener?.run { animatorSet.addListener(endListener) }
        animatorSet.startDelay = animTime
        animatorSet.start()

        return animatorSet
    }

    /**
     * Always starts from alpha 0 rather than the view's current alpha, with ease-in-out timing.
     */
    fun doShowAnim(
        animView: View,
        duration: Long,
        delay: Long = 0,
        listener: AnimatorListenerAdapter? = null
    ) {
        animView.visibility = View.VISIBLE
        val anim = ObjectAnimator.ofFloat(animView, View.ALPHA, 0f, 1f)
        anim.duration = duration
        anim.interpolator = AccelerateDecelerateInterpolator()
        listener?.run { anim.addListener(listener) }
        anim.startDelay = delay
        anim.start()
    }

    fun doHideAnim(
        animView: View,
        duration: Long,
        delay: Long = 0,
        listener: AnimatorListenerAdapter? = null
    ) {
        // Made VISIBLE even for a fade-out, and left VISIBLE at alpha 0 afterwards; any visibility
        // change belongs in the listener.
        animView.visibility = View.VISIBLE
        val anim = ObjectAnimator.ofFloat(animView, View.ALPHA, 1f, 0f)
        anim.duration = duration
        anim.interpolator = AccelerateDecelerateInterpolator()
        listener?.run { anim.addListener(listener) }
        anim.startDelay = delay
        anim.start()
    }

    /**
     * Pulses alpha through 0.8, 0.1, 0.8, 0.2 and 0.8, repeating without end. The five values give
     * four equal segments, so duration 2000 means 500 ms per step. The returned Animator is the
     * handle for stopping it, and the listener's end callback comes only after it is cancelled or
     * ended.
     */
    @SuppressLint("WrongConstant")
    fun doShowHideAnim(
        animView: View,
        duration: Long,
        delay: Long = 0,
        listener: AnimatorListenerAdapter? = null
    ): Animator {
        animView.visibility = View.VISIBLE
        val anim = ObjectAnimator.ofFloat(animView, View.ALPHA, 0.8f, 0.1f, 0.8f, 0.2f, 0.8f)
        anim.duration = duration
        anim.repeatCount = ValueAnimator.INFINITE
        anim.repeatMode = ValueAnimator.INFINITE
        anim.interpolator = AccelerateDecelerateInterpolator()
        listener?.run { anim.addListener(listener) }
        anim.startDelay = delay
        anim.start()
        return anim
    }

    /**
     * Bobs translationY from 0 to -25 px, back to 0, to +25 px and back to 0, repeating without
     * end. Nothing is returned, so only the animator passed to the listener's callbacks gives
     * access to it.
     */
    @SuppressLint("WrongConstant")
    fun doSuspendAnim(
        animView: View,
        duration: Long,
        delay: Long = 0,
        listener: AnimatorListenerAdapter? = null
    ) {
        val anim = ObjectAnimator.ofFloat(animView, View.TRANSLATION_Y, 0f, -25f, 0f, 25f, 0f)
        anim.duration = duration
        anim.repeatMode = ValueAnimator.INFINITE
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = AccelerateDecelerateInterpolator()
        listener?.run { anim.addListener(listener) }
        anim.startDelay = delay
        anim.start()
    }

    /**
     * Scales X and Y through the same keyframes; for example, values 1f, 1.2f, 1f grows the view
     * by 20% and back. Both axes share the duration, delay, repeat settings and timeInterpolator.
     */
    fun doScaleAnim(
        animView: View,
        duration: Long,
        delay: Long,
        timeInterpolator: TimeInterpolator,
        repeatCount: Int? = null,
        repeatMode: Int? = null,
        listener: Animator.AnimatorListener? = null,
        vararg values: Float
    ) {
        val animatorList = ArrayList<Animator>()

        val scaleXAnim = doObjectAnimatorOfMultiFloat(
            animView, View.SCALE_X,
            duration, delay,
            repeatCount, repeatMode,
            *values
        )

        // Set after creation, so it replaces the LinearInterpolator that
        // doObjectAnimatorOfMultiFloat chose.
        scaleXAnim.interpolator = timeInterpolator

        val scaleYAnim = doObjectAnimatorOfMultiFloat(
            animView, View.SCALE_Y,
            duration, delay,
            repeatCount, repeatMode,
            *values
        )

        scaleYAnim.interpolator = timeInterpolator

        animatorList.add(scaleXAnim)
        animatorList.add(scaleYAnim)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorList.toList())
        // On the set, so the end callback fires once, after both axes finish.
        listener?.let { animatorSet.addListener(listener) }
        animatorSet.start()
    }

    /**
     * Builds a two-value float animator on any View property with linear timing and returns it
     * unstarted, so the caller must call start(). A null repeatCount or repeatMode keeps
     * ObjectAnimator's defaults.
     */
    fun doObjectAnimatorOfFloat(
        animView: View,
        viewProperty: Property<View, Float>,
        duration: Long,
        startValue: Float,
        endValue: Float,
        delay: Long = 0,
        repeatCount: Int? = null,
        repeatMode: Int? = null,
        listener: AnimatorListenerAdapter? = null,
        updateListener: ValueAnimator.AnimatorUpdateListener? = null
    ): ObjectAnimator {

        val objectAnimator = ObjectAnimator.ofFloat(animView, viewProperty, startValue, endValue)

        objectAnimator?.duration = duration

        repeatCount?.let { objectAnimator?.repeatCount = repeatCount }

        repeatMode?.let { objectAnimator?.repeatMode = repeatMode }

        objectAnimator?.interpolator = LinearInterpolator()

        listener?.let { objectAnimator?.addListener(listener) }

        updateListener?.let { objectAnimator.addUpdateListener(updateListener) }

        objectAnimator.startDelay = delay

        return objectAnimator
    }

    /**
     * Configured like doObjectAnimatorOfFloat, but with any number of keyframes and no listeners;
     * it is also returned unstarted. With a single value, ObjectAnimator treats it as the end
     * value and reads the start from the property.
     */
    fun doObjectAnimatorOfMultiFloat(
        animView: View,
        viewProperty: Property<View, Float>,
        duration: Long,
        delay: Long = 0,
        repeatCount: Int? = null,
        repeatMode: Int? = null,
        vararg values: Float
    ): ObjectAnimator {

        val objectAnimator = ObjectAnimator.ofFloat(animView, viewProperty, *values)

        objectAnimator?.duration = duration

        repeatCount?.let { objectAnimator?.repeatCount = repeatCount }

        repeatMode?.let { objectAnimator?.repeatMode = repeatMode }

        objectAnimator?.interpolator = LinearInterpolator()

        objectAnimator.startDelay = delay

        return objectAnimator
    }

    /**
     * Rotates between the absolute angles startValue and endValue, in degrees, with ease-in-out
     * timing. The rotation starts from startValue, not from the view's current angle.
     */
    fun doRotationAnim(
        animView: View,
        duration: Long,
        startValue: Float,
        endValue: Float,
        delay: Long = 0,
        listener: AnimatorListenerAdapter? = null,
        updateListener: ValueAnimator.AnimatorUpdateListener? = null
    ) {
        val anim = ObjectAnimator.ofFloat(animView, View.ROTATION, startValue, endValue)
        anim?.duration = duration
        anim?.interpolator = AccelerateDecelerateInterpolator()
        listener?.run { anim?.addListener(listener) }

        updateListener?.run {
            anim.addUpdateListener(updateListener)
        }

        anim.startDelay = delay
        anim.start()
    }

    /**
     * startPointF and endPointF are translation offsets, not absolute positions. While the view
     * moves, its scale goes 1→3→1, peaking mid-path. The set's duration and interpolator apply to
     * all four animators, so animTime 600 reaches 3× at 300 ms.
     */
    fun doTranslationAnim(
        animView: View,
        animTime: Long,
        startPointF: PointF,
        endPointF: PointF,
        delay: Long = 0,
        listener: AnimatorListenerAdapter? = null
    ) {
        val animatorSet = AnimatorSet()
        val anim1 = ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, startPointF.x, endPointF.x)
        val anim2 = ObjectAnimator.ofFloat(animView, View.TRANSLATION_Y, startPointF.y, endPointF.y)

        val anim3 = ObjectAnimator.ofFloat(animView, View.SCALE_X, 1f, 3f, 1f)
        val anim4 = ObjectAnimator.ofFloat(animView, View.SCALE_Y, 1f, 3f, 1f)

        animatorSet.playTogether(anim1, anim2, anim3, anim4)
        animatorSet.duration = animTime
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        listener?.run { animatorSet.addListener(listener) }
        animatorSet.startDelay = delay
        animatorSet.start()
    }

    /**
     * Plays three stages in order. First, a 150 ms rotation from 60° to 0° runs card by card on
     * selected cards. Next, all cards move to translationY keyHeight in 600 ms. Last, all cards
     * rotate out to a fan over 800 ms. The list must not be empty, because the middle card is read
     * first.
     */
    fun startCuttingCardAnim3(
        childViewList: List<View>,
        screenWidth: Float,
        keyHeight: Float,
        listener: AnimatorListenerAdapter? = null
    ) {

        val animatorSet = AnimatorSet()
        val anim1 = AnimatorSet()
        val anim2 = AnimatorSet()
        val anim3 = AnimatorSet()

        val valueAnimatorList1 = ArrayList<Animator>()
        val valueAnimatorList2 = ArrayList<Animator>()
        val valueAnimatorList3 = ArrayList<Animator>()
        // Every card shares this pivotX and a pivotY of screenWidth, so all of them swing about
        // one common point below the deck.
        val pivotX = childViewList[childViewList.size / 2].layoutParams.width / 2f

        for ((index, view) in childViewList.withIndex()) {
            view.pivotX = pivotX
            view.pivotY = screenWidth

            // Selects every fourth card and the last two. With 10 cards this is indices 0, 4 and
            // 8, plus 8 and 9, i.e. 0, 4, 8, 9.
            if (index % 4 == 0 || index == childViewList.size - 1 || index == childViewList.size - 2) {
                val anim = ObjectAnimator.ofFloat(view, View.ROTATION, 60f, 0f)
                anim.duration = 150
                valueAnimatorList1.add(anim)

            }

            valueAnimatorList2.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.TRANSLATION_Y,
                    view.y,
                    keyHeight
                )
            )

            // The fan angle rises evenly with index: for 4 cards, 360/4*(i+1) - 180 gives -90, 0,
            // 90 and 180 degrees.
            valueAnimatorList3.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.ROTATION,
                    0f,
                    360f / childViewList.size * (index + 1) + -180f
                )
            )
        }
        // anim1 gets no duration of its own, so the 150 ms per-card durations stay in force.
        // Sequential play makes this stage last 150 ms per selected card, e.g. 600 ms for 10
        // cards.
        anim1?.interpolator = LinearInterpolator()
        anim1?.startDelay = 100
        anim1.playSequentially(valueAnimatorList1)

        anim2?.interpolator = LinearInterpolator()
        anim2?.startDelay = 100
        // A set's duration overrides each child's, so all translations finish together after 600
        // ms.
        anim2.duration = 600
        anim2.playTogether(valueAnimatorList2)

        anim3?.interpolator = LinearInterpolator()
        anim3?.startDelay = 100
        anim3.duration = 800
        anim3.playTogether(valueAnimatorList3)

        // Each stage also waits its own 100 ms startDelay before playing, which adds 300 ms to the
        // total.
        animatorSet.playSequentially(anim1, anim2, anim3)
        listener?.let { animatorSet.addListener(listener) }
        animatorSet.start()
    }

    /**
     * 开始切牌动画
     */
    fun startCuttingCardAnim2(
        childViewList: List<View>,
        screenWidth: Float,
        keyHeight: Float,
        listener: AnimatorListenerAdapter? = null
    ) {
        // Returns before the middle card is read, so an empty list does nothing and never calls
        // the listener.
        if (childViewList.isNullOrEmpty()) return

        val animatorSet = AnimatorSet()
        val anim1 = AnimatorSet()
        val anim2 = AnimatorSet()
        val anim3 = AnimatorSet()
        val anim4 = AnimatorSet()

        val valueAnimatorList1 = ArrayList<Animator>()
        val valueAnimatorList2 = ArrayList<Animator>()
        val valueAnimatorList3 = ArrayList<Animator>()
        val valueAnimatorList4 = ArrayList<Animator>()
        val pivotX = childViewList[childViewList.size / 2].layoutParams.width / 2f

        // Two thirds of the gap between the smaller of screenWidth and keyHeight and the middle
        // card's larger side. For example, 1080, 900 and a 200×300 card give (900-300)/3*2 = 400.
        val pivotY = (kotlin.math.min(screenWidth, keyHeight) - kotlin.math.max(
            childViewList[childViewList.size / 2].layoutParams.height,
            childViewList[childViewList.size / 2].layoutParams.width
        )) / 3f * 2

        for ((index, view) in childViewList.withIndex()) {
            view.pivotX = pivotX
            view.pivotY = pivotY

            // Each animator swings a card out to an index-based angle and back to 0. For 4 cards,
            // stage one reaches -90, 0, 90 and 180.
            valueAnimatorList1.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.ROTATION,
                    0f,
                    360f / childViewList.size * (index + 1) + (-180),
                    0f
                )
            )

            // Mirror of stage one: for 4 cards, 90, 0, -90 and -180.
            valueAnimatorList2.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.ROTATION,
                    0f,
                    180 - 360f / childViewList.size * (index + 1),
                    0f
                )
            )

            // Narrower 120° spread: for 4 cards, -30, 0, 30 and 60.
            valueAnimatorList3.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.ROTATION,
                    0f,
                    120f / childViewList.size * (index + 1) + (-60),
                    0f
                )
            )

            // Reversed 300° spread: for 4 cards, 75, 0, -75 and -150.
            valueAnimatorList4.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.ROTATION,
                    0f,
                    150 - 300f / childViewList.size * (index + 1),
                    0f
                )
            )
        }
        // The stages take 400, 500, 400 and 500 ms, each after a 100 ms start delay, so the
        // sequence runs about 2200 ms.
        anim1?.interpolator = LinearInterpolator()
        anim1?.startDelay = 100
        anim1?.duration = 400
        anim1?.playTogether(valueAnimatorList1)

        anim2?.interpolator = LinearInterpolator()
        anim2?.startDelay = 100
        anim2?.duration = 500
        anim2?.playTogether(valueAnimatorList2)

        anim3?.interpolator = LinearInterpolator()
        anim3?.startDelay = 100
        anim3?.duration = 400
        anim3?.playTogether(valueAnimatorList3)

        anim4?.interpolator = LinearInterpolator()
        anim4?.startDelay = 100
        anim4?.duration = 500
        anim4?.playTogether(valueAnimatorList4)

        animatorSet.playSequentially(anim1, anim2, anim3, anim4)
        listener?.let { animatorSet.addListener(listener) }
        animatorSet.start()
    }

    /**
     * 切牌动画一共有四个动作，所以这里需要有四个动画集合（AnimatorSet），
     * 依次播放：下移、两次左右抖动、上移复位
     */
    fun startCuttingCardAnim(
        childViewList: List<View>,
        maxY: Float,
        centerY: Float,
        listener: AnimatorListenerAdapter? = null
    ) {

        val animatorSet = AnimatorSet()
        val anim1 = AnimatorSet()
        val anim2 = AnimatorSet()
        val anim3 = AnimatorSet()
        val anim4 = AnimatorSet()

        val valueAnimatorList1 = ArrayList<Animator>()
        val valueAnimatorList2 = ArrayList<Animator>()
        val valueAnimatorList3 = ArrayList<Animator>()
        val valueAnimatorList4 = ArrayList<Animator>()

        for ((index, view) in childViewList.withIndex()) {
            // Stage four uses the same two values in reverse, so each card ends at the
            // translationY value it started from here.
            valueAnimatorList1.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.TRANSLATION_Y,
                    view.y,
                    view.y + centerY
                )
            )

            // Shakes sideways with amplitude maxY. Cards in the first third move left first, cards
            // past two thirds move right first, and the rest get no animator in this stage. With 9
            // cards, size/3 = 3 and size/3*2 = 6, so indices 0–2 go left first, 7–8 go right
            // first, and 3–6 stay still.
            if (index < childViewList.size / 3) {
                valueAnimatorList2.add(
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_X,
                        view.x,
                        view.x - maxY,
                        view.x,
                        view.x + maxY,
                        view.x
                    )
                )
            } else if (index > childViewList.size / 3 * 2) {
                valueAnimatorList2.add(
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_X,
                        view.x,
                        view.x + maxY,
                        view.x,
                        view.x - maxY,
                        view.x
                    )
                )
            }

            // Splits the deck in half instead: with 9 cards, indices 0–3 move left first and 4–8
            // right first, so every card shakes.
            if (index < childViewList.size / 2) {
                valueAnimatorList3.add(
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_X,
                        view.x,
                        view.x - maxY,
                        view.x,
                        view.x + maxY,
                        view.x
                    )
                )
            } else {
                valueAnimatorList3.add(
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_X,
                        view.x,
                        view.x + maxY,
                        view.x,
                        view.x - maxY,
                        view.x
                    )
                )
            }

            valueAnimatorList4.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.TRANSLATION_Y,
                    view.y + centerY,
                    view.y
                )
            )
        }

        // The stages last 300, 500, 500 and 300 ms, each after a 100 ms delay. No interpolator is
        // set, so the children keep ValueAnimator's default.
        anim1?.startDelay = 100
        anim1?.duration = 300
        anim1?.playTogether(valueAnimatorList1)

        anim2?.startDelay = 100
        anim2?.duration = 500
        anim2?.playTogether(valueAnimatorList2)

        anim3?.startDelay = 100
        anim3?.duration = 500
        anim3?.playTogether(valueAnimatorList3)

        anim4?.startDelay = 100
        anim4?.duration = 300
        anim4?.playTogether(valueAnimatorList4)

        animatorSet.playSequentially(anim1, anim2, anim3, anim4)
        listener?.let { animatorSet.addListener(listener) }
        animatorSet.start()
    }

    /**
     * 正位移动画
     */
    private fun onTotemForwardUpdate(view: View, animation: ValueAnimator) {
        // Copies the evaluator's current PointF onto the view's absolute x and y; a value that is
        // not a PointF is ignored.
        val currentPoint = animation.animatedValue as? PointF
        currentPoint?.let {
            view.x = currentPoint.x
            view.y = currentPoint.y
        }
    }

    /**
     * 反位移动画
     */
    private fun onTotemBackUpdate(view: View, animation: ValueAnimator) {
        // Same copy as onTotemForwardUpdate, used for the return leg.
        val currentPoint = animation.animatedValue as? PointF
        currentPoint?.let {
            view.x = currentPoint.x
            view.y = currentPoint.y
        }
    }

    /**
     * 对牌堆整体做洗牌动画，根据计算得到的所有条目View的最大宽度和最大高度，整体组合在一起
     */
    fun doTotemCardShuffleAnim(
        cardViewList: List<View?>,
        listener: Animator.AnimatorListener? = null
    ) {
        val animatorSet = AnimatorSet()
        val valueAnimatorSetList = ArrayList<Animator>()

        //计算最大区域
        var minX = 100000f
        // Starts the minimum at 100000 and the maximum at 0, so the first non-null card replaces
        // them; null entries are skipped here and below.
        var minY = 100000f
        var maxY = 0f
        var maxX = 0f
        for (view in cardViewList) {
            view?.let {
                maxX = Math.max(maxX, view.x)
                maxY = Math.max(maxY, view.y)
                minX = Math.min(minX, view.x)
                minY = Math.min(minY, view.y)
            }
        }

        // Half the spread of card positions: x from 100 to 500 gives disX 200.
        var disX = (maxX - minX) / 2f
        var disY = (maxY - minY) / 2f

        for ((i, view) in cardViewList.withIndex()) {
            view?.let {

                val insideDis = Math.random().toFloat()

                // The peak is an absolute point between disX/2 and 1.5·disX (and likewise for y),
                // using one random factor for both axes. With disX 200 and insideDis 0.5, the peak
                // x is 100 + 100 = 200.
                val maxPointF = PointF(disX / 2f + disX * insideDis, disY / 2f + disY * insideDis)

                // Each card gets 1200 ms up to just under 1700 ms in total; insideDis 0.5 gives
                // 1450 ms.
                val duration = (insideDis * 500L).toLong() + 1200L

                // Staggers by 5 ms per index, counting null entries, so card 10 starts 50 ms after
                // card 0.
                val delay = i * 5L

                val forwardAnimatorSet = AnimatorSet()

                val showAnimatorSet = AnimatorSet()
                val hideAnimatorSet = AnimatorSet()

                // Captured before any animation runs, so the return leg ends exactly where the
                // card started.
                val originPoint = PointF(view.x, view.y)

                //正向动画
                val showAnim = ValueAnimator.ofObject(
                    BezierPointEvaluator(PointF(maxPointF.x, originPoint.y)),
                    originPoint,
                    maxPointF
                )

                showAnim.addUpdateListener { animation ->
                    onTotemForwardUpdate(view, animation)
                }

                //反向动画
                val hideAnim = ValueAnimator.ofObject(
                    BezierPointEvaluator(PointF(originPoint.x, maxPointF.y)),
                    maxPointF,
                    originPoint
                )
                // The return leg's evaluator gets the origin's x and the peak's y, the reverse of
                // the outward leg's peak x and origin y.
                hideAnim.addUpdateListener { animation ->
                    onTotemBackUpdate(view, animation)
                }

                val spinAnim = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 720f)

                showAnim.interpolator = LinearInterpolator()
                hideAnim.interpolator = LinearInterpolator()
                spinAnim.interpolator = LinearInterpolator()

                showAnimatorSet.playTogether(showAnim, spinAnim)
                // The set durations override their children, so each leg gets half the duration;
                // 1450 gives 725 ms per leg.
                showAnimatorSet.duration = duration/2
                hideAnimatorSet.playTogether(hideAnim, spinAnim)
                hideAnimatorSet.duration = duration / 2

                forwardAnimatorSet.startDelay = delay
                forwardAnimatorSet.playSequentially(showAnimatorSet, hideAnimatorSet)

                valueAnimatorSetList.add(forwardAnimatorSet)
            }
        }

        // All cards play together, so the listener fires after the last staggered card returns.
        animatorSet.playTogether(valueAnimatorSetList)
        listener?.let {
            animatorSet.addListener(listener)
        }
        animatorSet.start()
    }

    /**
     * 对牌做洗牌动画，每张牌沿贝塞尔曲线移出再移回，同时旋转
     */
    fun startCardShuffleAnim(
        cardViewList: List<View>,
        realWidth: Float,
        realHeight: Float,
        listener: Animator.AnimatorListener? = null
    ) {

        val animatorSet = AnimatorSet()
        val valueAnimatorSetList = ArrayList<Animator>()

        for ((i, view) in cardViewList.withIndex()) {

            val maxPointF = PointF(0f, 0f)
            val minPointF = PointF(0f, 0f)

            val insideDis = Math.random().toFloat()

            // Per-card total from 1000 ms to just under 1500 ms, split evenly between the two
            // legs.
            val duration = (500L * insideDis).toLong() + 1000L

            val delay = i * 5L

            val forwardAnimatorSet = AnimatorSet()

            val showAnimatorSet = AnimatorSet()
            val hideAnimatorSet = AnimatorSet()

            // disX ranges from realWidth/2 to 7/6·realWidth, and disY from -realHeight/4 to
            // realHeight/2, with one random factor for both. realWidth 900, realHeight 1600 and
            // insideDis 0.5 give disX 300+450 = 750 and disY 600-400 = 200.
            val disX = realWidth / 3f * 2f * insideDis + realWidth / 2f
            val disY = realHeight / 4f * 3f * insideDis + -realHeight / 4f

            // Distance of the turnaround point above realHeight: 100 dp plus up to 50 dp more,
            // converted to pixels by dp2pxExt.
            val disOriginY = 100f.dp2pxExt() + insideDis * 50f.dp2pxExt()

            // The turnaround x lies between two thirds and four thirds of the card's own x; x 300
            // with insideDis 0.5 gives 200 + 100 = 300.
            val disOriginX = view.x / 3f * 2f + view.x * insideDis / 3f * 2f

            val originPoint =
                PointF(view.x, view.y)

            // minPointF is where the outward leg ends and the return leg begins.
            minPointF.set(disOriginX, realHeight - disOriginY)

            // maxPointF lies disX to the right of and disY below the origin and goes to the
            // outward evaluator; the return evaluator gets the point disX to the left instead.
            maxPointF.set(originPoint.x + disX, originPoint.y + disY)

            //正向动画
            val showAnim = ValueAnimator.ofObject(
                BezierPointEvaluator(maxPointF),
                originPoint,
                minPointF
            )

            showAnim.addUpdateListener { animation ->
                onCardShuffleForwardUpdate(view, animation)
            }

            //反向动画
            val hideAnim = ValueAnimator.ofObject(
                BezierPointEvaluator(PointF(originPoint.x - disX, originPoint.y + disY)),
                minPointF,
                originPoint
            )
            hideAnim.addUpdateListener { animation ->
                onCardShuffleBackUpdate(view, animation)
            }

            // Pivots at the card's layout centre, so the 720° spin turns it in place.
            view.pivotX = view.layoutParams.width / 2f
            view.pivotY = view.layoutParams.height / 2f

            val spinAnim = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 720f)

            showAnim.interpolator = LinearInterpolator()
            hideAnim.interpolator = LinearInterpolator()
            spinAnim.interpolator = LinearInterpolator()

            showAnimatorSet.playTogether(showAnim, spinAnim)
            showAnimatorSet.duration = (duration / 2).toLong()
            hideAnimatorSet.playTogether(hideAnim, spinAnim)
            hideAnimatorSet.duration = (duration / 2).toLong()

            forwardAnimatorSet.startDelay = delay
            forwardAnimatorSet.playSequentially(showAnimatorSet, hideAnimatorSet)

            valueAnimatorSetList.add(forwardAnimatorSet)
        }

        animatorSet.playTogether(valueAnimatorSetList)
        listener?.let {
            animatorSet.addListener(listener)
        }
        animatorSet.start()
    }

    /**
     * 正位移动画
     */
    private fun onCardShuffleForwardUpdate(view: View, animation: ValueAnimator) {
        val currentPoint = animation.animatedValue as? PointF
        currentPoint?.let {
            view.x = currentPoint.x
            view.y = currentPoint.y
        }
    }

    /**
     * 反位移动画
     */
    private fun onCardShuffleBackUpdate(view: View, animation: ValueAnimator) {
        val currentPoint = animation.animatedValue as? PointF
        currentPoint?.let {
            view.x = currentPoint.x
            view.y = currentPoint.y
        }
    }

    /**
     * 扇牌动画
     */
    fun doScrollAnim(
        scrollAngle: Float,
        childViewList: List<View>,
        radius: Float,
        duration: Long
    ) {
        val anim = AnimatorSet()
        val allAnimList = ArrayList<Animator>()
        if (childViewList.isNotEmpty()) {
            // All cards share one pivot, half the middle card's width across and radius down, so
            // the deck turns as a fan about one point.
            val pivotX = childViewList[childViewList.size / 2].layoutParams.width / 2f

            //以中心点为轴，布局中心点旋转
            childViewList.forEach { view ->
                view.pivotX = pivotX
                view.pivotY = radius
                // Rotation is relative: a card at 10° ends at 25° when scrollAngle is 15.
                allAnimList.add(
                    ObjectAnimator.ofFloat(
                        view,
                        View.ROTATION,
                        view.rotation,
                        view.rotation + scrollAngle
                    )
                )
            }
        }
        anim.interpolator = LinearInterpolator()
        anim.playTogether(allAnimList)
        // The set's duration overrides each child's. The set is not returned, so callers cannot
        // cancel it.
        anim.duration = duration
        anim.start()
    }

    /**
     * 扇牌再洗牌旋转
     */
    fun doScroll(
        angle: Float,
        childViewList: List<View>,
        radius: Float
    ) {
        // Applies the same relative fan rotation at once, with no animation; an empty list changes
        // nothing.
        if (childViewList.isNotEmpty()) {
            val pivotX = childViewList[childViewList.size / 2].layoutParams.width / 2f

            //以中心点为轴，布局中心点旋转
            childViewList.forEach { view ->
                view.pivotX = pivotX
                view.pivotY = radius
                view.rotation = view.rotation + angle
            }
        }
    }

    /**
     * 沿贝塞尔曲线位移，同时淡出并缩放
     */
    fun doTranslationBesselAnim(
        view: View?,
        delay: Long = 0,
        animTime: Long,
        startPointF: PointF,
        endPointF: PointF,
        scale: Float = 2f,
        listener: AnimatorListenerAdapter? = null
    ) {
        // A null view does nothing, and the listener is never called.
        if (view != null) {
            val animatorSet = AnimatorSet()
            // Moves between absolute x/y points, unlike doTranslationAnim's translations. The
            // evaluator gets the point at end x and start y.
            val anim = ValueAnimator.ofObject(
                BezierPointEvaluator(PointF(endPointF.x, startPointF.y)),
                startPointF,
                endPointF
            )
            anim.addUpdateListener { animation ->
                onBesselUpdate(view, animation)
            }
            // Alpha drops from 1 to 0.2 and both scales grow from 1 to scale, all over animTime,
            // since the set's duration overrides its children.
            animatorSet.playTogether(
                anim,
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale)
            )
            animatorSet.duration = animTime
            listener?.let { animatorSet.addListener(listener) }
            animatorSet.startDelay = delay
            animatorSet.start()
        }
    }

    /**
     * Same PointF-to-x/y copy as the shuffle helpers, used by doTranslationBesselAnim.
     */
    private fun onBesselUpdate(
        btn: View,
        animation: ValueAnimator
    ) {
        val currentPoint = animation.animatedValue as? PointF
        currentPoint?.let {
            btn.x = currentPoint.x
            btn.y = currentPoint.y
        }
    }
}
