/*
 * Interpolates a point along a quadratic Bezier curve from start to end, bent toward a replaceable
 * control point, as an animator's value evaluator.
 */
package app.bezier

import android.animation.TypeEvaluator
import android.graphics.PointF

class BezierEvaluator(controlPointF: PointF) : TypeEvaluator<PointF> {

    var controlPointF: PointF

    init {
        this.controlPointF = controlPointF
    }

    override fun evaluate(fraction: Float, startValue: PointF?, endValue: PointF?): PointF {
        // A null endpoint counts as the origin.
        val start: PointF = startValue ?: PointF()
        val end: PointF = endValue ?: PointF()

        val point = PointF()
        val t = fraction
        val oneMinusT = 1f - t

        // B(t) = (1-t)²·P0 + 2t(1-t)·C + t²·P1, so at t = 0.5 the weights are 0.25, 0.5 and 0.25.
        point.x = oneMinusT * oneMinusT * start.x +
                2 * t * oneMinusT * controlPointF.x +
                t * t * end.x

        point.y = oneMinusT * oneMinusT * start.y +
                2 * t * oneMinusT * controlPointF.y +
                t * t * end.y

        return point
    }
}
