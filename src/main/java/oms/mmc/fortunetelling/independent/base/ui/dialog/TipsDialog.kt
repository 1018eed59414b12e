/*
 * Collects the title, text and listener first; show reads them only when it builds a new
 * AlertDialog, so later setters do not change a dialog already shown, and dismiss closes only the
 * most recently shown one.
 */
package oms.mmc.fortunetelling.independent.base.ui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * A tip with a title, a text and a confirm and a cancel button; the listener hears which was
 * pressed and dismisses the dialog itself.
 */
class TipsDialog(private val context: Context) {

    interface OnClickButtonListener {
        fun onConfirmButtonClick()

        fun onCancelButtonClick()
    }

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var listener: OnClickButtonListener? = null
    private var dialog: AlertDialog? = null

    fun setTitleTv(title: CharSequence?) {
        this.title = title
    }

    /**
     * Resolved at once from the resource id, unlike the title, which is kept as given.
     */
    fun setContentTv(@StringRes content: Int) {
        this.content = context.getString(content)
    }

    fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        this.listener = listener
    }

    fun show() {
        val d = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(R.string.elrevan_tips_confirm, null)
            .setNegativeButton(R.string.elrevan_tips_cancel, null)
            .create()
        // The buttons exist only once the dialog is shown, so their clicks are replaced here; this
        // drops AlertDialog's own dismiss on click, and a button press leaves the dialog open
        // unless the listener dismisses it.
        d.setOnShowListener {
            d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { listener?.onConfirmButtonClick() }
            d.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { listener?.onCancelButtonClick() }
        }
        dialog = d
        d.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
