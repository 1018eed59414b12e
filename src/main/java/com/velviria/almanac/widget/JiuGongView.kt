/*
 * Draws a three-by-three grid of colored, numbered cells with an optional border and rounded outer
 * corners. setData supplies numbers, and each number picks a fill color and a text color from two
 * parallel ten-entry tables. onDraw paints each cell clipped to its own rectangle, then strokes
 * the frame and four inner lines over the cells. borderSize sets both the gaps between cells and
 * the stroke width. An empty flag, set by setData or setEmpty, replaces the cells with a grey fill
 * without text and greys the border.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.velviria.almanac.utils.getDp

class JiuGongView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint()
    private var borderSize: Float = 0f
    private var borderColor: Int = Color.parseColor("#CCCCCC")
    private var roundSize = 0f
    /**
     * Read by position, row by row from the top left; only the first nine entries are drawn, and a
     * shorter list leaves the remaining cells unpainted.
     */
    private var data: List<Int>? = null
    private val borderRect = RectF(0f, 0f, 0f, 0f)
    private val cellRect = RectF(0f, 0f, 0f, 0f)
    /**
     * Fill color indexed by the cell number itself, so valid numbers run from 0 to 9; textColors
     * holds the matching text color at the same index.
     */
    private val colors = intArrayOf(
        Color.TRANSPARENT,
        Color.WHITE,
        Color.BLACK,
        Color.parseColor("#65E04C"),
        Color.parseColor("#01832B"),
        Color.parseColor("#E0C04C"),
        Color.WHITE,
        Color.parseColor("#E04F4C"),
        Color.WHITE,
        Color.parseColor("#984CE0")
    )
    private val textColors = intArrayOf(
        Color.TRANSPARENT,
        Color.BLACK,
        Color.WHITE,
        Color.WHITE,
        Color.WHITE,
        Color.WHITE,
        Color.BLACK,
        Color.WHITE,
        Color.BLACK,
        Color.WHITE
    )
    private var empty = false

    init {
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = Color.BLACK
        textPaint.textSize = getDp(15f)
        textPaint.isAntiAlias = true
    }

    /**
     * Centers line i in the gap before row or column i: with cells of 96 and borderSize 3, i = 1
     * gives 1 * 99 + 3 - 1.5 = 100.5, the middle of the gap from 99 to 102.
     */
    private fun drawBorderLine(canvas: Canvas, isHor: Boolean, i: Int) {
        val cellWidth = cellWidth
        val cellHeight = cellHeight
        if (isHor) {
            val y = i * (cellHeight + borderSize) + borderSize - borderSize / 2
            canvas.drawLine(0f, y, width.toFloat(), y, borderPaint)
        } else {
            val x = i * (cellWidth + borderSize) + borderSize - borderSize / 2
            canvas.drawLine(x, 0f, x, height.toFloat(), borderPaint)
        }
    }

    private fun drawCell(canvas: Canvas, index: Int, number: Int) {
        // restore at the end undoes the clip set below, so one cell's clip does not limit the next
        // cell or the border.
        canvas.save()
        val cellWidth = cellWidth
        val cellHeight = cellHeight
        val column = index % 3
        val row = index / 3
        // Index 0 to 8 maps row by row. A cell starts after one leading border plus one cell and
        // border per earlier column, so column 1 with a width of 96 and a border of 3 gives 3 + 99
        // = 102.
        val left = (borderSize + (cellWidth + borderSize) * column).coerceAtLeast(0f)
        val top = (borderSize + (cellHeight + borderSize) * row).coerceAtLeast(0f)
        cellRect.left = left
        cellRect.top = top
        cellRect.right = left + cellWidth
        cellRect.bottom = top + cellHeight
        // The clip radius is the frame radius less the stroke width, floored at 0. Only the outer
        // corner of each corner cell gets it, so every inner corner stays square.
        val round = (roundSize - borderPaint.strokeWidth).coerceAtLeast(0f)
        val topLeft = if (column == 0 && row == 0) round else 0f
        val topRight = if (column == 2 && row == 0) round else 0f
        val bottomLeft = if (column == 0 && row == 2) round else 0f
        val bottomRight = if (column == 2 && row == 2) round else 0f
        val radius = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )

        val clipPath = Path()
        clipPath.addRoundRect(cellRect, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        if (empty) {
            canvas.drawColor(Color.parseColor("#E0E0E0"))
        } else {
            // A number outside 0 to 9 throws on the array read. The catch logs it, and the cell
            // falls back to a transparent fill and a text color of 0.
            val color = try {
                colors[number]
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            } ?: Color.TRANSPARENT
            canvas.drawColor(color)
            val textColor = try {
                textColors[number]
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            } ?: 0
            textPaint.color = textColor
            val text = number.toString()
            // Half the text width serves both to center the text horizontally and as the baseline
            // drop below the cell center.
            val textWidth = textPaint.measureText(text) / 2f
            canvas.drawText(text, cellRect.centerX() - textWidth, cellRect.centerY() + textWidth, textPaint)
        }
        canvas.restore()
    }

    /**
     * Removes two outer and two inner border widths from the width, then divides by three: 300 px
     * with borderSize 3 gives (300 - 12) / 3 = 96.
     */
    private val cellWidth: Float
        get() {
            val minus = measuredWidth - borderSize * 4
            return minus / 3f
        }
    private val cellHeight: Float
        get() {
            val minus = measuredHeight - borderSize * 4
            return minus / 3f
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!empty) {
            data?.apply {
                for ((i, number) in this.withIndex()) {
                    if (i >= 9) {
                        break
                    }
                    drawCell(canvas, i, number)
                }
            }
        } else {
            repeat(9) {
                drawCell(canvas, it, 0)
            }
        }
        // The frame and lines are drawn after the cells so they sit on top. The frame is inset by
        // half the stroke so the whole stroke stays inside the view.
        if (borderSize > 0) {
            borderRect.left = borderSize / 2f
            borderRect.top = borderSize / 2f
            borderRect.right = measuredWidth - borderSize / 2f
            borderRect.bottom = measuredHeight - borderSize / 2f
            if (roundSize <= 0) {
                canvas.drawRect(borderRect, borderPaint)
            } else {
                canvas.drawRoundRect(borderRect, roundSize, roundSize, borderPaint)
            }
            drawBorderLine(canvas, true, 1)
            drawBorderLine(canvas, true, 2)
            drawBorderLine(canvas, false, 1)
            drawBorderLine(canvas, false, 2)
        }
    }

    fun setBorderColor(@ColorInt color: Int) {
        borderColor = color
        borderPaint.color = color
        postInvalidate()
    }

    fun setBorderSize(size: Float) {
        borderSize = size
        borderPaint.strokeWidth = size
        postInvalidate()
    }

    fun setData(data: List<Int>?) {
        this.data = data
        // A null or empty list enters the empty state, and any non-empty list leaves it, even when
        // setEmpty turned it on.
        empty = data.isNullOrEmpty()
        borderPaint.color = if (empty) {
            Color.LTGRAY
        } else {
            borderColor
        }
        postInvalidate()
    }

    /**
     * Changes only the flag and border color, not data, so clearing the flag with no data leaves
     * onDraw with no cells to paint.
     */
    fun setEmpty(flag: Boolean) {
        borderPaint.color = if (flag) {
            Color.LTGRAY
        } else {
            borderColor
        }
        empty = flag
        postInvalidate()
    }

    fun setRoundSize(size: Float) {
        roundSize = size
        postInvalidate()
    }

    fun setTextSize(pxSize: Int) {
        textPaint.textSize = pxSize.coerceAtLeast(1).toFloat()
        postInvalidate()
    }
}
