// Stand-in for the particle widget's RotationDirection (com.bullfrog.particle), which no registry
// serves: which way a particle spins.
package com.bullfrog.particle.particle

enum class RotationDirection {
    ClockWise, CounterClockWise
}
