/*
 * Draws a guide overlay: a half-transparent dark layer over the whole window, with two rounded
 * holes cut out and guide images placed around them. Nothing but the plain dark layer appears
 * until setRect is called. setRect takes the bottom button's bounds, shifts and widens them, and
 * works out the second calendar cell from the screen width. It then asks for a redraw. draw cuts
 * both holes inside an offscreen layer, so clearing removes only the mask and leaves the content
 * beneath visible.
 */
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

class CalendarGuideDrawable(val context: Context) : Drawable() {

    /**
     * Used both for the dark fill and for cutting holes; clearRoundRect sets its xfermode back to
     * null afterwards so the next fill is not drawn as a clear.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint()

    /**
     * 底部按钮所在rect，其上方绘制祈福引导图
     */
    private var dateRect: Rect? = null

    /**
     * 日历第二格所在rect
     */
    private var qifuRect: Rect? = null

    private val windowHeight = ScreenUtils2.getWindowHeight(context)
    /**
     * The context must be an Activity, or construction fails on this cast.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)

    private var dateClickBitmap: Bitmap? = null
    private var switchCalendarBitmap: Bitmap? = null
    private var qifuBitmap: Bitmap? = null

    init {
        maskPaint.setColor(Color.TRANSPARENT)

        dateClickBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_guide_date_click)
        switchCalendarBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_guide_switch_calendar)
        qifuBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_guide_qifu_btn)
    }

    private fun drawBitmap(canvas: Canvas, bitmap: Bitmap?, x: Int, y: Int) {
        bitmap?.let {
            canvas.drawBitmap(it, x.toFloat(), y.toFloat(), bitmapPaint)
        }
    }

    /**
     * CLEAR turns the covered pixels of the current layer fully transparent, which is how a hole
     * appears in the mask.
     */
    private fun clearRoundRect(canvas: Canvas, rect: Rect, radius: Float) {
        maskPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        canvas.drawRoundRect(RectF(rect), radius, radius, maskPaint)
        maskPaint.setXfermode(null)
    }

    override fun draw(canvas: Canvas) {
        // The offscreen layer keeps the CLEAR draws from erasing what the canvas already holds;
        // its height adds the status bar to the window height.
        val saveCount = canvas.saveLayer(0f, 0f, ScreenUtils2.getWindowWidth().toFloat(), windowHeight.toFloat() + statusBarHeight, null, Canvas.ALL_SAVE_FLAG)
        maskPaint.color = Color.parseColor("#80000000")
        maskPaint.style = Paint.Style.FILL
        canvas.drawRect(
            0f, 0f, ScreenUtils2.getWindowWidth().toFloat(), windowHeight.toFloat() + statusBarHeight, maskPaint
        )

        dateRect?.let {
            clearRoundRect(canvas, it, 10f)

            qifuBitmap?.let {
                // Centres the image across the screen, with its bottom edge on the top of the
                // button rect; for example, a 1080px screen and a 600px image give x = 240.
                drawBitmap(canvas, it, (ScreenUtils2.getWindowWidth() - it.width) / 2, dateRect!!.top - it.height)
            }
        }
        qifuRect?.let { non_null ->
            clearRoundRect(canvas, non_null, 2f)
            // Left-aligned with the cell, 5dp below it.
            drawBitmap(canvas, dateClickBitmap, non_null.left, non_null.bottom + ScreenUtils2.dp2px(5f))

            switchCalendarBitmap?.let {
                val anchorX = (ScreenUtils2.getWindowWidth() - it.width) / 2
                // Centred, placed below the date-click image with a further 60dp gap.
                drawBitmap(canvas, it, anchorX, non_null.bottom + (dateClickBitmap?.height ?: 0) + ScreenUtils2.dp2px(60f))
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
     * Changes the caller's Rect in place. It widens by 10px on each side, and since top and bottom
     * both move up 20px, the height stays the same: (100,500,300,600) becomes (90,480,310,580).
     */
    fun setRect(bottomRect: Rect) {
        bottomRect.right = bottomRect.right + 10
        bottomRect.top = bottomRect.top - 20
        bottomRect.left = bottomRect.left - 10
        bottomRect.bottom = bottomRect.bottom - 20
        this.dateRect = bottomRect

        // Seven columns share the width left after 10dp of gaps; at 1080px with 1dp = 3px, that is
        // (1080 - 30) / 7 = 150.
        val itemWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(1f) * (7 + 3)) / 7
        val rectTop = statusBarHeight + ScreenUtils2.dp2px(60f) + ScreenUtils2.dp2px(20f)


        // The left edge sits 3dp plus one cell width in, so this is the second column; with the
        // numbers above the cell spans 159 to 309 and is square.
        val rectleft = ScreenUtils2.dp2px(3f) + itemWidth
        val rectRight = rectleft + itemWidth
        this.qifuRect = Rect(rectleft, rectTop, rectRight, rectTop + itemWidth)

        invalidateSelf()
    }
}
