/*
 * Moves a PointF along a quadratic Bézier curve bent toward controlPointF, which is mutable and
 * can be swapped between animations.
 */
package app.binding.utils

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * 功能说明：
 * 1.提供贝塞尔二次曲线估值器
 */
class BezierPointEvaluator(var controlPointF: PointF) : TypeEvaluator<PointF> {
    override fun evaluate(t: Float, startPointFP: PointF?, toPointFP: PointF?): PointF {
        val startPointF = startPointFP ?: PointF()
        val toPointF = toPointFP ?: PointF()
        val pointF = PointF()
        // Weights (1-t)², 2t(1-t) and t² sum to 1; at t=0.5 they are 0.25, 0.5 and 0.25. Null
        // endpoints count as (0,0).
        pointF.x = (1 - t) * (1 - t) * startPointF.x + 2 * t * (1 - t) * this.controlPointF.x + t * t * toPointF.x
        pointF.y = (1 - t) * (1 - t) * startPointF.y + 2 * t * (1 - t) * this.controlPointF.y + t * t * toPointF.y
        return pointF
    }
}
