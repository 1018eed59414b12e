/*
 * Shows a centered success popup after a shop purchase. The title line is the given name followed
 * by a fixed success string, with the detail text below it. The OK button dismisses the popup and
 * then runs the optional callback. This class does not override showNow.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import callback.ActionCallback

/**
 * #祈福商城物品购买成功弹窗
 */
class BuddhaPropShopPaySuccessDialog(
    context: Context,
    val title: String?,
    val detail: String?,
    val okCallback: ActionCallback<Unit>? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_qf_dialog_buddha_prop_shop_pay_success
    }

    override fun getPopupWidth(): Int {
        return dp2pxExt(310F)
    }

    override fun onCreate() {
        super.onCreate()
        // The title text is the caller's title joined directly to the success string resource,
        // with no separator added.
        findViewById<AppCompatTextView>(R.id.vATvTitle)?.text =
            title + getStringForResExt(R.string.lj_service_qinggouchenggong)
        findViewById<AppCompatTextView>(R.id.vATvContent)?.text = detail

        // 好的
        findViewById<View>(R.id.vATvOk).dealClickExt {
            // okCallback runs only after the dismiss completes. When it is null, the button simply
            // closes the popup.
            dismissWith {
                okCallback?.invoke()
            }
        }
    }

}
