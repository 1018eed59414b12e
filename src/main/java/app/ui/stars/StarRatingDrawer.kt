/*
 * Renders a row of five rating stars into an offscreen bitmap. Setting mark rounds it to one
 * decimal and redraws. Every background star is painted first, then stars are filled left to right
 * with a shader made from the star drawable, the last one cropped to the fractional part.
 * getBitmap returns that same bitmap, so callers see each redraw.
 */
package app.ui.stars

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.velviria.almanac.utils.ScreenUtils2

/**
 * 星图绘制
 *
 */
class StarRatingDrawer {

    var mark: Float = 0F
        set(value) {
            // Rounds to one decimal, e.g. 3.46 becomes 35 / 10 = 3.5, so the partial-star width is
            // always a whole tenth.
            field = Math.round(value * 10).toFloat() / 10
            drawStars()
        }

    private var starDrawable: Drawable? = null
    private var starBackground: Drawable? = null
    var mBitmap: Bitmap? = null
    var mCanvas: Canvas? = null
    private var starCount: Int = 5
    private var starHeight: Int
    private var starWidth: Int
    private var starGap: Int

    private val paint = Paint()

    constructor(starDrawDrawable: Drawable?, starBackgroundBitmap: Drawable?) {
        this.starDrawable = starDrawDrawable
        this.starBackground = starBackgroundBitmap
        this.starCount = 5
        // Sizes must be set before createStarBitmap below, which reads starWidth and starHeight.
        this.starHeight = ScreenUtils2.dp2px(16f)
        this.starWidth = ScreenUtils2.dp2px(16f)
        this.starGap = ScreenUtils2.dp2px(3f)

        this.paint.isAntiAlias = true
        // CLAMP shader over a single star-sized bitmap; because the canvas is translated before
        // each fill, the shader moves with it and every rect shows a whole star.
        paint.shader = BitmapShader(createStarBitmap(starDrawDrawable)!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Width is five stars plus four gaps, e.g. 5 * 16dp + 4 * 3dp = 92dp in pixels.
        this.mBitmap = Bitmap.createBitmap(
            starWidth * starCount + starGap * (starCount - 1),
            starHeight + 2,
            Bitmap.Config.ARGB_8888
        )
        this.mCanvas = Canvas(mBitmap!!)
    }

    private fun drawStars() {
        if (starDrawable == null || starBackground == null) return
        if (mCanvas == null) return

        for (i in 0..<starCount) {
            //先画底层
            starBackground!!.setBounds(
                starWidth * i + starGap * i,
                0, starWidth * (i + 1) + starGap * i,
                starHeight
            )
            starBackground!!.draw(this.mCanvas!!)
            //再填充成色的星星
        }

        // Above 1, the first star is filled whole and the canvas shifts one star plus one gap per
        // further star; save and restore undo those shifts before the next redraw.
        if (mark > 1) {
            this.mCanvas?.save()
            this.mCanvas?.drawRect(0f, 0f, starWidth.toFloat(), starHeight.toFloat(), paint)

            if (mark - mark.toInt() != 0f) {
                var i = 1
                // For 3.5 this fills stars 2 and 3 (i = 1, 2), and the code below then fills half
                // of star 4.
                while (i < mark - 1) {
                    this.mCanvas?.translate((starWidth + starGap).toFloat(), 0f)
                    this.mCanvas?.drawRect(0f, 0f, starWidth.toFloat(), starHeight.toFloat(), paint)
                    i++
                }
                this.mCanvas?.translate((starWidth + starGap).toFloat(), 0f)
                this.mCanvas?.drawRect(
                    0f, 0f, starWidth * (Math.round((mark - mark.toInt()) * 10) * 1f / 10), starHeight
                        .toFloat(), paint
                )
            } else {
                // For a whole mark such as 3, this fills stars 2 and 3 after the first.
                for (i in 1..<mark.toInt()) {
                    this.mCanvas?.translate((starWidth + starGap).toFloat(), 0f)
                    this.mCanvas?.drawRect(0f, 0f, starWidth.toFloat(), starHeight.toFloat(), paint)
                }
            }
            this.mCanvas?.restore()
        } else {
            // Covers marks up to 1, exactly 1 included, as a single star cropped to mark times its
            // width.
            this.mCanvas?.drawRect(0f, 0f, starWidth * mark, starHeight.toFloat(), paint)
        }
    }

    private fun createStarBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        val bitmap = Bitmap.createBitmap(starWidth, starHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, starWidth, starHeight)
        drawable.draw(canvas)
        return bitmap
    }


    fun getStarDrawDrawable(): Drawable? {
        return starDrawable
    }

    fun setStarDrawDrawable(starDrawDrawable: Drawable?) {
        this.starDrawable = starDrawDrawable
    }

    fun getStarBackgroundBitmap(): Drawable? {
        return starBackground
    }

    fun setStarBackgroundBitmap(starBackgroundBitmap: Drawable?) {
        this.starBackground = starBackgroundBitmap
    }

    fun getBitmap(): Bitmap? {
        return mBitmap
    }
}
