/*
 * Builds a title bar in code: a single-line title centred in the frame, and a row at the end edge
 * holding whatever buttons a screen adds, each centred vertically.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A screen's title bar: the title in the middle and a container on the right for the screen's own
 * buttons.
 */
class TopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * setSingleLine keeps a long title on one line instead of letting it wrap and make the bar
     * taller.
     */
    val titleView: TextView = TextView(context).apply {
        textSize = 18f
        setSingleLine()
    }

    val rightContainer: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        // The title is added before the right container, so where a wide container reaches the
        // middle the FrameLayout draws it over the title.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(
            rightContainer,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL)
        )
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
