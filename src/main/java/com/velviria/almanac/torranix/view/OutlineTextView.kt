/*
 * Text view that draws its text twice on each frame: first stroked in strokeColor, then filled in
 * its own text colour on top, which gives the text an outline.
 */
package com.velviria.almanac.torranix.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velviria.almanac.utils.ScreenUtils2

/**
 * 描述：描边字体控件
 */
class OutlineTextView : AppCompatTextView {
    //描边线宽
    private var strokeWidth = 10f
    //描边颜色
    private var strokeColor = Color.parseColor("#B0230F")

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        strokeWidth = ScreenUtils2.dp2px(10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // The colour is saved before setTextColor overwrites it, so the fill pass can restore the
        // caller's colour.
        val textColor = currentTextColor
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(strokeWidth)
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.setStyle(Paint.Style.FILL)
        setTextColor(textColor)
        // The fill pass is drawn second so it covers the inner half of the stroke and only the
        // outer rim shows.
        super.onDraw(canvas)
    }
}
