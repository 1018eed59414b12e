/*
 * A TextView that switches between a capped line count and no cap. collapse and expand set
 * maxLines, ask for a new layout, then report hasMore, the line cap and the collapsed state to an
 * optional listener.
 */
package com.galravan.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView : AppCompatTextView {

    private var listener: OnLinesCountChangeListener? = null
    private var collapsedLines = 0
    private var collapsedHeight = 0
    private var measureLinesCount = 0
    var collapsedEnable = true
        private set
    private var changeFlag = false
    private var changEnable = true
    var hasMore = true

    private var linesMaxHeight = 0

    fun interface OnLinesCountChangeListener {
        fun onLinesCountChange(hasMore: Boolean, collapsedLines: Int, collapsed: Boolean)
    }

    constructor(context: Context) : this(context, null)

    /**
     * The starting cap is whatever maxLines holds once the XML attributes are applied.
     */
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        collapsedLines = maxLines
    }

    /**
     * With no argument the cap is 4 lines. hasMore is passed on as callers last set it, since this
     * class never changes it.
     */
    fun collapse(maxLine: Int = 4) {
        collapsedEnable = true
        collapsedLines = maxLine
        maxLines = collapsedLines
        requestLayout()
        listener?.onLinesCountChange(hasMore, collapsedLines, collapsedEnable)
    }

    fun expand() {
        changeFlag = true
        collapsedEnable = false
        // Int.MAX_VALUE as maxLines removes the cap, and the listener receives Int.MAX_VALUE as
        // the line count.
        collapsedLines = Int.MAX_VALUE
        maxLines = collapsedLines
        requestLayout()
        listener?.onLinesCountChange(hasMore, collapsedLines, collapsedEnable)
    }

    fun setChangeEnable(enable: Boolean) {
        changEnable = enable
    }

    fun setCollapsed(enable: Boolean) {
        // Deferred through the view's message queue, so the switch runs after the current call
        // returns. Collapsing this way always uses the 4-line default.
        post {
            if (enable) {
                collapse()
            } else {
                expand()
            }
        }
    }

    fun setExpandableListener(listener: OnLinesCountChangeListener?) {
        this.listener = listener
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        changeFlag = true
        super.setText(text, type)
    }
}
