/*
 * Moves a point outward from the origin along a random angle, reaching a random distance of 150 to
 * 799 at full progress.
 */
package motion

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

open class PolarCoordSource: CoordSource {

    open var distance = Random.nextInt(150, 800)
    val theta = Random.nextDouble(2 * Math.PI)
    override fun getCurrentCoord(progress: Float, duration: Long): Pair<Int, Int> {
        val translateX = distance * progress * cos(theta)
        val translateY = distance * progress * sin(theta)
        return translateX.toInt() to translateY.toInt()
    }
}
