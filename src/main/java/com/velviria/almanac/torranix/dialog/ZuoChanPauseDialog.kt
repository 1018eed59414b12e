package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogPauseZuoChanBinding
import com.velviria.almanac.utils.ScreenUtils2
import oms.mmc.util.SingleClickListener

/**
 * second holds a total count of seconds, which is split into minutes and seconds only for display.
 * It is kept in the arguments, so a dialog the fragment manager recreates shows it again.
 */
class ZuoChanPauseDialog(second: Long = 0) : BaseBindingDialog<SlgDialogPauseZuoChanBinding>() {

    init {
        arguments = Bundle().apply { putLong("second", second) }
    }

    val second: Long get() = requireArguments().getLong("second")

    var mZuoChanPauseListener: ZuoChanPauseListener? = null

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
        // Back and outside taps are ignored, so the user must answer yes or no.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }


    override fun initViews(binding: SlgDialogPauseZuoChanBinding) {
        // For example, 125 seconds shows as "2" and "5". The remainder is not zero-padded.
        binding.vTvContent.text = getString(R.string.slg_zuochan_pause_time, (second / 60).toString(), (second % 60).toString())
        binding.vTvNo.setOnClickListener(object: SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Both buttons only report the choice. Dismissing is left to the listener; a
                // dialog the fragment manager recreated has none, so they dismiss it.
                mZuoChanPauseListener?.onClick(false) ?: dismiss()
            }
        })
        binding.vTvYes.setOnClickListener(object: SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mZuoChanPauseListener?.onClick(true) ?: dismiss()
            }
        })
    }

    interface ZuoChanPauseListener {
        fun onClick(isYes: Boolean)
    }


}
