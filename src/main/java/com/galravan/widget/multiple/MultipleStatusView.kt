package com.galravan.widget.multiple

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import oms.mmc.app.almanac.copy.gm.wnl.R
import widget.almanac.EmptyStatusConfig

/**
 * A page state layout: its own children are the content; in the loading, empty and error states
 * they are hidden and a message shows in their place. A tap on the empty or error message calls
 * the retry listener.
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusView = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }
    private var retryListener: OnClickListener? = null
    private var emptyStatus: EmptyStatusConfig? = null

    var viewStatus = STATUS_CONTENT
        private set

    val isLoading: Boolean
        get() = viewStatus == STATUS_LOADING

    init {
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        statusView.setOnClickListener {
            if (viewStatus == STATUS_ERROR || viewStatus == STATUS_EMPTY) retryListener?.onClick(this)
        }
    }

    fun setOnRetryClickListener(listener: OnClickListener?) {
        retryListener = listener
    }

    @JvmOverloads
    fun showLoading(message: String? = null) = showStatus(STATUS_LOADING, message)

    fun setEmptyStatus(config: EmptyStatusConfig?) {
        emptyStatus = config
    }

    @JvmOverloads
    fun showEmpty(message: String? = null) = showStatus(STATUS_EMPTY, message ?: emptyStatus?.message)

    @JvmOverloads
    fun showError(message: String? = null) = showStatus(STATUS_ERROR, message)

    fun showError(message: String?, code: Int) = showStatus(STATUS_ERROR, message)

    fun showContent() {
        viewStatus = STATUS_CONTENT
        statusView.visibility = View.GONE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== statusView) child.visibility = View.VISIBLE
        }
    }

    private fun showStatus(status: Int, message: String?) {
        viewStatus = status
        // With no message, each state shows its own word, as the page-state library's default
        // loading, empty and error views do.
        statusView.text = if (message.isNullOrEmpty()) context.getString(
            when (status) {
                STATUS_LOADING -> R.string.base_status_loading
                STATUS_EMPTY -> R.string.base_status_empty
                else -> R.string.base_status_error
            }
        ) else message
        statusView.visibility = View.VISIBLE
        statusView.bringToFront()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== statusView) child.visibility = View.GONE
        }
    }

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
    }
}
