package com.velviria.almanac.mvp.base

import android.app.Activity
import android.content.Context
import com.velviria.almanac.dialog.LoadingDialog
import kotlinx.coroutines.Job

/**
 * A screen that shows one reusable loading dialog. The dialog is made on first use; cancelling it
 * cancels the job it was shown for.
 */
interface LoadingDialogKt {
    fun getIContext(): Context

    var loadingDialog: LoadingDialog?

    /**
     * The dialog, made now if there is none yet.
     */
    fun getShowLoadingDialog(): LoadingDialog? {
        return loadingDialog ?: LoadingDialog(getIContext()).also { loadingDialog = it }
    }

    fun showLoadingDialog(job: Job? = null, isCancelable: Boolean = true, message: String? = null) {
        val context = getIContext()
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }
        val dialog = getShowLoadingDialog() ?: return
        dialog.setDisposable(job)
        dialog.setCancelable(isCancelable)
        dialog.setMessage(message)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
