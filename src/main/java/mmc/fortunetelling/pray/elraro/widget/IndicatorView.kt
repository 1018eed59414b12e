package mmc.fortunetelling.pray.elraro.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.velviria.almanac.base.ext.dp2pxExt

/**
 * Row of dots marking the current page; the selected dot is drawn in a different color.
 */
class IndicatorView : View {

    private var measuredWidth: Int = 0                           // measured view width
    private var measuredHeight: Int = 0                          // measured view height
    @ColorInt private var normalColor: Int                       // color of unselected dots
    @ColorInt private var selectColor: Int                       // color of the selected dot
    private var selectPosition: Int
    private var totalCount: Int                                  // number of dots to draw
    private var radius: Float                                    // dot radius
    private var maxVisibleCount: Int                             // most dots that fit in the view
    private var defaultWidth: Int                                // size used for AT_MOST
    private var minSize: Int                                     // size used for UNSPECIFIED
    private var spacing: Int                                     // gap between two dots
    private var paint: Paint

    constructor(context: Context) : super(context) {
        defaultWidth = dp2pxExt(100f)
        minSize = dp2pxExt(5f)
        spacing = dp2pxExt(5f)
        radius = 0f
        normalColor = Color.parseColor("#801D561C")
        selectColor = Color.parseColor("#ffffff")
        maxVisibleCount = 0
        totalCount = 0
        selectPosition = 0

        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        defaultWidth = dp2pxExt(100f)
        minSize = dp2pxExt(5f)
        spacing = dp2pxExt(5f)
        radius = 0f
        normalColor = Color.parseColor("#801D561C")
        selectColor = Color.parseColor("#ffffff")
        maxVisibleCount = 0
        totalCount = 0
        selectPosition = 0

        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        defaultWidth = dp2pxExt(100f)
        minSize = dp2pxExt(5f)
        spacing = dp2pxExt(5f)
        radius = 0f
        normalColor = Color.parseColor("#801D561C")
        selectColor = Color.parseColor("#ffffff")
        maxVisibleCount = 0
        totalCount = 0
        selectPosition = 0

        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    /**
     * At most maxVisibleCount dots are drawn here; the stored totalCount is kept, and a selection
     * past the last drawn dot marks that dot.
     */
    override fun onDraw(canvas: Canvas) {
        if (totalCount <= 0) return

        val totalCount = if (this.totalCount > maxVisibleCount) maxVisibleCount
        else this.totalCount

        // dots are laid out centered horizontally
        (0 until totalCount).forEach { i ->
            if (i == minOf(selectPosition, totalCount - 1)) {
                paint.color = selectColor
            } else {
                paint.color = normalColor
            }
            // Center y equals radius, which is half the shorter side, so in a wide row the dots
            // sit vertically centered.
            canvas?.drawCircle(
                    (measuredWidth - (2 * radius * totalCount + spacing * (totalCount - 1))) / 2 + radius
                            + 2 * radius * i + spacing * i,  // center x
                    radius,                                  // center y
                    radius,                                  // radius
                    paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        when (widthMode) {
            MeasureSpec.EXACTLY -> measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> measuredWidth = defaultWidth
            MeasureSpec.UNSPECIFIED -> measuredWidth = minSize
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        when (heightMode) {
            MeasureSpec.EXACTLY -> measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> measuredHeight = defaultWidth
            MeasureSpec.UNSPECIFIED -> measuredHeight = minSize
        }

        // radius follows the shorter side
        radius = Math.min(measuredWidth, measuredHeight) / 2f

        // how many dots fit along the longer side
        val offset = Math.max(measuredWidth, measuredHeight) - 2 * radius
        // The first dot takes 2 * radius and each further dot takes 2 * radius + spacing. Example:
        // width 300, height 15, spacing 15 gives radius 7.5, offset 285, 285 / 30 = 9.5, truncated
        // to 9, plus 1 = 10 dots.
        maxVisibleCount = (offset / (2 * radius + spacing)).toInt() + 1

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Sets the dot colors.
     */
    fun setColor(@ColorInt normalColor: Int, @ColorInt selectColor: Int) {
        this.normalColor = normalColor
        this.selectColor = selectColor
    }

    /**
     * Sets the selected dot, clamped to the last drawable one.
     */
    fun setSelectPosition(position: Int) {
        // The clamp picks the last index that onDraw will show. Example: totalCount 12,
        // maxVisibleCount 10, position 15 gives 9. With totalCount 0 it becomes -1, so no dot is
        // selected. Negative positions pass through unchanged.
        if (position >= totalCount) {
            this.selectPosition = if (totalCount > maxVisibleCount) maxVisibleCount - 1
            else totalCount - 1
        } else {
            this.selectPosition = position
        }
        // Colors set through setColor only appear on the next redraw, while this call redraws at
        // once.
        invalidate()
    }

    /**
     * Sets the number of dots.
     */
    fun setTotalCount(count: Int) {
        this.totalCount = count
        invalidate()
    }
}
