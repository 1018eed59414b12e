/*
 * Draws a particle as a stroked triangle outline with its apex up. The triangle is centered in its
 * bounding box on integer x, y and rotated by angle degrees around that point. The outline is
 * rebuilt on each draw in a reused Path, then turned by a reused Matrix.
 */
package particle

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import app.particle3.Particle
import app.particle3.ParticleStyle
import motion.CoordSource

class TriangleParticle: Particle {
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

        // The matrix is cleared before rotating, so only this frame's angle applies.
        matrix.reset()
        matrix.postRotate(angle, x.toFloat(), y.toFloat())

        path.reset()
        // The apex sits at the top middle and the base along the bottom edge: x=100, y=50, width
        // 20, height 10 gives (100,45), (90,55) and (110,55).
        path.moveTo(x.toFloat(), y.toFloat() - height/2f)
        path.lineTo(x.toFloat() - width/2f, y + height/2f)
        path.lineTo(x.toFloat() + width/2f, y.toFloat() + height/2f)
        path.close()

        path.transform(matrix)

        canvas.drawPath(path, paint)
    }

    override fun initAfterConfigure() {
        super.initAfterConfigure()
    }

}
