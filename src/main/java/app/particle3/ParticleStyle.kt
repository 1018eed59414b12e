/*
 * Holds mutable, module-internal appearance settings for one particle. The defaults give a 10 by
 * 10 green figure, a null bitmap and shimmer off, with shape and rotation taken from
 * ParticleDefaults.
 */
package app.particle3

import android.graphics.Bitmap
import android.graphics.Color
import com.bullfrog.particle.enum_.Shape

class ParticleStyle {
    internal var shimmer: Boolean = false
    internal var bitmap: Bitmap? = null
    internal var color: Int = Color.GREEN
    internal var shape: Shape = ParticleDefaults.DEFAULT_SHAPE
    internal var width: Int = 10
    internal var height: Int = 10
    //内部旋转相关
    internal var rotation: ParticleRotation = ParticleDefaults.ROTATION_NONE
    internal var radius: Float = 8.0f
    internal var strokeWidth: Float = 1.5f
}
