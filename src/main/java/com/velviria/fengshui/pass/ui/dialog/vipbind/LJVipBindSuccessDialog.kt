/*
 * Shows the centred popup that confirms a VIP binding, including the bound phone number, and sends
 * button taps to the caller. When it is created, it fills the phone text from the login message
 * handler. Its close and confirm buttons then call the shared callback with code 1 or 2 and this
 * popup. Showing it blocks outside taps and the back key.
 */
package com.velviria.fengshui.pass.ui.dialog.vipbind

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.fengshui.lib_base.ljms.dealClickExt
import com.velviria.fengshui.lib_base.ljms.dp2pxExt
import com.velviria.fengshui.lib_base.ljms.getStringForResExt
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import login.config.LoginManager

/**
 * vip绑定成功
 */
@SuppressLint("ViewConstructor")
class LJVipBindSuccessDialog constructor(
    context: Context,
    val isSendLog: Boolean = false,
    private val clickCallback: (Int, CenterPopupView) -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.lj_service_dialog_vip_bind_success
    }

    override fun getPopupWidth(): Int {
        return dp2pxExt(310f)
    }

    override fun onCreate() {
        // The phone number is inserted into a string-resource format; the ?. skips the assignment
        // if the layout has no vTvPhone view.
        findViewById<TextView>(R.id.vTvPhone)?.text = getStringForResExt(
            R.string.lj_service_vip_bind_success_format,
            LoginManager.getMsgHandler().phone
        )
        // As in the other binding popups, 1 means the close icon and 2 means confirm, and the
        // callback is responsible for dismissing.
        findViewById<View>(R.id.vIvClose).dealClickExt {
            isSendLog
            clickCallback.invoke(1, this@LJVipBindSuccessDialog)
        }
        findViewById<View>(R.id.vTvConfirm).dealClickExt {
            isSendLog
            clickCallback.invoke(2, this@LJVipBindSuccessDialog)
        }
    }


    /**
     * Because dismissal is disabled here, the success popup stays on screen until the callback
     * acts on it.
     */
    override fun showNow() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }
}
