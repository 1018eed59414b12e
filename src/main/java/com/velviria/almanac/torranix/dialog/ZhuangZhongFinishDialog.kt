/*
 * Shows a centered dialog about 90% of the window width that closes on an outside touch. Its OK
 * button forwards the click to onFinishClickListener and then dismisses the dialog.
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
import com.velviria.almanac.torranix.databinding.SlgDialogZhuangzhongFinishBinding
import com.velviria.almanac.utils.ScreenUtils2

class ZhuangZhongFinishDialog : BaseBindingDialog<SlgDialogZhuangzhongFinishBinding>() {

    /**
     * Set before the button is clicked; when null the click only dismisses.
     */
    var onFinishClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.run {
            // The width is scaled by 0.9 and truncated by toInt, so a 1080-wide window gives a
            // dialog about 972 wide.
            width = (0.9f * ScreenUtils2.getWindowWidth()).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SlgDialogZhuangzhongFinishBinding) {
        binding.btnOk.setMultipleClick {
           // The listener is called first and dismiss second, so the dialog closes whether or not
           // a listener is set.
           onFinishClickListener?.onClick(it)
            dismiss()
        }
    }

}
