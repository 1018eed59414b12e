/*
 * Draws a particle as a stroked rectangle outline centered on its integer x, y and turned by angle
 * degrees around that center. Each draw first builds the outline unrotated, then rotates it with a
 * matrix. One Path and one Matrix are kept per particle and reused.
 */
package particle

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import app.particle3.Particle
import app.particle3.ParticleStyle
import motion.CoordSource

class RectangleParticle: Particle {
    override var x: Int = 0
    override var y: Int = 0
    override var initialX: Int = 0
    override var initialY: Int = 0
    override var pathGenerator: CoordSource? = null
    override var configuration: ParticleStyle? = null

    override var angle: Float = 0f

    private val path = Path()
    private val matrix = Matrix()

    override fun draw(canvas: Canvas, paint: Paint) {
        val config = configuration!!
        paint.color = config.color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = config.strokeWidth
        val width = config.width
        val height = config.height

        // Both objects are reused across draws, so they are cleared first; otherwise rotations and
        // outlines from earlier frames would pile up.
        matrix.reset()
        matrix.postRotate(angle, x.toFloat(), y.toFloat())

        path.reset()
        // With x=100, y=50, width 20 and height 10, the corners before rotation are (90,45),
        // (110,45), (110,55) and (90,55).
        path.moveTo(x.toFloat() - width/2f, y.toFloat() - height/2f)
        path.lineTo(x.toFloat() + width/2f, y - height/2f)
        path.lineTo(x.toFloat() + width/2f, y.toFloat() + height/2f)
        path.lineTo(x.toFloat() - width/2f, y.toFloat() + height/2f)
        path.close()

        path.transform(matrix)

        canvas.drawPath(path, paint)
    }

    override fun initAfterConfigure() {
        super.initAfterConfigure()
    }

}
