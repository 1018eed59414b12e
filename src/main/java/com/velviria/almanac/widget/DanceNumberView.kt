/*
 * A text view that counts from 0 up to a target, setting each animated integer as its text,
 * optionally followed by a unit. Both setters clamp the target to 0..100 and cancel any running
 * count before starting a new ValueAnimator, which is kept in mAnimator.
 */
package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DanceNumberView : AppCompatTextView {

    private var mProgress = 0

    private var mAnimator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setNumberText(target: Int, duration: Long = 1000) {
        // Out-of-range targets are clamped: 150 counts to 100, and -5 stays at 0.
        val progressEnd: Int = target.coerceIn(0, 100)
        // Cancelling stops the previous count from writing text alongside the new one.
        mAnimator?.cancel()
        // Always starts at 0, not at the number shown; duration is in milliseconds.
        val anim = ValueAnimator.ofInt(0, progressEnd)
        mAnimator = anim
        anim.duration = duration
        anim.addUpdateListener {
            mProgress = it.animatedValue as Int
            text = "$mProgress"
        }
        anim.start()
    }

    fun setNumberText(target: Int, unit: String, duration: Long = 1000) {
        // Each frame shows the number followed by unit, so target 42 with unit "%" ends on "42%".
        val progressEnd: Int = target.coerceIn(0, 100)
        mAnimator?.cancel()
        val anim = ValueAnimator.ofInt(0, progressEnd)
        mAnimator = anim
        anim.duration = duration
        anim.addUpdateListener {
            mProgress = it.animatedValue as Int
            text = "$mProgress$unit"
        }
        anim.start()
    }
}
