/*
 * Shows a centred dialog with no title bar, a tip message, and cancel and confirm buttons. The
 * window is set up in init, and setTips returns the dialog, so the message can be chained after
 * construction.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogTipsBinding
import com.velviria.almanac.expansion.setMultipleClick
import app.text2.dp

class TipsDialog(context: Context, confirm: () -> Unit) :
    Dialog(context, R.style.AlmanacBaseDialog) {

    private val binding = BaseDialogTipsBinding.inflate(layoutInflater)

    init {
        // This must run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(30.dp, 0, 30.dp, 0)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }?.let {
            // The non-null assertion holds here because this block only runs when window was
            // non-null.
            window!!.attributes = it
        }
        // The back key can still dismiss the dialog, but touches outside it cannot.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        setContentView(binding.root)

        binding.btnCancel.setMultipleClick {
            dismiss()
        }

        binding.btnConfirm.setMultipleClick {
            // The callback runs before the dialog closes.
            confirm()
            dismiss()
        }
    }

    fun setTips(tip: String): TipsDialog {
        binding.tvTips.text = tip
        return this
    }
}
