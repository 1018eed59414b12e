/*
 * Gives a fixed random x and a y growing with progress up to a random distance.
 */
package motion

import kotlin.random.Random

class LinearCoordSource : PolarCoordSource() {

    override var distance: Int = Random.nextInt(800)
    val x = Random.nextInt(-300, 300)

    override fun getCurrentCoord(progress: Float, duration: Long): Pair<Int, Int> {
        return x to (progress * distance).toInt()
    }
}
