/*
 * Draws a ring and centered text. The ring is a full background circle with a clockwise arc on top
 * of it that starts at the top and sweeps 3.6 degrees per progress unit, from 0 to 100. Each
 * setter changes the progress, text, text size or one of the three colors, and it redraws only
 * when its isInvalidate flag is true, so callers can batch several changes and pass true on the
 * last one. onMeasure stores the size in fields that onDraw uses for the ring bounds and the text
 * position.
 */
package mmc.qifumainview.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.ext.dp2pxExt

/**
 * Description: circular progress ring with centered text.
 */
class RainProgressCircleAndNumberView : View {

    private var progressPaint: Paint
    private var progressBgPaint: Paint
    private var textPaint: Paint
    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0
    private var defaultWidth: Int
    private var defaultHeight: Int
    /**
     * Kept within 0..100 by setProgress; it starts at 60.
     */
    private var progress: Int
    private var progressText: String

    constructor(context: Context) : super(context) {
        defaultWidth = dp2pxExt(50f)
        defaultHeight = dp2pxExt(50f)
        progressPaint = Paint()
        progressBgPaint = Paint()
        textPaint = Paint()
        progress = 60
        progressText = ""

        progressPaint.color = Color.parseColor("#6997FF")
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = dp2pxExt(4f).toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND

        progressBgPaint.color = Color.parseColor("#b3ffffff")
        progressBgPaint.isAntiAlias = true
        progressBgPaint.style = Paint.Style.STROKE
        progressBgPaint.strokeWidth = dp2pxExt(4f).toFloat()
        progressBgPaint.strokeCap = Paint.Cap.ROUND

        textPaint.textSize = dp2pxExt(12f).toFloat()
        textPaint.color = Color.parseColor("#D2A771")
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        defaultWidth = dp2pxExt(50f)
        defaultHeight = dp2pxExt(50f)
        progressPaint = Paint()
        progressBgPaint = Paint()
        textPaint = Paint()
        progress = 60
        progressText = ""

        progressPaint.color = Color.parseColor("#6997FF")
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = dp2pxExt(4f).toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND

        progressBgPaint.color = Color.parseColor("#b3ffffff")
        progressBgPaint.isAntiAlias = true
        progressBgPaint.style = Paint.Style.STROKE
        progressBgPaint.strokeWidth = dp2pxExt(4f).toFloat()
        progressBgPaint.strokeCap = Paint.Cap.ROUND

        textPaint.textSize = dp2pxExt(12f).toFloat()
        textPaint.color = Color.parseColor("#D2A771")
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        defaultWidth = dp2pxExt(50f)
        defaultHeight = dp2pxExt(50f)
        progressPaint = Paint()
        progressBgPaint = Paint()
        textPaint = Paint()
        progress = 60
        progressText = ""

        progressPaint.color = Color.parseColor("#6997FF")
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = dp2pxExt(4f).toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND

        progressBgPaint.color = Color.parseColor("#b3ffffff")
        progressBgPaint.isAntiAlias = true
        progressBgPaint.style = Paint.Style.STROKE
        progressBgPaint.strokeWidth = dp2pxExt(4f).toFloat()
        progressBgPaint.strokeCap = Paint.Cap.ROUND

        textPaint.textSize = dp2pxExt(12f).toFloat()
        textPaint.color = Color.parseColor("#D2A771")
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn only when the text is empty and progress is 0; with the default 60, the
        // ring still shows when the text is empty.
        if (progressText.isNullOrEmpty() && progress == 0) {
            return
        }

        // The stroke is centered on the oval, so insetting by a full stroke width keeps the ring
        // inside the padding. For example, a 150 px view with a 12 px stroke and no padding gives
        // a box from 12 to 138.
        val progressRect = RectF(paddingLeft.toFloat() + progressPaint.strokeWidth,
                paddingTop.toFloat() + progressPaint.strokeWidth,
                (measuredWidth - paddingRight).toFloat() - progressPaint.strokeWidth,
                (measuredHeight - paddingBottom).toFloat() - progressPaint.strokeWidth)

        // Angles run clockwise from 3 o'clock, so -90 starts at 12 o'clock. The full background
        // circle is drawn first so the progress arc lies on top of it.
        canvas.drawArc(progressRect, -90f, 360f, false, progressBgPaint)
        // Example: progress 25 gives a 90 degree sweep, from the top round to 3 o'clock.
        canvas.drawArc(progressRect, -90f, (3.6 * progress).toFloat(), false, progressPaint)

        // A new Rect is made on every draw, which is what the DrawAllocation suppression above
        // covers.
        val bounds = Rect()
        textPaint.getTextBounds(progressText, 0, progressText.length, bounds)
        // The text bounds box is centered with integer division. For a height of 150 and a bounds
        // height of 30, the baseline is at 60 + 30 = 90.
        canvas.drawText(progressText, ((measuredWidth - bounds.width()) / 2).toFloat()
                , ((measuredHeight - bounds.height()) / 2 + bounds.height()).toFloat(), textPaint)
    }

    @SuppressLint("SwitchIntDef")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width and height are chosen separately, so a size that is not square gives an oval ring
        // rather than a circle.
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> measuredWidth = defaultWidth
            MeasureSpec.UNSPECIFIED -> measuredWidth = defaultWidth
        }
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> measuredHeight = defaultHeight
            MeasureSpec.UNSPECIFIED -> measuredHeight = defaultHeight
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Example: -5 is stored as 0 and 130 as 100. With isInvalidate false, the new value shows on
     * the next redraw from elsewhere.
     */
    fun setProgress(progress: Int, isInvalidate: Boolean = false) {
        this.progress = when {
            progress < 0 -> 0
            progress > 100 -> 100
            else -> progress
        }
        if (isInvalidate) {
            invalidate()
        }
    }

    /**
     * Inside with, this is the color string. Null or empty input is ignored. Color.parseColor
     * throws for a string it cannot read; that is caught and printed, and the old color stays.
     */
    fun setProgressTextColor(color: String?, isInvalidate: Boolean = false) = with(color) {
        if (this.isNullOrEmpty()) {
            return@with
        }
        try {
            textPaint.color = Color.parseColor(this)
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inside with, this is the color Int and not the view; null leaves the text color as it was.
     */
    fun setProgressTextColor(color: Int?, isInvalidate: Boolean = false) = with(color) {
        if (this == null) {
            return@with
        }
        try {
            textPaint.color = this
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same rules as the string text color setter, applied to the progress arc paint.
     */
    fun setProgressColor(color: String?, isInvalidate: Boolean = false) = with(color) {
        if (this.isNullOrEmpty()) {
            return@with
        }
        try {
            progressPaint.color = Color.parseColor(this)
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null leaves the progress arc color as it was.
     */
    fun setProgressColor(color: Int?, isInvalidate: Boolean = false) = with(color) {
        if (this == null) {
            return@with
        }
        try {
            progressPaint.color = this
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same string handling, applied to the background circle paint.
     */
    fun setProgressBgColor(color: String?, isInvalidate: Boolean = false) = with(color) {
        if (this.isNullOrEmpty()) {
            return@with
        }
        try {
            progressBgPaint.color = Color.parseColor(this)
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null leaves the background circle color as it was.
     */
    fun setProgressBgColor(color: Int?, isInvalidate: Boolean = false) = with(color) {
        if (this == null) {
            return@with
        }
        try {
            progressBgPaint.color = this
            if (isInvalidate) {
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty text together with progress 0 makes onDraw skip everything.
     */
    fun setProgressText(text: String, isInvalidate: Boolean = false) {
        this.progressText = text
        if (isInvalidate) {
            invalidate()
        }
    }

    /**
     * The value passes through dp2pxExt before it is stored, the same way the constructors set the
     * 12f default.
     */
    fun setProgressTextSize(textSize: Float, isInvalidate: Boolean = false) {
        textPaint.textSize = dp2pxExt(textSize).toFloat()
        if (isInvalidate) {
            invalidate()
        }
    }
}
