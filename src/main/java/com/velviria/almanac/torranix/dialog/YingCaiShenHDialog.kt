/*
 * Shows a centered dialog about 90% of the window width that closes on an outside touch. Its title
 * percentage is fixed at 25 and there is no setter. The tip text comes from the almanac data for
 * the current date. ivIcon forwards clicks to onAgainClickListener without closing the dialog, and
 * tvVipTips opens the VIP intro through the module feature provider.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.provider.ModuleProviders
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogYingBfbBinding
import com.velviria.almanac.utils.ScreenUtils2
import java.util.Calendar

class YingCaiShenHDialog : BaseBindingDialog<SlgDialogYingBfbBinding>() {

    var onAgainClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.run {
            width = (0.9f * ScreenUtils2.getWindowWidth()).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SlgDialogYingBfbBinding) {
        // The dialog stays open after this click; closing it is left to the listener or an outside
        // touch.
        binding.ivIcon.setOnClickListener {
            onAgainClickListener?.onClick(it)
        }

        val data = AlmanacDataProvider.getFullData(context, Calendar.getInstance())
        // 25 is passed as the format argument here, so the title shows the same value every time
        // the views are set up.
        binding.tvTitle.text = getString(R.string.slg_caiyun_tips_num, 25) + "%"
        binding.tvTips.text = getString(R.string.slg_caiyun_tips, data.caishenfwStr)

        binding.tvVipTips.setOnClickListener {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(context)
        }
    }

}
