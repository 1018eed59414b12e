/*
 * Glide bitmap transformation that centre-crops to the requested size and paints the result
 * through a round-rect mask. setNeedCorner picks which of the four corners stay round. transform
 * reads those flags, and updateDiskCacheKey folds them and the radius into the cache key, so the
 * flags need to be set before the transformation is used for a load.
 */
package com.velviria.almanac.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops a bitmap to its target size and rounds the chosen corners by radius pixels. */
class CornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {
    /**
     * All four corners are rounded unless setNeedCorner says otherwise.
     */
    private var leftTop = true
    private var rightTop = true
    private var leftBottom = true
    private var rightBottom = true

    /** Only the corners given true are rounded. */
    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val w = source.width
        val h = source.height
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader maps source pixels one to one onto result, so every shape drawn with this
        // paint copies the image rather than a flat colour.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, paint)
        // Squares off again the corners that stay sharp.
        if (!leftTop) canvas.drawRect(0f, 0f, radius, radius, paint)
        // With w = 200 and radius 16, this redraws the square from x 184 to 200 and y 0 to 16.
        if (!rightTop) canvas.drawRect(w - radius, 0f, w.toFloat(), radius, paint)
        if (!leftBottom) canvas.drawRect(0f, h - radius, radius, h.toFloat(), paint)
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w.toFloat(), h.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Radius 12 with only leftTop false hashes "CornerTransform12.0falsetruetruetrue", so
        // different corner choices get different keys.
        messageDigest.update("CornerTransform$radius$leftTop$rightTop$leftBottom$rightBottom".toByteArray())
    }
}
