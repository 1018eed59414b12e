/*
 * Draws a full-screen guide overlay with up to two holes: a half-transparent black mask in an
 * offscreen layer, with rounded holes cleared by CLEAR mode and a hint bitmap beside each hole.
 * setRects enlarges the rank rectangle, shifts the other one and calls invalidateSelf. draw skips
 * any hole whose rectangle is still null and any bitmap that failed to decode.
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
 * 描述：放生新手指引 drawable
 */
class TwoSpotGuideDrawable(val context: Context) : Drawable() {
    private var rankRect: Rect? = null
    private var moreRect: Rect? = null

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint()
    private val windowHeight = ScreenUtils2.getWindowHeight(context)
    /**
     * Casting the context to Activity means any non-Activity Context throws ClassCastException at
     * construction.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)

    private var recordBitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_fangsheng_record)
    private var guideBitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_fangsheng)

    init {
        maskPaint.color = Color.TRANSPARENT
    }

    private fun drawBitmapAt(canvas: Canvas, bitmap: Bitmap?, x: Int, y: Int) {
        bitmap?.let { canvas.drawBitmap(it, x.toFloat(), y.toFloat(), bitmapPaint) }
    }

    /**
     * CLEAR makes the rounded area fully transparent in the layer; resetting xfermode afterwards
     * keeps later draws with maskPaint normal.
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
        // Without this layer, CLEAR would erase what was already drawn under the drawable and not
        // just the mask; the layer height adds the status bar height to the window height.
        val saveCount = canvas.saveLayer(0f, 0f, width, windowHeight.toFloat() + statusBarHeight, null, Canvas.ALL_SAVE_FLAG)
        //先绘制遮罩层
        maskPaint.color = Color.parseColor("#80000000") //设置半透明背景
        maskPaint.style = Paint.Style.FILL //填充遮罩层
        canvas.drawRect(0f, 0f, width, windowHeight.toFloat() + statusBarHeight, maskPaint)
        //遮罩层上绘制需要高亮的指引区域
        rankRect?.let {
            cutHole(canvas, it, 2f)
            // Unlike the other hint, this bitmap sits below its hole: dp2px(5f) under the hole's
            // bottom, right-aligned with a dp2px(20f) gap.
            recordBitmap?.let { bitmap ->
                drawBitmapAt(canvas, bitmap, ScreenUtils2.getWindowWidth() - bitmap.width - ScreenUtils2.dp2px(20f), it.bottom + ScreenUtils2.dp2px(5f))
            }
        }
        moreRect?.let {
            cutHole(canvas, it, 10f)
            // Starts dp2px(80f) from the left, with its bottom on the hole's top.
            guideBitmap?.let { bitmap ->
                drawBitmapAt(canvas, bitmap, ScreenUtils2.dp2px(80f), it.top - bitmap.height)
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

    fun setRects(rankRect: Rect, moreRect: Rect) {
        // Grows the rect by 5 px on each side into a new Rect and leaves the caller's rank Rect
        // unchanged.
        this.rankRect = expandRect(rankRect, 5)
        // Edits the caller's Rect in place: a top of 1000 and a bottom of 1100 become 980 and
        // 1070, which moves the hole up and makes it 10 px shorter.
        moreRect.top = moreRect.top - 20
        moreRect.bottom = moreRect.bottom - 30
        this.moreRect = moreRect
        invalidateSelf()
    }
}
