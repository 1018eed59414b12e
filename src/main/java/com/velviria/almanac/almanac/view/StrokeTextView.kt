/*
 * Draws text with an outline by keeping a second TextView, built from the same attributes, whose
 * paint strokes instead of fills. Measure, layout and layout params are mirrored onto it, and its
 * text is synced from this view in onMeasure and onDraw. onDraw paints it first, so the normal
 * fill lands on top. Stroke color and width come from the StrokeTextView styleable, defaulting to
 * white and 2px.
 */
package com.velviria.almanac.almanac.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.velviria.almanac.base.R

/**
 * 描边效果通过画两次[TextView]实现：第一次绘制描边，第二次绘制文字本身
 *
 */
class StrokeTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // Built with the same attrs so size and font match; it is never added to a view hierarchy,
        // only measured, laid out and drawn by hand.
        val outlineTextView = TextView(context, attrs, defStyleAttr)
        this.outlineTextView = outlineTextView

        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        val strokeColor = typedArray.getColor(R.styleable.StrokeTextView_mStrokeColor, Color.WHITE)
        val strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_mStrokeWidth, 2f)
        typedArray.recycle()

        val paint = outlineTextView.paint
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE

        outlineTextView.setTextColor(strokeColor)
        // Gravity is copied only here, so later gravity changes on this view do not reach the
        // outline.
        outlineTextView.gravity = gravity
    }

    private val outlineTextView: TextView

    override fun onDraw(canvas: Canvas) {
        val outlineText = outlineTextView.text
        // Text is compared with equals, so unchanged text is not reassigned on each frame.
        if (outlineText == null || outlineText != this.text) {
            outlineTextView.text = this.text
        }
        // 先绘制描边，再绘制文字本身
        outlineTextView.draw(canvas)

        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only the size of these bounds matters, since the outline's draw(canvas) is called
        // directly on this view's canvas without translating by left and top.
        super.onLayout(changed, left, top, right, bottom)

        // Tell the outline to layout.
        outlineTextView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val text = outlineTextView.text
        // Text is copied to the outline here and again before drawing, so the outline follows
        // text changes with or without a measure pass.
        if (text == null || text != this.text) {
            outlineTextView.text = this.text
            // Requests a redraw so the newly copied outline text gets painted.
            postInvalidate()
        }
        // Measure the outline's text, width, etc.
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        // The outline gets the same params object as this view.
        outlineTextView.layoutParams = params
    }
}
