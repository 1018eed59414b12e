/*
 * Animates one drifting dot sprite: its bitmap's size sets the starting width and height, the
 * first caculate call places it at a random spot inside the host view with a random scale, and
 * each later call moves it up by speed times diff. Once the dot has risen fully above the top, it
 * wraps back to the view's bottom edge.
 */
package animation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.velviria.almanac.qifu.R
import galmerio.view.Particle

class FloatingDot(speed: Double, scaleIndex: Float, v: View) : Particle() {
    private var speed: Double = speed
    private var view: View? = v
    private var initialized = true
    private var scaleFactor: Float = scaleIndex
    private var bitmap: Bitmap? = null

    init {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(v.resources, R.drawable.lj_service_wish_dot)
        }
        bitmap?.let {
            width = it.width
            height = it.height
            translate.let { v ->
                v[0] = -width / 2f
                v[1] = -height / 2f
            }
        }
    }

    override fun caculate(diff: Float) {
        view?.let { v ->
            if (initialized) {
                translate.let { t ->
                    initialized = false
                    t[0] = (v.width * Math.random()).toFloat()
                    t[1] = (v.height * Math.random()).toFloat()
                    // The scale falls in [0.1, scaleFactor + 0.1): with scaleFactor 0.5 and a
                    // random 0.4 it is 0.3, so a 20-pixel dot becomes 6 pixels, and this shrink
                    // happens once.
                    scale[0] = (scaleFactor * Math.random() + 0.1f).toFloat()
                    scale[1] = scale[0]
                    width = (width * scale[0]).toInt()
                    height = (height * scale[1]).toInt()
                }
            }
            translate[1] -= (speed * diff).toFloat()
            // 浮出顶部，重置位置
            if (translate[1] + height <= 0) {
                translate[1] = v.height.toFloat()
            }
        }
    }

    override fun getBitmap(): Bitmap? {
        return bitmap
    }

}
