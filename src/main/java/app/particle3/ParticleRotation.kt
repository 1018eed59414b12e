/*
 * Holds a particle's angular velocity and direction, defaulting to zero and clockwise.
 */
package app.particle3

import com.bullfrog.particle.particle.RotationDirection

class ParticleRotation(internal var angularVelocity: Int = 0,internal var rotationDirection: RotationDirection = RotationDirection.ClockWise){
}
