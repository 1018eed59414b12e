/*
 * Draws a full-window guide overlay: a half-transparent black layer with two rounded holes cut
 * through it and a guide image next to each hole. setRects builds a fixed band near the top,
 * reshapes the given date rect and invalidates. draw then fills an offscreen layer, clears the
 * holes with CLEAR mode, adds the bitmaps and restores the layer. Alpha and color filter requests
 * are ignored.
 */
package com.velviria.almanac.almanac.view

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
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.util.StatusBarUtils
import com.velviria.almanac.utils.ScreenUtils2

class LuopanGuideDrawable(val context: Context) : Drawable() {
    /**
     * Shared by the dim fill and the hole clearing: draw sets its color, and drawCutoutRect
     * switches its xfermode on and off for each hole.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
    }

    private val bitmapPaint = Paint()

    // 数据模型：存储需要挖孔的矩形区域
    private var topRect: Rect? = null // 顶部区域
    private var dateRect: Rect? = null // 日期区域

    // 资源
    private var bottomBitmap: Bitmap? = null
    private var topBitmap: Bitmap? = null

    private val windowHeight = ScreenUtils2.getWindowHeight(context)
    /**
     * The cast throws ClassCastException unless the drawable is built with an Activity context.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight((context as Activity))

    // 加载引导图资源
    init {
        // Both bitmaps are decoded once here, and draw skips either one if it is null.
        bottomBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_luopan_guide3)
        topBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_luopan_guide1)
    }

    /**
     * 外部调用，设置高亮区域
     */
    fun setRects(dateRect: Rect) {
        // 顶部区域
        topRect = Rect().apply {
            // The top hole spans the window width minus 10px on each side, from y=10 down to 90dp.
            top = 10
            left = 10
            right = ScreenUtils2.getWindowWidth() - 10
            bottom = ScreenUtils2.dp2px(90f)
        }

        // 日期区域
        this.dateRect = dateRect.apply {
            // The passed Rect is changed in place, so the caller's object is reshaped too.
            left = 10
            right = ScreenUtils2.getWindowWidth() - 10
            // Moves the top up by 80dp; e.g. top 500 at density 2 becomes 340, and the next line
            // sets bottom to 340+180=520.
            top -= ScreenUtils2.dp2px(80f)
            // Uses the updated top, so it must come after the top line.
            bottom = this.top + ScreenUtils2.dp2px(90f)
        }

        /**
         * 刷新 Drawable
         */
        invalidateSelf()
    }

    private fun drawBitmapAt(
        canvas: Canvas,
        bitmap: Bitmap?,
        x: Int,
        y: Int
    ) {
        bitmap?.let {
            canvas.drawBitmap(it, x.toFloat(), y.toFloat(), bitmapPaint)
        }
    }

    /**
     * 核心挖孔逻辑：在指定的 Rect 区域清空黑色
     */
    private fun drawCutoutRect(canvas: Canvas, rect: Rect, radius: Float) {
        // 设置画笔模式为清空
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // 绘制圆角矩形（清空像素）
        canvas.drawRoundRect(RectF(rect), radius, radius, maskPaint)

        // 重置画笔模式，以免影响后续绘制
        maskPaint.xfermode = null
    }


    override fun draw(canvas: Canvas) {
        // Width is read on each draw, while height was cached at construction.
        val width = ScreenUtils2.getWindowWidth().toFloat()
        val height = windowHeight.toFloat()

        // 1. 开启离屏缓冲 (必须)
        val saveCount = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG)

        // 2. 画黑色背景
        maskPaint.color = Color.parseColor("#80000000")
        maskPaint.style = Paint.Style.FILL
        // The fill goes into the offscreen layer, so the CLEAR holes drawn next show what lies
        // beneath instead of leaving black.
        canvas.drawRect(0f, 0f, width, height, maskPaint)

        // 3. 挖孔
        // 挖顶部区域
        topRect?.let { rect ->
            drawCutoutRect(canvas, rect, 10f)
            // The top guide image is placed 50dp from the left, directly under the top hole.
            topBitmap?.let {
                drawBitmapAt(canvas, it, ScreenUtils2.dp2px(50f), rect.bottom)
            }
        }

        // 挖日期区域
        dateRect?.let { rect ->
            drawCutoutRect(canvas, rect, 10f)
            // 绘制 Bitmap
            bottomBitmap?.let {
                // 画在 Rect 上方
                drawBitmapAt(canvas, it, ScreenUtils2.dp2px(50f), rect.top - it.height)
            }
        }

        // 4. 恢复
        canvas.restoreToCount(saveCount)
    }

    /**
     * Empty, so alpha and color filter requests have no effect.
     */
    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    // 标记为半透明
    override fun getOpacity(): Int {
        // Reported as translucent because the overlay is half-transparent and has holes.
        return PixelFormat.TRANSLUCENT
    }
}
