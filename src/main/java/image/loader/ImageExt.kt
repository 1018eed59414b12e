package image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.DrawableImageViewTarget
import java.security.MessageDigest

// Glide loads into image views. SVGA files load the same way: the SVGA Glide module decodes them.

fun ImageView.loadUrl(url: String?, placeholderDrawable: Drawable? = null) {
    Glide.with(this).load(url).placeholder(placeholderDrawable).error(placeholderDrawable).into(this)
}

fun loadUrl(view: ImageView, url: String?) = view.loadUrl(url)

fun ImageView.load(url: String?, placeholderDrawable: Drawable? = null) = loadUrl(url, placeholderDrawable)

fun ImageView.loadDefault(url: String?) = loadUrl(url)

fun ImageView.loadCircle(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

/** Loads with the corners rounded by [radiusDp] dp. */
fun ImageView.loadRound(url: String?, radiusDp: Float) {
    val radius = (radiusDp * resources.displayMetrics.density + 0.5f).toInt()
    Glide.with(this).load(url).transform(RoundedCorners(radius.coerceAtLeast(1))).into(this)
}

/** Loads a file of the app's assets, e.g. an .svga animation. */
fun ImageView.loadAsses(assetName: String) {
    Glide.with(this).load("file:///android_asset/$assetName").into(this)
}

@JvmName("loadAssesInto")
fun loadAsses(view: ImageView, assetName: String) = view.loadAsses(assetName)

fun ImageView.loadSVGA(url: String?) = loadUrl(url)

/** Loads the image and sets the view's height so that the image keeps its ratio at the view's width. */
fun ImageView.loadUrlWithScale(url: String?) {
    Glide.with(this).load(url).into(object : DrawableImageViewTarget(this) {
        override fun setResource(resource: Drawable?) {
            super.setResource(resource)
            val view = getView()
            if (resource == null || resource.intrinsicWidth <= 0 || view.width <= 0) return
            val params = view.layoutParams ?: return
            params.height = view.width * resource.intrinsicHeight / resource.intrinsicWidth
            view.layoutParams = params
        }
    })
}

/** Loads the image blurred over [radius] pixels. */
fun ImageView.loadBlur(url: String?, radius: Int) {
    Glide.with(this).load(url).transform(BlurTransformation(radius)).into(this)
}

/** A box blur, run on a copy scaled down to a quarter to keep it cheap. */
private class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = (toTransform.width / 4).coerceAtLeast(1)
        val h = (toTransform.height / 4).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        val r = (radius / 4).coerceAtLeast(1)
        boxBlur(pixels, w, h, r, true)
        boxBlur(pixels, w, h, r, false)
        val out = small.copy(Bitmap.Config.ARGB_8888, true)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    private fun boxBlur(p: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val line = IntArray(len)
        for (l in 0 until lines) {
            for (i in 0 until len) line[i] = p[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until len) {
                var a = 0; var rr = 0; var g = 0; var b = 0; var n = 0
                for (k in (i - r).coerceAtLeast(0)..(i + r).coerceAtMost(len - 1)) {
                    val c = line[k]
                    a += c ushr 24; rr += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                p[if (horizontal) l * w + i else i * w + l] = (a / n shl 24) or (rr / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("image.loader.BlurTransformation$radius".toByteArray())
    }
}
