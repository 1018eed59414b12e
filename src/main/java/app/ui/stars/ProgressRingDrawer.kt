/*
 * Draws a progress ring into an offscreen bitmap whose size is fixed at construction. Each
 * assignment to progress repaints the bitmap at once, and getBitmap hands out that same bitmap for
 * display.
 */
package app.ui.stars

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import kotlin.math.max
import kotlin.math.min

/**
 * 进度环绘制
 */
class ProgressRingDrawer {
    var progress = 0
        set(value) {
            // Store the value before drawing, because drawProgress reads the field; the range is 0
            // to 100 per drawProgress's doc, but nothing here clamps it.
            field = value
            drawProgress()
        }

    var width: Int = 0
    var height: Int = 0

    //bitmap 和 canvas 是用来画进度环的
    var mBitmap: Bitmap? = null
    var mCanvas: Canvas? = null

    private var bgPaint = Paint()
    private var ringPaint = Paint()
    private var progressPaint = Paint()

    //用来画progress arc
    private var rect = RectF()

    constructor(width: Int, height: Int) {
        this.width = width
        this.height = height
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = -0x1


        // 背景
        ringPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true //设置画笔为抗锯齿
            isDither = true //设置画笔为防抖动
            strokeWidth = 10f //线条宽度
            color = -0x333334
        }
        // 进度
        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true //设置画笔为抗锯齿
            isDither = true //设置画笔为防抖动
            strokeWidth = 10f //线条宽度
            color = Color.parseColor("#B0230F")
        }
        // The ring square is inset by the wider stroke so a stroke centred on the arc stays inside
        // the bitmap; e.g. 100x80 with stroke 10 gives side 70 and rect 15,5 to 85,75.
        val ringLength: Float = (min(
            width.toDouble(),
            height.toDouble()
        ) - max(
            ringPaint.strokeWidth.toDouble(),
            progressPaint.strokeWidth.toDouble()
        )).toFloat()
        rect.left = (width - ringLength) / 2
        rect.top = (height - ringLength) / 2
        rect.right = ringLength + rect.left
        rect.bottom = ringLength + rect.top

        this.mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        this.mCanvas = Canvas(mBitmap!!)
    }

    /**
     * 进度设置为 0-100
     */
    private fun drawProgress() {
        // Filling the disc and redrawing the full background ring first covers the previous arc,
        // so a lower progress value shrinks the visible arc.
        mCanvas?.drawArc(rect, 0F, 360F, false, bgPaint)
        mCanvas?.drawArc(rect, 0F, 360F, false, ringPaint)
        // Starts at 275 degrees, just clockwise of the top, and sweeps that percent of a full
        // turn; progress 25 gives 90 degrees.
        mCanvas?.drawArc(rect, 275F, progress * 360F / 100, false, progressPaint)
    }


    fun getBitmap(): Bitmap? {
        return mBitmap
    }
}
