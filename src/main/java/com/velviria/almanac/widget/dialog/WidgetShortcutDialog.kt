/*
 * Shows a full-width dialog pinned to the bottom of the screen, with an animated tip and two
 * actions. The close button calls the optional onClickCancelListener and then dismisses the
 * dialog. The other button starts ShortcutCreator with the dialog's context and then dismisses.
 */
package com.velviria.almanac.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bumptech.glide.Glide
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcDialogWidgetShortcutBinding
import util.ShortcutCreator

class WidgetShortcutDialog : BaseBindingDialog<AlcDialogWidgetShortcutBinding>() {

    var onClickCancelListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            // The dialog spans the whole width and wraps its height, and the bottom gravity keeps
            // it at the lower edge.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog
    }

    override fun initViews(binding: AlcDialogWidgetShortcutBinding) {
        // Glide loads the drawable as a GIF so that it plays as an animation rather than showing a
        // single frame.
        Glide.with(requireContext()).asGif().load(R.drawable.widget_img_shortcut_tips)
            .into(binding.ivOp)
        binding.ivClose.setOnClickListener {
            onClickCancelListener?.onClick(it)
            dismiss()
        }
        binding.btnSee.setOnClickListener {
            // The dialog is dismissed right after start returns, whatever the shortcut request
            // leads to.
            ShortcutCreator(context).start()
            dismiss()
        }
    }

    companion object {
        fun newInstance(): WidgetShortcutDialog {
            return WidgetShortcutDialog()
        }
    }
}
