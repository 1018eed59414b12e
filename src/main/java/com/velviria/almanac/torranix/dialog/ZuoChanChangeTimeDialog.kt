/*
 * Shows a centred dialog that can't be cancelled, where the user picks one of six durations.
 * initViews fills a three-column grid with labels for 5 to 30 minutes and keeps the tapped
 * position in the adapter. On confirm it turns that position back into seconds for
 * mZuoChanChangeTimeListener.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import calravio.talvavan.com.lib.weight.DividerGridItemDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.ZuoChanChangeTimeAdapter
import com.velviria.almanac.torranix.databinding.SlgDialogChangeTimeBinding
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.utils.Utils
import oms.mmc.util.SingleClickListener

class ZuoChanChangeTimeDialog(var mContext: Context = Utils.getApp()) : BaseBindingDialog<SlgDialogChangeTimeBinding>() {

    /**
     * Gets the confirm and close taps. A dialog the fragment manager recreates has none, so
     * confirm then does nothing.
     */
    var mZuoChanChangeTimeListener: ZuoChanChangeTimeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        if (lp != null) {
            // The width is 80% of the window width, so a 1080 px window gives 864 px.
            lp.width = (ScreenUtils2.getWindowWidth() * 0.8f).toInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
        }
        // Back and outside taps are both ignored, so closing has to go through the close button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }


    override fun initViews(binding: SlgDialogChangeTimeBinding) {
        binding.vRvTime.layoutManager = GridLayoutManager(mContext, 3)
        val list = arrayListOf<String>()
        // until leaves out 7, so i runs from 1 to 6 and the labels cover 5 to 30 minutes in two
        // rows of three.
        for (i in 1 until 7) {
            list.add("${i * 5}分钟")
        }
        val adapter = ZuoChanChangeTimeAdapter()
        binding.vRvTime.adapter = adapter
        adapter.resetNotify(list)

        binding.vRvTime.addItemDecoration(DividerGridItemDecoration(mContext, dp2pxExt(15f), R.color.oms_mmc_white))

        adapter.setItemClick { _, position ->
            adapter.mSelectPosition = position
            // The whole list is redrawn so the old highlight clears. The selected index is the
            // only state that confirm reads.
            adapter.notifyDataSetChanged()
        }

        binding.vTvEnter.setOnClickListener(object: SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The position maps back by the same step as the labels: position 2 gives 3 × 5 ×
                // 60 = 900 seconds. Confirm leaves the dialog open, so the listener must dismiss
                // it.
                mZuoChanChangeTimeListener?.onClickEnter((adapter.mSelectPosition + 1) * 5 * 60L)
            }
        })

        binding.vIvClose.setOnClickListener(object: SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // A dialog the fragment manager recreated has no listener, so close dismisses it.
                mZuoChanChangeTimeListener?.onClickClose() ?: dismiss()
            }
        })
    }

    interface ZuoChanChangeTimeListener {
        fun onClickClose()
        fun onClickEnter(seconds: Long)
    }

}
