/*
 * Scales each bitmap Glide loads to the screen's width, keeping its aspect ratio, and puts that
 * width into the disk-cache key.
 */
package mmc.image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide helpers of the image loader. */
object GlideImageLoader {

    /** Scales a bitmap, keeping its ratio, to the width of the context's screen. */
    class GlideContextTransform(context: Context) : BitmapTransformation() {
        private val screenWidth = context.resources.displayMetrics.widthPixels

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Returns the same bitmap, with no copy, when the width is unknown or already matches.
            if (screenWidth <= 0 || toTransform.width == screenWidth) return toTransform
            // The multiply is done in Long so height times width cannot overflow Int. A 1000x3000
            // bitmap on a 1080 screen gives 3000*1080/1000 = 3240. The result is at least 1, so a
            // very flat image still makes a valid bitmap.
            val height = (toTransform.height.toLong() * screenWidth / toTransform.width).toInt().coerceAtLeast(1)
            return Bitmap.createScaledBitmap(toTransform, screenWidth, height, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The width is part of the key, so a cached result from a screen of another width is
            // not reused.
            messageDigest.update("mmc.image.GlideContextTransform$screenWidth".toByteArray())
        }
    }
}
