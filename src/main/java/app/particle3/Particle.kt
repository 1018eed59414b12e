package app.particle3

import android.graphics.Canvas
import android.graphics.Paint
import motion.CoordSource

/**
 * One particle of a burst: its start point, its current point (start plus the offset its path
 * gives), the path, its drawing settings and its spin angle in degrees.
 */
interface Particle {
    var x: Int
    var y: Int
    var initialX: Int
    var initialY: Int
    var pathGenerator: CoordSource?
    var configuration: ParticleStyle?
    var angle: Float

    fun draw(canvas: Canvas, paint: Paint)

    /** Called once the configuration is set; nothing to prepare by default. */
    fun initAfterConfigure() {}
}
