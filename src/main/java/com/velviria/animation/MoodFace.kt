/*
 * Draws a translucent circle with a second circle cut out of it. onDraw builds two full-size white
 * circle bitmaps and paints the background circle and the first bitmap with maskPaint. It then
 * draws the second bitmap shifted right by 100 px in DST_OUT mode, which erases the already-drawn
 * pixels wherever the two overlap. The view is put on a software layer at construction so that the
 * erase acts on this view's own pixels.
 */
package com.velviria.animation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

class MoodFace : View {

    private val maskPaint: Paint = Paint()
    private val accentPaint: Paint = Paint()

    constructor(context: Context) : this(context, null)

    constructor(context: Context?, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context?, attr: AttributeSet?, def: Int) : super(context, attr, def) {
        initPaints()
    }

    private fun initPaints() {
        maskPaint.color = Color.parseColor("#99ffffff")
        accentPaint.color = Color.BLUE
        // 由于此控件中使用了PoterDuff的参数Mode.DST_OUT所以需要插入临时层显示完全效果
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun getCircleBitTwo(): Bitmap {
        // Width and height must be positive, so this must run after layout; on a zero-size view
        // Bitmap.createBitmap throws.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val mPaint = Paint()
        mPaint.color = Color.parseColor("#ffffff")
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            (width / 2).toFloat(),
            mPaint
        )
        return bitmap
    }

    fun getCircleBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val mPaint = Paint()
        mPaint.color = Color.WHITE
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            (width / 2).toFloat(),
            mPaint
        )

        return bitmap
    }


    override fun onDraw(canvas: Canvas) {


        val circleBtmapSrc = getCircleBitTwo()
        val dstBmp = getCircleBitmap()


        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            (width / 2).toFloat(),
            maskPaint
        )

        canvas.save()

        // 首先绘制这张图为画布的背景
        canvas.drawBitmap(circleBtmapSrc, 0f, 0f, maskPaint)
        // 将XferMode设置为DST_OUT

        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        // 然后绘制在已绘制的图上生效
        canvas.drawBitmap(dstBmp, 100f, 0f, maskPaint)
        // Clears the mode so later draws with maskPaint, including the next onDraw's background
        // circle, use normal compositing again.
        maskPaint.xfermode = null

        // 最后恢复画布状态
        canvas.restore()
    }


}
