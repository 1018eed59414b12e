/*
 * Detaches a given ImageView from its RelativeLayout once an animation ends; the other callbacks
 * do nothing.
 */
package com.velviria.almanac.torranix.vm

import android.animation.Animator
import android.widget.ImageView
import android.widget.RelativeLayout

class RemoveViewOnEndListener(private val layout: RelativeLayout, private val view: ImageView) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Keeps finished images from piling up in the layout.
        layout.removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
