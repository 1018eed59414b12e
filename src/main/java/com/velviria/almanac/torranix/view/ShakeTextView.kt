/*
 * Plays a pulse on a string: start adds two centred TextView copies, and each scales from 1.1x to
 * 4x while fading from 0.7 to 0 alpha over 3000 ms. The copies begin after 500 ms and 1200 ms,
 * stay GONE until their scaleY animator starts, and remove themselves when it ends. The listener's
 * onFinish fires only when the first copy ends, at about 3500 ms, while the second copy keeps
 * running until about 4200 ms.
 */
package com.velviria.almanac.torranix.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.velviria.almanac.torranix.R

/**
 * 描述：文字放大渐隐动画
 *
 */
class ShakeTextView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * 文字缩放动画
     */
    private fun animatePulse(view: TextView, index: Int, listener: FinishListener) {
        val objectAnimatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 4f) //X轴缩放
        val objectAnimatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 4f) //Y轴缩放
        val objectAnimatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0.7f, 0f)   //逐渐消失
        // Only scaleY carries the listener, so showing and removing the copy follow that one
        // animator; the set gives all three animators one duration, so they end together.
        objectAnimatorScaleY.addListener(ShakeAnimListener(view, this, index, listener))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY, objectAnimatorAlpha)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 3000
        // The delays differ by 700 ms, so the second pulse trails the first.
        if (index == 1) animatorSet.startDelay = 500L
        else                animatorSet.startDelay = 1200L
        animatorSet.start()
    }

    fun start(str: String, listener: FinishListener) {
        val font1 = ResourcesCompat.getFont(context, R.font.wenyue)
        for (index in 1..2) {
            val tv = TextView(context)
            tv.text = str
            tv.setTextColor(Color.parseColor("#F0BE2D"))
            tv.typeface = font1
            tv.setTextSize(COMPLEX_UNIT_SP, 120f)

            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            tv.layoutParams = params
            // The copy starts hidden; without this it would show unscaled and opaque during its
            // start delay.
            tv.visibility = View.GONE
            addView(tv)
            animatePulse(tv, index, listener)
        }
    }

    /**
     * Ties one copy's animator to its cleanup; index decides whether this copy reports completion.
     */
    class ShakeAnimListener(private val view: TextView, private val parent: ShakeTextView,
                            private val index: Int, private val listener: FinishListener)
        : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Each copy removes itself, so finished pulses leave no views behind across repeated
            // start calls.
            parent.removeView(view)
            if (index == 1) listener.onFinish()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
    }

    interface FinishListener {
        fun onFinish()
    }
}
