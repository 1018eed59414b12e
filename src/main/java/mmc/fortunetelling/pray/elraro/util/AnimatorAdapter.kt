package mmc.fortunetelling.pray.elraro.util

import android.animation.Animator

/**
 * An Animator listener whose callbacks do nothing unless overridden.
 */
interface AnimatorAdapter : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
