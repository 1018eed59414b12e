/*
 * Declares the contract for the image loader that ImageLoaderManager holds: each load variant
 * takes an optional Activity, a path of any type and, mostly, a target view, with defaultImage
 * defaulting to 0. Only preloadImageBeforeShow has a body, so an implementation must supply every
 * other method.
 */
package image.loader

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView

interface ImageLoader2 {

    fun loadImage(context: Activity?, path: Any?, imageView: ImageView?, defaultImage: Int = 0)

    fun loadImageOrGif(context: Activity?, path: Any?, imageView: ImageView?, defaultImage: Int = 0)

    fun loadGif(context: Activity?, path: Any?, imageView: ImageView?, defaultImage: Int = 0)

    /**
     * Here imageView and defaultImage are required, and sizeMultiplier defaults to 0.2.
     */
    fun loadImageThumbnail(context: Activity?, path: Any?, imageView: ImageView, defaultImage: Int, sizeMultiplier: Float = 0.2f)

    fun loadImageImmediate(context: Activity?, path: Any?, imageView: ImageView?, svgViewContainer: FrameLayout? = null, defaultImage: Int = 0)

    fun preloadImageBeforeShow(context: Activity?, path: Any?, callback: ((isSuc: Boolean)->Unit)? = null) {
        // By default this reports success at once without loading anything; with a null callback
        // it does nothing.
        callback?.run { this(true) }
    }

    fun loadImageToRound(context: Activity?, path: Any?, imageView: ImageView?, defaultImage: Int = 0)

    fun getCacheImageAsDrawable(context: Activity?, path: Any?, callback: (Drawable) -> Unit)

    fun preloadImage(context: Activity?, path: Any?)
}
