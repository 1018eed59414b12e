/*
 * Shows a centered dialog about 90% of the window width, reporting a wealth percentage and a tip
 * built from the current date's almanac data. The percentage is kept in currentCaiYun, which
 * starts at 25 and can be changed through setCurrentCaiYun. ivIcon forwards clicks to
 * onAgainClickListener without dismissing, and tvVipTips opens the VIP intro screen. Touching
 * outside cancels the dialog.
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
import com.velviria.almanac.torranix.databinding.SlgDialogYingBinding
import com.velviria.almanac.utils.ScreenUtils2
import java.util.Calendar

class YingCaiShenDialog : BaseBindingDialog<SlgDialogYingBinding>() {

    private var currentCaiYun: Int = 25

    var onAgainClickListener: View.OnClickListener? = null

    /**
     * When the binding does not exist yet, only the field changes and initViews later reads it
     * into tvTitle. For example, 40 yields the formatted string for 40 followed by "%".
     */
    fun setCurrentCaiYun(caiYun: Int) {
        currentCaiYun = caiYun
        viewBinding?.tvTitle?.text = this@YingCaiShenDialog.getString(R.string.slg_caiyun_tips_num, currentCaiYun) + "%"
    }

    /**
     * 当前财运百分比，默认 25%
     */
    fun getCurrentCaiYun() = currentCaiYun

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.run {
            // The window width from ScreenUtils2 is scaled by 0.9 and truncated by toInt, about
            // 972 for a 1080-wide window.
            width = (0.9f * ScreenUtils2.getWindowWidth()).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SlgDialogYingBinding) {
        binding.ivIcon.setOnClickListener {
            onAgainClickListener?.onClick(it)
        }

        // Data is looked up for the moment initViews runs; its caishenfwStr is what fills the tip
        // text.
        val data = AlmanacDataProvider.getFullData(context, Calendar.getInstance())
        binding.tvTitle.text = getString(R.string.slg_caiyun_tips_num, currentCaiYun) + "%"
        binding.tvTips.text = getString(R.string.slg_caiyun_tips, data.caishenfwStr)

        binding.tvVipTips.setOnClickListener {
             ModuleProviders.getInstance().featureProvider.openVipIntroUI(context)
        }
    }


}
