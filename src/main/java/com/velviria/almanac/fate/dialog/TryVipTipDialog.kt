/*
 * A centered, non-cancelable dialog that shows a VIP product's formatted price. It offers a buy
 * icon and a close button. newInstance passes the product in the fragment arguments, and initViews
 * reads it back. Buy taps go to the host through onBtnClickListener.
 */
package com.velviria.almanac.fate.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import app.analytics2.EventTracker
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FateVIPProduct
import com.velviria.almanac.fate.databinding.FateDialogTryVipBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.utils.ScreenUtils2

class TryVipTipDialog : BaseBindingDialog<FateDialogTryVipBinding>() {

    /**
     * Set by the caller after newInstance. It is not kept in the arguments, so a dialog the system
     * recreates has it null, and buy taps then do nothing.
     */
    var onBtnClickListener: OnBtnClickListener? = null

    companion object {
        fun newInstance(product: FateVIPProduct?): TryVipTipDialog {
            return TryVipTipDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("Data", product)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.attributes?.run {
                // Takes 90% of the window width, so a 1080 px wide window gives 972 px.
                width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER

                // Writes the changed attributes back so the window applies them.
                window!!.attributes = this
            }
            // Back presses and outside taps cannot close the dialog, so ivClose is the only way
            // out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initViews(binding: FateDialogTryVipBinding) {
        setCancelable(false)
        val product = arguments?.getSerializable("Data") as FateVIPProduct?
        binding.tvDesc.text = getString(R.string.fate_keep_dialog_desc, product?.formatPrice)
        binding.ivIcon.setMultipleClick {
            onBtnClickListener?.onBuyClick()
        }
        binding.ivClose.setOnClickListener {
            EventTracker.onEvent(context, "V614_welcome_quatator_pop_close")
            dismiss()
            // Closing also finishes the host activity, so the user leaves that screen together
            // with the dialog.
            activity?.finish()
        }
    }


    interface OnBtnClickListener {
        fun onBuyClick()
    }
}
