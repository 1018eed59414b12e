/*
 * Shows a bottom dialog that explains one type: newInstance stores the type in arguments under
 * "TYPE", onCreateDialog sizes the window, and initViews reads the type back, looks up its entry
 * through AuspiciousHelper and fills tvContent. The content is a title line plus optional
 * highlighted sections for yi and ji, or a no-data message when the lookup returns null.
 */
package com.velviria.almanac.almanac.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.ZeriDialogYuanliBinding
import com.velviria.almanac.base.ext.translateSC
import com.velviria.almanac.base.helper.AuspiciousHelper
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.utils.getWindowHeight
import app.helper.LanguageHelper

class ZeRiYuanLiDialog : BaseBindingDialog<ZeriDialogYuanliBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(type: String?): ZeRiYuanLiDialog {
            val dialog = ZeRiYuanLiDialog()
            val bundle = Bundle()
            // The type goes into arguments so initViews can read it back, and a null type is
            // stored as is.
            bundle.putString("TYPE", type)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        // 无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes

        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is 40 percent of the window height, truncated, so a 2000 px window gives an
            // 800 px dialog.
            lp.height = (dialog.context.getWindowHeight() * 0.4f).toInt()
            lp.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = lp
        }

        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: ZeriDialogYuanliBinding) {
        val type = arguments?.getString("TYPE")

        binding.ivClose.setMultipleClick {
            dismissNow()
        }
        // The lookup key is converted to simplified text and has two characters replaced, while
        // the title below still shows the unconverted type; a null type gives a null key.
        val _type = LanguageHelper.traditionalToSimple(type)?.replace("髮", "发")?.replace("鬥", "斗")
        val yuanLi = AuspiciousHelper.getXieJiYuanLi(requireContext(), _type)
        binding.tvTitle.text = getString(R.string.alc_almanac_zeri_text_type_title, type)
        if (yuanLi != null) {
            // Cleared first because everything after this only appends.
            binding.tvContent.text = ""
            binding.tvContent.appendColorText("${yuanLi.title?.translateSC()}\n", Color.BLACK)
            // Each section is added only when its text is non-blank; only the headers take the
            // orange color, and the bodies keep the view's default color.
            if (!yuanLi.yi.isNullOrBlank()) {
                binding.tvContent.appendColorText("宜：\n", Color.parseColor("#ef7511"))
                binding.tvContent.append("${yuanLi.yi?.translateSC()}\n")
            }
            if (!yuanLi.ji.isNullOrBlank()) {
                binding.tvContent.appendColorText("忌：\n", Color.parseColor("#ef7511"))
                // The last section adds no trailing newline, so the text does not end in a blank
                // line.
                binding.tvContent.append("${yuanLi.ji?.translateSC()}")
            }
        } else {
            // Shown whenever the lookup returns null, for example when the key has no entry.
            binding.tvContent.text = getString(R.string.alc_comment_no_data)
        }

    }

}
