package t2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * A tip with a confirm and a cancel button; callback hears which one was pressed.
 */
class TipsDialog(private val context: Context, private val tips: CharSequence, private val callback: Callback?) {

    interface Callback {
        fun onCancleClick()

        fun onSubmitClick()
    }

    fun show() {
        AlertDialog.Builder(context)
            .setMessage(tips)
            .setPositiveButton(R.string.elrevan_tips_confirm) { _, _ -> callback?.onSubmitClick() }
            .setNegativeButton(R.string.elrevan_tips_cancel) { _, _ -> callback?.onCancleClick() }
            .show()
    }
}
