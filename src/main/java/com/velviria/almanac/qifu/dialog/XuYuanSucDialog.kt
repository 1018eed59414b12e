/*
 * Shows a result card with two actions. The close icon hides the keyboard, sets isSuccess to false
 * and dismisses. The main button opens GalmeRioManager with the argument "29", logs a click event
 * and dismisses.
 */
package com.velviria.almanac.qifu.dialog

import android.view.LayoutInflater
import android.view.WindowManager
import com.velviria.almanac.qifu.databinding.QifuHuanyuanSucDialogBinding
import app.analytics2.EventTracker
import galmerio.GalmeRioManager

class XuYuanSucDialog : BaseFragmentDialog<QifuHuanyuanSucDialogBinding>() {

    override fun getBackground(): Int {
        return -1
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    override fun initData() {

    }

    override fun initView(view: QifuHuanyuanSucDialogBinding) {

    }

    override fun bindView(inflater: LayoutInflater): QifuHuanyuanSucDialogBinding {
        return QifuHuanyuanSucDialogBinding.inflate(inflater)
    }

    override fun initListener(view: QifuHuanyuanSucDialogBinding) {
        view.qifuXuyuanClose.setOnClickListener {
            hiddenSoftKeyBoard()
            isSuccess = false
            dismiss()
        }
        view.qifuButton01.setOnClickListener {
            // Navigation and event logging both run before dismiss, while context is still
            // available.
            GalmeRioManager.getInstance().goToGalmeRio(context, "29")
            EventTracker.onEvent(context, "V175_qifu_xuyuan_gongqing_click")
            dismiss()
        }
    }
}
