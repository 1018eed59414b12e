// Stand-in for the particle widget's ParticleAnimation (com.bullfrog.particle), which no registry
// serves: makes the animator that drives a burst and the path each particle follows.
package com.bullfrog.particle.animation

import android.animation.ValueAnimator
import motion.CoordSource

class ParticleAnimation(
    private val animatorFactory: () -> ValueAnimator,
    private val pathFactory: () -> CoordSource
) {
    fun createAnimator(): ValueAnimator = animatorFactory()

    /** A new path for each particle, so each can take its own direction. */
    fun createPathGenerator(): CoordSource = pathFactory()

    companion object {
        @JvmStatic
        fun with(animator: () -> ValueAnimator, path: () -> CoordSource) = ParticleAnimation(animator, path)
    }
}
