/*
 * Shows a popup that only its finish button can close, because showNow disables outside taps and
 * back presses; finishCallback runs once that dismissal completes. Width and height both return -1
 * instead of a dp size.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.content.Context
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.qifu.R

/**
 * 保平安弹框
 *
 * @param finishCallback    结束提示弹框回调
 */

class BuddhaPeaceDialog(
        context: Context,
        val finishCallback: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.lj_plug_qf_dialog_buddha_peace

    override fun getPopupWidth(): Int {
        return -1
    }

    override fun getPopupHeight(): Int {
        return -1
    }

    /** 保平安弹框 */
    override fun onCreate() {
        super.onCreate()
        val vBtnFinish = findViewById<View>(R.id.vBtnFinish)

        vBtnFinish.run { dealClickExt { dismissWith { finishCallback.invoke() } } }
    }

    override fun showNow() {
        super.showNow()
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this).show()
    }

}
