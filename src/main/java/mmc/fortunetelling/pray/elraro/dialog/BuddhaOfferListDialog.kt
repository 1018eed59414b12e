/*
 * Shows a centered popup with one button whose label depends on showType; tapping it dismisses the
 * popup and then calls finishCallback. cancelable decides whether an outside tap or back press may
 * also close it, and those closes never reach the callback.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.content.Context
import android.widget.Button

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

/* 重复领取弹框 || 引导弹框*/
class BuddhaOfferListDialog(
        context: Context,
        val showType: Int,  // 1：重复领取；2：引导提示
        val cancelable: Boolean = true,
        val finishCallback: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.lj_plug_qf_dialog_buddha_offer_list

    override fun getPopupWidth() = dp2pxExt(310F)

    override fun onCreate() {
        super.onCreate()

        val vBtnFinish = findViewById<Button>(R.id.qifu_gongfeng_dailog_btn)

        // Any showType other than 1 or 2 keeps the label from the layout.
        when (showType) {
            1 -> vBtnFinish?.text = getStringForResExt(R.string.qifu_gongping_guidedialog_text5)
            2 -> vBtnFinish?.text = getStringForResExt(R.string.qifu_gongping_guidedialog_text6)
        }

        vBtnFinish?.run { dealClickExt { dismissWith { finishCallback.invoke() } } }
    }

    override fun showNow() {
        super.showNow()
        XPopup.Builder(context).dismissOnTouchOutside(cancelable).dismissOnBackPressed(cancelable).asCustom(this).show()
    }

}
