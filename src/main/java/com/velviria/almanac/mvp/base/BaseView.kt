package com.velviria.almanac.mvp.base

import android.widget.Toast
import com.galravan.refresh.PullRecyclerView

/**
 * The view side of a presenter: loading dialog, messages, and the end of a pull-to-refresh.
 */
interface BaseView : LoadingDialogKt {
    fun showToastMsg(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(getIContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun showSuccess(msg: String?) {
        showToastMsg(msg)
    }

    fun showError(message: String, code: Int) {
        showToastMsg(message)
    }

    /**
     * The list that pullSuccess and pullError stop refreshing; none by default.
     */
    fun getPullView(): PullRecyclerView? = null

    fun pullSuccess(refresh: Boolean, hasMore: Boolean) {
        getPullView()?.isRefreshing = false
    }

    fun pullError(refresh: Boolean, message: String?, code: Int) {
        getPullView()?.isRefreshing = false
    }
}
