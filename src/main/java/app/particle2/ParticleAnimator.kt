/*
 * Drives a list of particles with one ValueAnimator obtained from the given animation.
 * Construction gives each particle its own path generator and then builds the animator. On each
 * frame, the animator's listener places every particle at its initial position plus the
 * generator's offset for the current fraction and sets its rotation angle. start, cancel and pause
 * forward to that animator and do nothing if it is null.
 */
package app.particle2

import android.animation.ValueAnimator
import app.particle3.Particle
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.particle.RotationDirection

class ParticleAnimator(private val particles: List<Particle>,
                       private val animation: ParticleAnimation) {

    private var animator: ValueAnimator? = null

    init {
        assignPathGenerators()
        initAnimator()
    }

    private fun initAnimator() {
        animator = animation.createAnimator()
        val animationDuration = animator!!.duration
        animator!!.addUpdateListener { animator ->
            val animatedFraction = animator.animatedFraction
            particles.forEach { particle ->
                val currentCoord = particle.pathGenerator?.getCurrentCoord(animatedFraction, animationDuration)
                // A particle without a path generator gets a zero offset and stays at its initial
                // coordinates.
                particle.x = particle.initialX + (currentCoord?.first ?: 0)
                particle.y = particle.initialY + (currentCoord?.second ?: 0)
                // The angle is angular velocity times elapsed milliseconds divided by 1000.
                // Example: velocity 90, duration 2000 ms and fraction 0.5 give 90, negated unless
                // the direction is clockwise. The !! throws if a particle has no configuration.
                particle.angle = (if (particle.configuration!!.rotation.rotationDirection
                        == RotationDirection.ClockWise) 1 else -1) * particle.configuration!!.rotation.angularVelocity * animationDuration * animatedFraction / 1000
            }
        }
    }

    private fun assignPathGenerators() {
        particles.forEach { particle -> particle.pathGenerator = animation.createPathGenerator() }
    }


    internal fun start() {
        animator?.start()
    }

    internal fun cancel() {
        animator?.cancel()
    }

    internal fun pause() {
        animator?.pause()
    }
}
