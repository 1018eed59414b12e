/*
 * Adds a bounce effect to LinearLayout clicks: setOnClick installs a listener that scales the view
 * from 70% to full size over 600 ms and then forwards the click to the caller's listener.
 */
package com.velviria.almanac.fate.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout

class BoundAnimLayout : LinearLayout {

    private fun playAnimAndClick(listener: OnClickListener, it: View) {
        val animX = ObjectAnimator.ofFloat(this, "scaleX", 0.7f, 1f)
        val animY = ObjectAnimator.ofFloat(this, "scaleY", 0.7f, 1f)
        animX.interpolator = BounceInterpolator()
        animY.interpolator = BounceInterpolator()
        val set = AnimatorSet()
        set.duration = 600
        set.playTogether(animX, animY)
        set.start()
        // The listener is called right after start(), so it runs while the animation is still
        // playing, and it receives this layout rather than the it argument.
        listener.onClick(this)
    }

    fun setOnClick(onClickListener: OnClickListener) {
        setOnClickListener {
            playAnimAndClick(onClickListener, it)
        }
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }
}
