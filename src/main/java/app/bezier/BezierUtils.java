/*
 * Evaluates points on cubic and quadratic Bezier curves using the Bernstein polynomial form. It
 * only reads the control points and returns a new PointF on each call.
 */
package app.bezier;

import android.graphics.PointF;

public class BezierUtils {
    /** 计算贝塞尔曲线数据点(三阶) */
    public static PointF calculateBezierPointForCubic(float t,
                                                      PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF point = new PointF();
        // At t = 0.5, temp = 0.5 and the four weights are 0.125, 0.375, 0.375 and 0.125. t = 0
        // gives p0 and t = 1 gives p3; t is not range-checked.
        float temp = 1 - t;
        point.x = p0.x * temp * temp * temp
                + p1.x * 3 * t * temp * temp
                + p2.x * 3 * t * t * temp
                + p3.x * t * t * t;

        point.y = p0.y * temp * temp * temp
                + p1.y * 3 * t * temp * temp
                + p2.y * 3 * t * t * temp
                + p3.y * t * t * t;
        return point;
    }

    /** 计算贝塞尔曲线数据点(二阶) */
    public static PointF calculateBezierPointForQuadratic(float t,
                                                          PointF p0, PointF p1, PointF p2) {
        PointF point = new PointF();
        // The weights are temp², 2·t·temp and t², for example 0.25, 0.5 and 0.25 at t = 0.5, and
        // they always add up to 1.
        float temp = 1 - t;
        point.x = temp * temp * p0.x + 2 * t * temp * p1.x + t * t * p2.x;
        point.y = temp * temp * p0.y + 2 * t * temp * p1.y + t * t * p2.y;
        return point;
    }
}
