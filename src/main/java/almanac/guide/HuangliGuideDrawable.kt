package almanac.guide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.velviria.almanac.base.util.StatusBarUtils
import com.velviria.almanac.main.R
import com.velviria.almanac.utils.ScreenUtils2

/**
 * Draws a dark half-transparent overlay with up to three rounded holes and four guide images
 * around them. setTopRect must be called first. It enlarges the given top rect and works out the
 * middle and right rects from the window height and width. draw only cuts holes or draws images
 * while the top rect is set, and the middle and right parts are nested inside that branch. All
 * cutting happens inside a saveLayer so that CLEAR erases only the mask.
 */
class HuangliGuideDrawable(val context: Context) : Drawable() {

    //黄历顶部所在rect
    private var anchorRect: Rect? = null

    /**
     * Set together with rightRect in setTopRect; both are drawn only while anchorRect is non-null.
     */
    private var middleRect: Rect? = null

    private var rightRect: Rect? = null

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint()

    private val windowHeight = ScreenUtils2.getWindowHeight(context)
    /**
     * Works only when the context is an Activity.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)

    private var pickDateBitmap: Bitmap? = null
    private var guide1Bitmap: Bitmap? = null
    private var guide2Bitmap: Bitmap? = null
    private var guide3Bitmap: Bitmap? = null

    init {
        maskPaint.setColor(Color.TRANSPARENT)

        pickDateBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_guide_pick_date)
        guide1Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.huangli_guide_1)
        guide2Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.huangli_guide_2)
        guide3Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.huangli_guide_3)
    }

    private fun drawBitmap(canvas: Canvas, bitmap: Bitmap?, x: Int, y: Int) {
        bitmap?.let {
            canvas.drawBitmap(it, x.toFloat(), y.toFloat(), bitmapPaint)
        }
    }

    private fun clearRoundRect(canvas: Canvas, rect: Rect, radius: Float) {
        maskPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        canvas.drawRoundRect(RectF(rect), radius, radius, maskPaint)
        maskPaint.setXfermode(null)
    }

    override fun draw(canvas: Canvas) {
        // CLEAR draws inside this layer punch holes in the mask alone, not in what lies beneath.
        val saveCount = canvas.saveLayer(0f, 0f, ScreenUtils2.getWindowWidth().toFloat(), windowHeight.toFloat() + statusBarHeight, null, Canvas.ALL_SAVE_FLAG)
        maskPaint.color = Color.parseColor("#80000000")
        maskPaint.style = Paint.Style.FILL
        canvas.drawRect(0f, 0f, ScreenUtils2.getWindowWidth().toFloat(), windowHeight.toFloat() + statusBarHeight, maskPaint)
        anchorRect?.let {
            clearRoundRect(canvas, it, 10f)

            // Placed 20dp left of the anchor's left edge, with its top on the anchor's bottom.
            drawBitmap(canvas, pickDateBitmap, it.left - ScreenUtils2.dp2px(20f), it.bottom)
            guide3Bitmap?.let { guild3 ->
                val textX = (ScreenUtils2.getWindowWidth() - guild3.width) / 2
                // Centred across the screen, below the pick-date image plus a 30dp gap.
                drawBitmap(canvas, guild3, textX, it.bottom + (pickDateBitmap?.height ?: 0) + ScreenUtils2.dp2px(30f))
            }

            middleRect?.let {
                clearRoundRect(canvas, it, 10f)
                // The x position is the hole's left edge shifted right by half the image's own
                // width; left 216 and width 400 give 416. The image sits 5dp below the hole.
                drawBitmap(canvas, guide2Bitmap, it.left + (guide2Bitmap?.width ?: 0) / 2, it.bottom + ScreenUtils2.dp2px(5f))
            }

            rightRect?.let {
                clearRoundRect(canvas, it, 10f)
                // Starts at the right edge of the hole, 10dp below its top.
                drawBitmap(canvas, guide1Bitmap, it.right, it.top + ScreenUtils2.dp2px(10f))
            }

        }
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * anchorRect holds the same Rect object as the caller, so the adjustments below change both
     * the stored rect and the caller's rect.
     */
    fun setTopRect(tRect: Rect) {
        val textTop = statusBarHeight + ScreenUtils2.dp2px(60f)

        this.anchorRect = tRect

        // Grows the rect by 20px up, down and left, and by 10px to the right.
        tRect.top -= 20
        tRect.bottom += 20
        tRect.left -= 20
        tRect.right += 10
        tRect.let {
            val middleWidth = ScreenUtils2.getWindowWidth() * 3 / 5
            // Uses the already enlarged bottom. With a 60px status bar, 1dp = 3px, a window height
            // of 2000 and a bottom of 520, textTop = 240 and middleTop = 240 + (2000 - 520 + 30) /
            // 2 = 995.
            val middleTop = textTop + (windowHeight - it.bottom + ScreenUtils2.dp2px(10f)) / 2
            val rightWidth = ScreenUtils2.getWindowWidth() / 3
            // With a 1080px width, rightWidth = 360, so rightBottom = 995 + 195 + 240 + 30 = 1460.
            val rightBottom = middleTop + ScreenUtils2.dp2px(65f) + rightWidth * 2 / 3 + ScreenUtils2.dp2px(10f)
            // Here that gives (10, 1190, 360, 1460).
            rightRect = Rect(10, middleTop + ScreenUtils2.dp2px(65f), rightWidth, rightBottom)
            // Covers the middle three fifths of the width and is 70dp tall, starting where the
            // right rect ends: (216, 1460, 864, 1670).
            middleRect = Rect(ScreenUtils2.getWindowWidth() / 5, rightBottom, ScreenUtils2.getWindowWidth() / 5 + middleWidth, rightBottom + ScreenUtils2.dp2px(70f))
        }

        invalidateSelf()
    }
}
