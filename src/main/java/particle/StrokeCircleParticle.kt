/*
 * Draws a particle as a circle outline centered on its integer x, y, using the configured color,
 * stroke width and radius; the angle is stored but not used in drawing.
 */
package particle

import android.graphics.Canvas
import android.graphics.Paint
import app.particle3.Particle
import app.particle3.ParticleStyle
import motion.CoordSource

class StrokeCircleParticle: Particle {
    override var x: Int = 0
    override var y: Int = 0
    override var initialX: Int = 0
    override var initialY: Int = 0
    override var pathGenerator: CoordSource? = null
    override var configuration: ParticleStyle? = null

    override var angle: Float = 0f
    override fun draw(canvas: Canvas, paint: Paint) {
        // Throws if configuration was never assigned.
        val config = configuration!!
        // The paint is passed in from outside, so color, width and style are all set on each call.
        paint.color = config.color
        paint.strokeWidth = config.strokeWidth
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(x.toFloat(), y.toFloat(), config.radius, paint)
    }

    override fun initAfterConfigure() {
        super.initAfterConfigure()
    }

}
