/*
 * Shows a centered dialog about 90% of the window width that closes on an outside touch. Its begin
 * button only forwards the click to onBeginClickListener.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogZhuangzhongTipBinding
import com.velviria.almanac.utils.ScreenUtils2

class ZhuangZhongTipDialog : BaseBindingDialog<SlgDialogZhuangzhongTipBinding>() {


    /**
     * When null, tapping the begin button has no effect, since this class does not dismiss on that
     * click.
     */
    var onBeginClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.run {
            // Scaled by 0.9 and truncated by toInt, matching the other dialogs in this package.
            width = (0.9f * ScreenUtils2.getWindowWidth()).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SlgDialogZhuangzhongTipBinding) {
        // No dismiss follows, so the dialog stays open until the listener closes it or the user
        // touches outside.
        binding.btnBegin.setMultipleClick {
            onBeginClickListener?.onClick(it)
        }
    }

}
