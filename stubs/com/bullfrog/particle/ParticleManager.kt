// Stand-in for the particle widget's ParticleManager (com.bullfrog.particle), which no registry
// serves: a burst of particles drawn on an overlay over the container, each moved by its own path
// from the anchor while the animation's animator runs.
package com.bullfrog.particle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.enum_.Shape
import motion.CoordSource

class ParticleManager(private val context: Context, private val container: ViewGroup) {
    private var count = 0
    private var anchorX = 0
    private var anchorY = 0
    private var radius = 4f
    private var shape = Shape.CIRCLE
    private var color = 0
    private var animation: ParticleAnimation? = null
    private var overlay: View? = null

    fun particleNum(num: Int) = apply { count = num }
    fun anchor(x: Int, y: Int) = apply { anchorX = x; anchorY = y }
    fun radius(r: Float) = apply { radius = r }
    fun shape(s: Shape) = apply { shape = s }
    fun color(c: Int) = apply { color = c }
    fun anim(a: ParticleAnimation) = apply { animation = a }

    fun start() {
        val anim = animation ?: return
        remove()
        val paths: List<CoordSource> = List(count) { anim.createPathGenerator() }
        val animator = anim.createAnimator()
        val view = object : View(context) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
                it.color = this@ParticleManager.color
                it.style = if (shape == Shape.HOLLOW_CIRCLE) Paint.Style.STROKE else Paint.Style.FILL
            }
            override fun onDraw(canvas: Canvas) {
                val progress = animator.animatedFraction
                for (path in paths) {
                    val (dx, dy) = path.getCurrentCoord(progress, animator.duration)
                    val x = anchorX + dx.toFloat()
                    val y = anchorY + dy.toFloat()
                    // TRIANGLE takes the else branch, so it is drawn as a filled circle here,
                    // whereas the library draws a triangle.
                    if (shape == Shape.RECTANGLE) canvas.drawRect(x - radius, y - radius, x + radius, y + radius, paint)
                    else canvas.drawCircle(x, y, radius, paint)
                }
            }
        }
        overlay = view
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animator.addUpdateListener { view.invalidate() }
        animator.start()
    }

    fun remove() {
        overlay?.let { container.removeView(it) }
        overlay = null
    }
}
