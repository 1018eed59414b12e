// Stand-in for the particle widget's Shape (com.bullfrog.particle), which no registry serves: what a
// particle is drawn as.
package com.bullfrog.particle.enum_

enum class Shape {
    CIRCLE, HOLLOW_CIRCLE, TRIANGLE, RECTANGLE
}
