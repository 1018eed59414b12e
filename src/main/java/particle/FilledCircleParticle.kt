/*
 * Draws a particle as a solid circle in the configured color and radius, centered on its integer
 * x, y; the angle field is kept but the drawing never uses it.
 */
package particle

import android.graphics.Canvas
import android.graphics.Paint
import app.particle3.Particle
import app.particle3.ParticleStyle
import motion.CoordSource

class FilledCircleParticle: Particle {
    override var x: Int = 0
    override var y: Int = 0
    override var initialX: Int = 0
    override var initialY: Int = 0
    override var pathGenerator: CoordSource? = null
    override var configuration: ParticleStyle? = null
    override var angle: Float = 0f

    override fun draw(canvas: Canvas, paint: Paint) {
        // Throws if no style has been assigned, so configuration must be set before the first
        // draw.
        val config = configuration!!
        paint.color = config.color
        paint.style = Paint.Style.FILL
        canvas.drawCircle(x.toFloat(), y.toFloat(), config.radius, paint)
    }

    override fun initAfterConfigure() {
        super.initAfterConfigure()
    }

}
