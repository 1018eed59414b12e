package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * An empty view as tall as the status bar, put at the top of screens that draw under a
 * transparent status bar so their content starts below it. Its width follows the layout.
 */
class StatusBarHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            statusBarHeight(context)
        )
    }

    companion object {
        /**
         * The status bar height in pixels from the system dimen, or 24dp when there is none.
         */
        @JvmStatic
        fun statusBarHeight(context: Context): Int {
            val res = context.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else (24 * res.displayMetrics.density).toInt()
        }
    }
}
