/*
 * Shows the centred VIP binding prompt at 310 dp wide and sends its two taps to one caller
 * callback. The close icon sends code 1 and the confirm button sends code 2, each with this popup.
 * The caller handles dismissal and anything that follows.
 */
package com.velviria.fengshui.pass.ui.dialog.vipbind

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.fengshui.lib_base.ljms.dealClickExt
import com.velviria.fengshui.lib_base.ljms.dp2pxExt
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * vip绑定弹窗
 */
@SuppressLint("ViewConstructor")
class LJVipBindDialog constructor(
    context: Context,
    val isSendLog: Boolean = false,
    private val clickCallback: (Int, CenterPopupView) -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.lj_service_dialog_vip_bind
    }

    override fun getPopupWidth(): Int {
        return dp2pxExt(310f)
    }

    override fun onCreate() {
        // The int is the only way the caller can tell the buttons apart, so changing 1 or 2 breaks
        // every callback that checks for them.
        findViewById<View>(R.id.vIvClose).dealClickExt {
            isSendLog
            clickCallback.invoke(1,this@LJVipBindDialog)
        }
        findViewById<View>(R.id.vTvConfirm).dealClickExt {
            isSendLog
            clickCallback.invoke(2,this@LJVipBindDialog)
        }
    }


    /**
     * Because outside taps and the back key are blocked, the user must choose one of the two
     * buttons.
     */
    override fun showNow() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }
}
