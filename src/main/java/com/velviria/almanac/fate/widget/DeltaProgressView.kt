/*
 * Draws a stack of filled layers that narrow toward the top, each one inset from the layer below,
 * with a text label per layer at the left edge. setYData supplies the labels and the highlighted
 * index, then triggers a redraw. onDraw derives every size from the view's current width and
 * height, stepHeight and itemCount. The highlighted layer gets activeColor, a red line from its
 * label toward the middle of the stack, and a rounded red pill behind white label text.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import oms.mmc.util.AlbumUtils

class DeltaProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Labels in bottom-to-top order: index 0 belongs to the lowest layer.
     */
    private var yLabels: MutableList<String> = ArrayList()
    private val path = Path()
    private val barPaint = Paint()
    private val textPaint = Paint()
    private val highlightPaint = Paint()

    private var itemCount = 5

    /**
     * Vertical gap in pixels left between neighbouring layers, set to 5dp in init.
     */
    private var stepHeight = 0

    /**
     * Index of the highlighted layer, compared directly against the draw loop's index.
     */
    private var currentIndex = 4

    private var activeColor = Color.parseColor("#F8D4CE")
    private var inactiveColor = Color.parseColor("#FAEBDE")

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {}

    private fun initPaints() {
        barPaint.style = Paint.Style.FILL_AND_STROKE

        textPaint.textSize = AlbumUtils.dipTopx(context, 12f).toFloat()
        highlightPaint.color = Color.parseColor("#E55050")
        highlightPaint.strokeWidth = AlbumUtils.dipTopx(context, 2f).toFloat()
        highlightPaint.strokeCap = Paint.Cap.ROUND
    }


    override fun onDraw(canvas: Canvas) {
        // Height of one layer once the gaps between layers are taken out
        val yBaseOffScene = (height - stepHeight * (itemCount - 1)) / itemCount

        val gap = AlbumUtils.dipTopx(context, 30f)
        // Ratio of the view height to half of the drawable width; edgeOffset below is stepHeight
        // scaled down by this ratio.
        val sin = height / ((width - gap) / 2f)
        val edgeOffset = stepHeight / sin
        StringBuilder().append("上的").append(edgeOffset)
        // Horizontal inset added per side at each level up, in whole pixels: width 330 and gap 30
        // give 300 / 5 / 2 = 30.
        val scaleWidth = (width - gap) / itemCount / 2

        canvas.drawColor(Color.WHITE)
        // Layers are drawn from the bottom (0) up to the apex (itemCount)
        for (i in 0..itemCount) {
            if (i == currentIndex) {
                barPaint.color = activeColor
            } else {
                barPaint.color = inactiveColor
            }

            path.reset()
            // The left edge starts at gap, leaving room for the labels, and each level moves it
            // right by scaleWidth; y is the layer's bottom edge and y2 its top.
            val x = gap.toFloat() + scaleWidth * i
            var y = height - yBaseOffScene * i - stepHeight * i
            val y2 = height - yBaseOffScene * i - stepHeight * i - yBaseOffScene

            // The bottom layer spans the full width from gap to the right edge, with no edgeOffset
            // trim.
            if (i == 0) {
                y = height - yBaseOffScene * i
                path.moveTo(x, y.toFloat())
                path.lineTo(width - scaleWidth * i.toFloat(), y.toFloat())
                path.lineTo(width - scaleWidth * i - scaleWidth.toFloat(), y2.toFloat())
                path.lineTo(x + scaleWidth, y2.toFloat())
                path.close()
            } else if (i == itemCount) {
                path.moveTo(x - edgeOffset, y.toFloat())
                path.lineTo(width / 2f + gap, 0f)
                path.close()
            } else {
                // Middle layers are trimmed by edgeOffset on both bottom corners and inset by a
                // further scaleWidth along the top edge, giving sloped sides.
                path.moveTo(x + edgeOffset, y.toFloat())
                path.lineTo(width - scaleWidth * i - edgeOffset, y.toFloat())
                path.lineTo(width - scaleWidth * i - scaleWidth.toFloat(), y2.toFloat())
                path.lineTo(x + scaleWidth, y2.toFloat())
                path.close()
            }

            canvas.drawPath(path, barPaint)

            if (i <= yLabels.size - 1) {
                val textXOffset =
                    AlbumUtils.dipTopx(context, 6f).toFloat()

                // Vertical middle of layer i: its bottom edge minus half a layer height.
                val textY = (height - yBaseOffScene * i - stepHeight * i).toFloat() - yBaseOffScene / 2

                if (i == currentIndex) {

                    val x1 =
                        AlbumUtils.dipTopx(context, 6f)
                            .toFloat() + textPaint.measureText(yLabels[i])
                    // Midpoint between gap and the right edge, which is the horizontal centre of
                    // the stack.
                    val x2 = width.toFloat() / 2 + gap / 2
                    canvas.drawLine(x1, textY, x2, textY, highlightPaint)

                    canvas.drawRoundRect(
                        RectF(
                            0f,
                            textY - textPaint.measureText("你") / 2 - AlbumUtils.dipTopx(
                                context,
                                3f
                            ),
                            textPaint.measureText(yLabels[i]) + AlbumUtils.dipTopx(context, 12f),
                            textY + textPaint.measureText("你") / 2 + AlbumUtils.dipTopx(context, 3f)
                        ), AlbumUtils.dipTopx(context, 9f).toFloat(), AlbumUtils.dipTopx(
                            context,
                            9f
                        ).toFloat(), highlightPaint
                    )
                    textPaint.color = Color.WHITE
                } else {
                    textPaint.color = Color.parseColor("#666666")
                }
                // The baseline is pushed down by a quarter of one glyph's width so the text sits
                // roughly centred on textY.
                canvas.drawText(
                    yLabels[i], textXOffset, textY + textPaint.measureText("你") / 4, textPaint
                )
            }
        }
    }

    /**
     * A null list is ignored; otherwise the labels are replaced, itemCount follows the new label
     * count, and the view redraws.
     */
    fun setYData(yString: List<String>?, currentIndex: Int) {
        if (yString != null) {
            yLabels.clear()
            yLabels.addAll(yString)
            itemCount = yLabels.size
            this.currentIndex = currentIndex
            invalidate()
        }
    }

    init {
        initAttributes(attrs, defStyleAttr)

        // Sample labels for the layout preview only; itemCount stays at its default of 5 there.
        if (isInEditMode) {
            yLabels.add("欠佳")
            yLabels.add("一般")
            yLabels.add("良好")
            yLabels.add("良好")
            yLabels.add("上佳")
            yLabels.add("绝佳")
        }

        // Set here rather than at the declaration because it needs the context for dp conversion.
        stepHeight = AlbumUtils.dipTopx(context, 5f)

        initPaints()
    }
}
