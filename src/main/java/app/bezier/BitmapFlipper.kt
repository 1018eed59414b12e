/*
 * Produces horizontally mirrored copies of bitmaps, taken either from a resource or from an
 * existing bitmap.
 */
package app.bezier

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

object BitmapFlipper {

    fun getFlipBitmap(res: Resources, redId: Int): Bitmap {
        return getFlipBitmap(BitmapFactory.decodeResource(res, redId))
    }

    fun getFlipBitmap(bitmap: Bitmap): Bitmap {
        val m = Matrix()
        // Scaling x by -1 mirrors the image left to right, and createBitmap applies the matrix
        // without filtering.
        m.postScale(-1f, 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, false)
    }
}
