/*
 * Draws a full-screen guide overlay: a half-transparent black mask with up to four rounded holes
 * cut through it, each with a hint bitmap placed beside its hole. setRects stores the target
 * rectangles, adjusts two of them and calls invalidateSelf. draw then paints the mask into an
 * offscreen layer, clears each hole with CLEAR mode, draws that hole's bitmap and merges the layer
 * back. A hole and its bitmap are skipped while its rectangle is still null, and a bitmap is
 * skipped if decoding returned null.
 */
package com.velviria.almanac.torranix.view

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
import com.velviria.almanac.torranix.R
import com.velviria.almanac.utils.ScreenUtils2

/**
 * 描述：新手指引 drawable
 */
class FourSpotGuideDrawable(val context: Context) : Drawable() {
    private var qifuRect: Rect? = null
    private var rankRect: Rect? = null
    private var fsRect: Rect? = null
    private var moreRect: Rect? = null

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint()
    private val windowHeight = ScreenUtils2.getWindowHeight(context)
    /**
     * The context is cast to Activity, so building this with any other Context throws
     * ClassCastException.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)

    private var qifuBitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_qifu)
    private var yingcaishenBitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_yingcaishen_guide)
    private var fangshengBitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_fangsheng)
    private var moreBitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_more)

    init {
        maskPaint.color = Color.TRANSPARENT
    }

    private fun drawBitmapAt(canvas: Canvas, bitmap: Bitmap?, x: Int, y: Int) {
        bitmap?.let { canvas.drawBitmap(it, x.toFloat(), y.toFloat(), bitmapPaint) }
    }

    /**
     * CLEAR sets the pixels inside the rounded rect to fully transparent, so the paint colour has
     * no effect here; the xfermode is reset afterwards so the next fill with maskPaint draws
     * normally.
     */
    private fun cutHole(canvas: Canvas, rect: Rect, radius: Float) {
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(RectF(rect), radius, radius, maskPaint)
        maskPaint.xfermode = null
    }

    private fun expandRect(rect: Rect, margin: Int): Rect {
        return Rect().apply {
            left = rect.left - margin
            top = rect.top - margin
            right = rect.right + margin
            bottom = rect.bottom + margin
        }
    }

    override fun draw(canvas: Canvas) {
        val width = ScreenUtils2.getWindowWidth().toFloat()
        // The offscreen layer limits CLEAR to the mask; without it the holes would also erase
        // whatever the canvas already held underneath. Its height is the window height plus the
        // status bar height.
        val saveCount = canvas.saveLayer(0f, 0f, width, windowHeight.toFloat() + statusBarHeight, null, Canvas.ALL_SAVE_FLAG)
        //先绘制遮罩层
        maskPaint.color = Color.parseColor("#80000000") //设置半透明背景
        maskPaint.style = Paint.Style.FILL //填充遮罩层
        canvas.drawRect(0f, 0f, width, windowHeight.toFloat() + statusBarHeight, maskPaint)

        //遮罩层上绘制需要高亮的指引区域
        qifuRect?.let { rect ->
            cutHole(canvas, rect, 2f)
            qifuBitmap?.let {
                // The bitmap is centred on the hole's left edge, just below the hole: a 120 px
                // wide bitmap over a hole whose left is 40 goes at x = -20.
                drawBitmapAt(canvas, it, rect.left - it.width / 2, rect.bottom)
            }
        }
        rankRect?.let { rect ->
            cutHole(canvas, rect, 2f)
            // Right-aligned with a dp2px(20f) gap from the window edge, with its bottom on the
            // expanded hole's top.
            yingcaishenBitmap?.let { bitmap ->
                drawBitmapAt(canvas, bitmap, ScreenUtils2.getWindowWidth() - bitmap.width - ScreenUtils2.dp2px(20f), rect.top - bitmap.height.toInt())
            }
        }
        fsRect?.let { rect ->
            cutHole(canvas, rect, 2f)
            fangshengBitmap?.let {
                // Centred across the window width, just above the hole.
                drawBitmapAt(canvas, it, (ScreenUtils2.getWindowWidth() - it.width) / 2, rect.top - it.height)
            }
        }
        moreRect?.let { rect ->
            cutHole(canvas, rect, 10f)
            moreBitmap?.let {
                // Placed a fixed dp2px(80f) from the left, just above the hole.
                drawBitmapAt(canvas, it, ScreenUtils2.dp2px(80f), rect.top - it.height)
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

    fun setRects(qifuRect: Rect, rankRect: Rect, fsRect: Rect, moreRect: Rect) {
        this.qifuRect = qifuRect
        // Grows the rank hole by 5 px on each side into a new Rect: (100, 200, 300, 260) becomes
        // (95, 195, 305, 265).
        this.rankRect = expandRect(rankRect, 5)
        this.fsRect = fsRect
        // This writes into the caller's own moreRect, raising its bottom by 20 px; qifuRect and
        // fsRect are kept as passed.
        moreRect.bottom = moreRect.bottom - 20
        this.moreRect = moreRect
        invalidateSelf()
    }
}
