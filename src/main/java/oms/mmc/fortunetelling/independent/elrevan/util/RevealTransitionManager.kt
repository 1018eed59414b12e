package oms.mmc.fortunetelling.independent.elrevan.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.transition.Fade
import android.transition.Transition
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import kotlin.math.hypot

/**
 * The window transitions of a chart screen: views revealed in a circle from their centre when the
 * screen enters, hidden the same way when it leaves, and a full-screen window.
 */
class RevealTransitionManager(private val activity: Activity) {

    /** listener hears the enter transition of the window. */
    fun setupEnterAnimations(listener: Transition.TransitionListener) {
        val transition = Fade()
        transition.addListener(listener)
        activity.window.enterTransition = transition
    }

    /** listener hears the return (exit) transition of the window. */
    fun setupExitAnimations(listener: Transition.TransitionListener) {
        val transition = Fade()
        transition.addListener(listener)
        activity.window.returnTransition = transition
    }

    /** Shows view with a circle growing from its centre. */
    fun animateRevealShow(view: View): Animator {
        val animator = ViewAnimationUtils.createCircularReveal(view, view.width / 2, view.height / 2, 0f, radius(view))
        view.visibility = View.VISIBLE
        animator.start()
        return animator
    }

    /** Hides view with a circle shrinking to its centre. */
    fun animateRevealHide(view: View): Animator {
        val animator = ViewAnimationUtils.createCircularReveal(view, view.width / 2, view.height / 2, radius(view), 0f)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }
        })
        animator.start()
        return animator
    }

    /** The window without the status bar. */
    fun enterFullScreen() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** The window with the status bar again. */
    fun exitFullScreen() {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun radius(view: View): Float {
        return hypot(view.width.toDouble(), view.height.toDouble()).toFloat() / 2
    }
}
