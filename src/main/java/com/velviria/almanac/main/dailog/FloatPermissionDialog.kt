/*
 * Shows a centered, untitled dialog that asks the user to grant a floating-window permission,
 * sized to 80% of the window width and not closable by an outside tap. The close icon dismisses
 * it. The animated swipe graphic and the confirm button both forward to the host's
 * `FloatPermissionListener.onConfirm`. Because the listener is a nullable field, taps before a
 * host assigns it do nothing. Confirming does not dismiss the dialog itself, so closing it
 * afterwards is up to the listener.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainDialogFloatPermissionBinding
import com.velviria.almanac.utils.ScreenUtils2
import image.loader.loadAsses

class FloatPermissionDialog : BaseBindingDialog<MainDialogFloatPermissionBinding>() {

    companion object {

        fun newInstance(): FloatPermissionDialog {
            return FloatPermissionDialog()
        }
    }

    var onFloatDialogListener: FloatPermissionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        if (lp != null) {
            // The width is a fraction of the current window, so a 1080 px wide window gives a 864
            // px dialog. The height follows the content.
            lp.width = (ScreenUtils2.getWindowWidth() * 0.8f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            // The changed attributes are only applied once they are assigned back to the window.
            // The `!!` holds because `lp` was read from this same window.
            dialog.window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)
    }


    override fun initViews(binding: MainDialogFloatPermissionBinding) {
        binding.ivClose.setMultipleClick {
            dismiss()
        }

        // Loads the `base_finger_swipe.svga` asset into `scGrant`, which also acts as a second
        // confirm target.
        binding.scGrant.loadAsses("base_finger_swipe.svga")
        binding.scGrant.setMultipleClick {
            onFloatDialogListener?.onConfirm()
        }
        binding.btnConfirm.setMultipleClick {
            onFloatDialogListener?.onConfirm()
        }
        // The scale animation is loaded with the fragment's context and started once, when the
        // views are set up.
        binding.btnConfirm.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.base_scale_anim)
        )

    }

    interface FloatPermissionListener {
        fun onConfirm()
    }
}
