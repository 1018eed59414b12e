/*
 * Centered popup that shows a message about a god, with a confirm button and a cancel button.
 * onCreate formats the message text from a string resource, passing godName as its argument. The
 * cancel button dismisses the popup. The confirm button passes the popup itself to clickCallback
 * and leaves dismissing to that callback.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.lxj.xpopup.XPopup

import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

/**
 * 释怀弹窗
 */
class BuddhaByeDialog(
    context: Context,
    val godName: String?,
    val clickCallback: (CenterPopupView) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_bye
    }

    override fun getPopupWidth(): Int {
        return dp2pxExt(310f)
    }

    override fun onCreate() {
        super.onCreate()
        val vBtnSend = findViewById<Button>(R.id.vBtnSend)
        val vBtnCancel = findViewById<Button>(R.id.vBtnCancel)
        val vTvContent = findViewById<TextView>(R.id.vTvContent)
        vTvContent?.text = getStringForResExt(R.string.qifu_back_text1, godName)

        vBtnCancel.dealClickExt {
            dismiss()
        }

        vBtnSend.dealClickExt {
            // The confirm button never dismisses the popup here. The callback gets this popup so
            // that it can call dismiss once its own work is done.
            clickCallback.invoke(this)
        }
    }


    override fun showNow() {
        // Shown through XPopup.Builder rather than the base popup's own show path.
        XPopup.Builder(context).asCustom(this).show()
    }
}
