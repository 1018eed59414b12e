/*
 * Builds a dialog with a transparent window that shows the gmlib_loading_dialog layout, can be
 * closed by tapping outside it, and runs an optional callback once it is dismissed.
 */
package oms.mmc.gmad.video

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import oms.mmc.gmad.R

class LoadingDialog(context: Context) : AlertDialog(context) {

    init {
        // 设置window为透明背景
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
    companion object {
        /**
         * The listener calls onDismiss on every dismissal, including a tap outside; a null
         * onDismiss does nothing.
         */
        fun createLoading(context: Context, onDismiss: (() -> Unit)? = null): LoadingDialog {
            val dialog = LoadingDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.gmlib_loading_dialog, null)
            dialog.setView(view)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnDismissListener { onDismiss?.invoke() }
            return dialog
        }
    }
}
