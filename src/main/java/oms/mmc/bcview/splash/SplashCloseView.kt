/*
 * Draws the close text with a circular progress ring around it, filled clockwise from the 3
 * o'clock position as updateProgress supplies percentages. Colours and stroke width keep their
 * defaults until initByConfig replaces them.
 */
package oms.mmc.bcview.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velviria.almanac.utils.getDp
import quatebex.config.SplashConfig

/**
 * 关闭按钮实际上是两部分：
 * 1. 文本按钮
 * 2. 关闭按钮外部的环形进度条
 */
class SplashCloseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {

    private var progress = 0F
    var pbBgColor = Color.parseColor("#cccccc")
    var pbProgressColor = Color.parseColor("#3A61CD")
    var pbWidth = getDp(3F)
    val mPaint = Paint()

    init {
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = pbWidth
        mPaint.isAntiAlias = true
    }

    private fun drawRing(canvas: Canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the view. Width is used for
        // both axes, so the ring is drawn as a square; for example, width 60 with stroke 4 gives a
        // rect from 2 to 58.
        val left = pbWidth / 2F
        val right = width.toFloat() - pbWidth / 2F
        val rectF = RectF(left, left, right, right)
        mPaint.color = pbBgColor
        canvas.drawArc(rectF, 0F, 360F, false, mPaint)
        // Maps a percentage to sweep degrees, so 25 gives 90.
        val curProgress = progress / 100 * 360
        mPaint.color = pbProgressColor
        canvas.drawArc(rectF, 0F, curProgress, false, mPaint)
    }

    fun initByConfig(config: SplashConfig) {
        pbBgColor = config.timerPbBgColor
        pbProgressColor = config.timerPbProgressColor
        pbWidth = config.timerPbRingWidth
        // The paint keeps its own stroke width, so it is set again here; the colours are read on
        // every draw.
        mPaint.strokeWidth = pbWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRing(canvas)
    }

    fun updateProgress(progress: Float) {
        this.progress = progress
        // invalidate schedules onDraw so the ring is redrawn with the new value.
        invalidate()
    }
}
