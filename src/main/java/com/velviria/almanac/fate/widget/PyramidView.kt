/*
 * Draws a triangle split into levelCount horizontal bands, with one band highlighted and thin gaps
 * between the bands. onMeasure sizes the view and allocates two offscreen bitmaps, one for the
 * bands and one for the separator lines, each bound to its own Canvas. draw first paints a full
 * triangle in lineColor. Then, inside a saved layer, it draws the band bitmap and erases the line
 * bitmap out of it with DST_OUT, so the first triangle shows through as separators. chooseLevel
 * picks the band, counting from 1 at the bottom.
 */
package com.velviria.almanac.fate.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.velviria.almanac.utils.getDp

class PyramidView : View {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * Zero-based band index, with 0 as the bottom band; a value outside 0 until levelCount
     * highlights no band.
     */
    private var selectedLevel = 0

    private var levelBitmap: Bitmap? = null
    private var lineBitmap: Bitmap? = null

    private var defaultWidth = 250.getDp().toInt()
    private var defaultHeight = 250.getDp().toInt()

    private var fillColor = Color.parseColor("#FDF7ED")

    private var selectedColor = Color.parseColor("#FFE4B7")

    private var lineColor = Color.parseColor("#FFFFFF")

    private var levelCount = 5

    private var levelCanvas = Canvas()
    private var lineCanvas = Canvas()

    private val path = Path()
    private val linePaint = Paint()

    private val maskPaint = Paint()
    private var layerId: Int? = 0

    private var bounds = RectF()

    constructor(context: Context) : super(context) {
        linePaint.isAntiAlias = true
        maskPaint.isAntiAlias = true
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        linePaint.isAntiAlias = true
        maskPaint.isAntiAlias = true
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        linePaint.isAntiAlias = true
        maskPaint.isAntiAlias = true
    }

    /**
     * For each inner boundary i from 1 until levelCount, draws a horizontal line at y = height -
     * height*i/levelCount, widened by 2.0f.getDp() on each side so it cuts fully across the
     * triangle. For example, a height of 250 with 5 levels gives lines at y 200, 150, 100 and 50.
     */
    private fun drawLines() {
        lineBitmap?.eraseColor(Color.TRANSPARENT)
        linePaint.color = lineColor
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2.0f.getDp()
        for (i in 0 until levelCount) {
            if (i > 0) {
                lineCanvas.drawLine((((viewWidth / 2f * i) / levelCount) + 0f - 2.0f.getDp()), (viewHeight - ((viewHeight * i) / levelCount)).toFloat(),
                        ((viewWidth - ((viewWidth / 2f * i) / levelCount)) + 2.0f.getDp()), (viewHeight - ((viewHeight * i) / levelCount)).toFloat(), linePaint)
            }
        }
    }

    /**
     * Draws nested triangles that share the apex, from the largest (i = 0, base at the bottom) to
     * the smallest. Each smaller triangle covers the top of the previous one, so triangle i stays
     * visible only as the band between base i+1 and base i.
     */
    private fun drawLevels() {
        levelBitmap?.eraseColor(Color.TRANSPARENT)
        for (i in 0 until levelCount) {
            // Only the triangle at the selected index gets selectedColor, which colors just its
            // own band.
            if (i == selectedLevel) {
                linePaint.color = selectedColor
            } else {
                linePaint.color = fillColor
            }
            linePaint.style = Paint.Style.FILL_AND_STROKE
            linePaint.strokeWidth = 0f
            path.reset()
            path.moveTo(viewWidth / 2f, 0f)
            path.lineTo(((viewWidth / 2f * i) / levelCount) + 0f, (viewHeight - ((viewHeight * i) / levelCount)).toFloat())
            path.lineTo((viewWidth - ((viewWidth / 2f * i) / levelCount)), (viewHeight - ((viewHeight * i) / levelCount)).toFloat())
            path.close()
            levelCanvas.drawPath(path, linePaint)
        }
    }

    fun chooseLevel(level: Int) {
        // Converts the 1-based level to the 0-based index drawLevels checks, e.g. level 1
        // highlights the bottom band.
        selectedLevel = level-1
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        linePaint.color = lineColor
        linePaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.strokeWidth = 0f
        path.reset()
        path.moveTo(viewWidth / 2f, 0f)
        path.lineTo(0f, viewHeight.toFloat())
        path.lineTo(viewWidth.toFloat(), viewHeight.toFloat())
        path.close()
        // This full triangle sits under the layer and is what shows through where the separators
        // are erased.
        canvas.drawPath(path, linePaint)
        // The layer confines DST_OUT, so erasing removes only band pixels and not the triangle or
        // background beneath.
        layerId = canvas.saveLayer(bounds, maskPaint)
        drawLevels()
        levelBitmap?.let { canvas.drawBitmap(it, 0f, 0f, maskPaint) }
        // Set only after the bands are drawn, so they composite normally. It is cleared below
        // because maskPaint is also the paint for the next frame's saveLayer and band bitmap.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        drawLines()
        lineBitmap?.let { canvas.drawBitmap(it, 0f, 0f, maskPaint) }
        maskPaint.xfermode = null
        // Composites the layer back onto the view's canvas.
        layerId?.let { canvas.restoreToCount(it) }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST and UNSPECIFIED both use defaultWidth; only EXACTLY takes the given size, and
        // the height follows the same rule.
        viewWidth = when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            View.MeasureSpec.AT_MOST -> defaultWidth
            View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(widthMeasureSpec)
            View.MeasureSpec.UNSPECIFIED -> defaultWidth
            else -> viewWidth
        }
        viewHeight = when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.AT_MOST -> defaultHeight
            View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(heightMeasureSpec)
            View.MeasureSpec.UNSPECIFIED -> defaultHeight
            else -> viewHeight
        }
        setMeasuredDimension(viewWidth, viewHeight)
        bounds.set(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // New bitmaps are made on every measure pass to match the size. Before the first pass they
        // are null and draw skips them.
        levelBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        levelBitmap?.let { levelCanvas.setBitmap(it) }
        lineBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        lineBitmap?.let { lineCanvas.setBitmap(it) }
    }
}
