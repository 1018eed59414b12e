package app.particle3

import com.bullfrog.particle.enum_.Shape

/**
 * The settings a [ParticleStyle] starts with: a circle that does not spin.
 */
object ParticleDefaults {
    val DEFAULT_SHAPE: Shape = Shape.CIRCLE

    /** A new instance on each read, so styles never share one rotation. */
    val ROTATION_NONE: ParticleRotation
        get() = ParticleRotation()
}
