/*
 * Shows one day's luck tip in a centred dialog. Callers use show(activity, type, data), which
 * takes the tip at index type.tips from data.tips, stores it and the type in fields, and only then
 * attaches the fragment. onCreateView later reads those fields to fill the binding, so they must
 * be set before the view is built. If data is still null, both buttons just dismiss and every text
 * view keeps its layout default.
 */
package com.velviria.almanac.quatator.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.Tip
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.base.databinding.QuatatorDialogTodayLuckBinding
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType
import com.velviria.almanac.utils.getDp

class QuataTorLuckDialog : DialogFragment() {

    private var type: LuckType = LuckType.COLOR
    private var data: Tip? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Despite its name, this is an inset in pixels applied to both left and right of the decor
        // view, so the match-parent window ends up narrower than the screen.
        val screenWidth = getDp(30)
        dialog.window?.decorView?.setPadding(screenWidth, 0, screenWidth, 0)
        var attr = dialog.window?.attributes
        attr?.let {
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attr.gravity = Gravity.CENTER
            dialog.window!!.attributes = attr
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = QuatatorDialogTodayLuckBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnFinish.setOnClickListener { dismiss() }
        data?.let {
            val title = getString(type.text)
            binding.tvTitle.text = "今日${title}"
            binding.tvLuckContent.setTextColor(type.color)
            binding.tvLuckContent.text = it.value
            binding.tvTips.text = it.analysis
            binding.tvTip2.text = "*添加个性化档案能获得更准确的${title}推荐"
        }
        return binding.root
    }

    fun show(activity: FragmentActivity, type: LuckType, data: QuatatorToday) {
        // Returns without showing when tips is null, empty or too short to hold index type.tips;
        // for example, with type.tips = 2 a list of size 2 is rejected, because valid indices stop
        // at 1.
        if (data.tips.isNullOrEmpty() || data.tips.size <= type.tips) {
            return
        }
        this.data = data.tips[type.tips]
        this.type = type
        show(activity.supportFragmentManager, this::class.java.simpleName)
    }
}
