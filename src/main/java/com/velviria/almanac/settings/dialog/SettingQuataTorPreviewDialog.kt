/*
 * Shows a centered preview dialog that is 85% of the window width and closes when its content or
 * the area outside it is tapped.
 */
package com.velviria.almanac.settings.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingDialogQuatatorPreviewBinding
import com.velviria.almanac.utils.ScreenUtils2

class SettingQuataTorPreviewDialog : BaseBindingDialog<SettingDialogQuatatorPreviewBinding>() {

    companion object {
        fun newInstance(): SettingQuataTorPreviewDialog {
            return SettingQuataTorPreviewDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            // For example, a window width of 1080 gives 918. toInt truncates any fraction.
            width = (ScreenUtils2.getWindowWidth() * 0.85).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SettingDialogQuatatorPreviewBinding) {
        // The click covers the whole content view, so a tap anywhere on it dismisses the dialog.
        binding.root.setMultipleClick {
            dismissAllowingStateLoss()
        }
    }
}
