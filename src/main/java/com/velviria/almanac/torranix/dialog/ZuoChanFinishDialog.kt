package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogFinishZuoChanBinding
import com.velviria.almanac.utils.ScreenUtils2
import oms.mmc.util.SingleClickListener

/**
 * time and minute go into the format string as plain text, without conversion or range checks.
 * They are kept in the arguments, so a dialog the fragment manager recreates shows them again.
 */
class ZuoChanFinishDialog(time: Int = 0, minute: Int = 0) : BaseBindingDialog<SlgDialogFinishZuoChanBinding>() {

    init {
        arguments = Bundle().apply { putInt("time", time); putInt("minute", minute) }
    }

    val time: Int get() = requireArguments().getInt("time")

    val minute: Int get() = requireArguments().getInt("minute")

    var mZuoChanFinishListener: ZuoChanFinishListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.width = (ScreenUtils2.getWindowWidth() * 0.8f).toInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
        }
        // The dialog can't be cancelled by back or an outside tap. It stays open until the
        // listener handles close or share (or, recreated without a listener, close is tapped).
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }


    override fun initViews(binding: SlgDialogFinishZuoChanBinding) {
        binding.vTvContent.text = getString(R.string.slg_format_zuochan_time, time.toString(), minute.toString())
        binding.vTvShare.setOnClickListener(object: SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Shares the text exactly as rendered, so it always matches what the dialog
                // displays.
                mZuoChanFinishListener?.onClickShare(binding.vTvContent.text.toString())
            }
        })
        binding.vIvClose.setOnClickListener(object: SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // A dialog the fragment manager recreated has no listener, so close dismisses it.
                mZuoChanFinishListener?.onClickClose() ?: dismiss()
            }
        })
    }

    interface ZuoChanFinishListener {
        fun onClickClose()
        fun onClickShare(content: String)
    }

}
