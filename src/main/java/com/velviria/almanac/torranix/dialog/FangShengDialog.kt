/*
 * Shows one AnimalConfig passed through the arguments bundle: its name, summary, description and
 * icon, plus a grid of pay options built by AnimalNumAdapter from its pays and unit. The confirm
 * button hands the adapter's currentPay to onAnimSelectListener and dismisses. If nothing is
 * selected, the button does nothing. The dialog takes 90% of the window width and closes on an
 * outside tap.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.AnimalNumAdapter
import com.velviria.almanac.torranix.bean.AnimalConfig
import com.velviria.almanac.torranix.bean.AnimalPay
import com.velviria.almanac.torranix.databinding.SlgDialogFangshengBinding
import com.velviria.almanac.utils.ScreenUtils2
import image.loader.load

class FangShengDialog : BaseBindingDialog<SlgDialogFangshengBinding>() {

    companion object {
        /**
         * Stores the config under "Data", the key initViews reads back. A null animal is allowed,
         * and every bound field then ends up null.
         */
        fun newInstance(animal: AnimalConfig?): FangShengDialog {
            val fragment = FangShengDialog()
            val bundle = Bundle()
            bundle.putSerializable("Data", animal)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var animalConfig: AnimalConfig? = null
    var onAnimSelectListener: OnAnimSelectListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.apply {
                attributes?.let { params ->
                    params.width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    params.gravity = Gravity.CENTER
                    this.attributes = params
                }
            }
            setCanceledOnTouchOutside(true)
        }
    }

    override fun initViews(binding: SlgDialogFangshengBinding) {
        // A missing argument casts to null rather than throwing, because the target type is
        // nullable.
        animalConfig = arguments?.getSerializable("Data") as AnimalConfig?

        binding.tvTitle.text = animalConfig?.name
        binding.tvYuYi.text = animalConfig?.summary
        binding.tvDesc.text = animalConfig?.description
        binding.ivAnimal.load(animalConfig?.icon_url)

        val text = SpannableString(getString(R.string.slg_fangsheng_num))
        // Colors characters 4 and 5 of the string resource, since the end index is exclusive. The
        // resource must be at least six characters long, or setSpan throws.
        text.setSpan(ForegroundColorSpan(Color.parseColor("#B0230F")), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvNumTip.text = text

        binding.rvNum.addItemDecoration(GridDecoration().setSizeDp(10f, 0f))
        // The unit goes to the adapter, and resetNotify then feeds it the pay options. An absent
        // config gives both the adapter and resetNotify null.
        val adapter = AnimalNumAdapter(animalConfig?.unit)
        binding.rvNum.adapter = adapter
        adapter.resetNotify(animalConfig?.pays)

        binding.btnOk.setMultipleClick {
            // Without a selection the tap is ignored and the dialog stays open.
            if (adapter.currentPay == null) {
                return@setMultipleClick
            }
            // Only a non-null currentPay reaches here, even though the callback parameter is
            // nullable.
            onAnimSelectListener?.onSelected(adapter.currentPay)
            dismiss()
        }
    }

    /**
     * Implemented by the caller and set on onAnimSelectListener before showing. It receives the
     * chosen pay option once per confirm.
     */
    interface OnAnimSelectListener {
        fun onSelected(pay: AnimalPay?)
    }
}
