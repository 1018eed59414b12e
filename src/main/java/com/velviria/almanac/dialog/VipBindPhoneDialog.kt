/*
 * Prompts the user to bind a phone number in a centred, untitled dialog. The close button only
 * dismisses it; the confirm button starts the login flow through LoginManager and then dismisses.
 * showNow adds the dialog under a fixed tag and does nothing while a fragment with that tag is
 * already registered.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogVipBindPhoneBinding
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.utils.dp
import login.config.LoginManager

/**
 * @desc: 提示绑定手机号
 *
 */
class VipBindPhoneDialog : DialogFragment() {
    private var viewBinding: BaseDialogVipBindPhoneBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The 30 dp horizontal padding on the decor view, together with the MATCH_PARENT width
        // below, leaves a 30 dp gap on each side of the screen.
        dialog.window?.decorView?.apply {
            setPadding(
                30.dp,
                0,
                30.dp,
                0
            )
        }
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Assigning the attributes back to the window is what applies the changed width,
            // height and gravity.
            dialog.window!!.attributes = this
        }
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BaseDialogVipBindPhoneBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            vIvClose.setMultipleClick {
                dismiss()
            }
            vTvConfirm.setMultipleClick {
                LoginManager.getMsgHandler().msgClick.goOldLogin(activity)
                dismiss()
            }
        }

    }

    fun showNow(manager: FragmentManager) {
        // The tag is the class's simple name, so any fragment already registered under it blocks a
        // new show, and the call returns silently.
        val dialogTag = this::class.java.simpleName
        val dialogOld = manager.findFragmentByTag(dialogTag)
        if (dialogOld != null) {
            return
        }
        super.showNow(manager, dialogTag)
    }
}
