/*
 * Centered popup that describes a god. It shows the god's introduction text, an image loaded from
 * the god's url, and a title formatted from a string resource with QFDay. Both clickable views
 * report through the one BiCallback and pass this popup together with an integer code: 1 for the
 * ranking button and 2 for the underlined send text. Neither click dismisses the popup, so the
 * receiver of the callback must do that.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.XPopup

import oms.mmc.util.ImageLoader2

import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import mmc.fortunetelling.pray.elraro.dao.God

import callback.BiCallback

/**
 * 佛详情弹窗
 */
class BuddhaDetailDialog(
    context: Context,
    val god: God?,
    val QFDay: String?,
    val clickCallback: BiCallback<CenterPopupView, Int, Unit>,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_detail
    }

    override fun getPopupWidth(): Int {
        return dp2pxExt(310f)
    }

    override fun onCreate() {
        super.onCreate()
        val vTvSend = findViewById<TextView>(R.id.vTvSend)
        val vTvContent = findViewById<TextView>(R.id.vTvDetail)
        val vTvTitle = findViewById<TextView>(R.id.vTvTitle)
        val vBtnRanking = findViewById<Button>(R.id.vBtnRanking)
        val vIvBuddha = findViewById<ImageView>(R.id.vIvBuddha)
        // Assigning flags replaces all existing paint flags with the underline flag alone; it does
        // not add the underline flag to the ones already set.
        vTvSend?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        vTvContent?.text = god?.introduce
        vTvTitle?.text = getStringForResExt(R.string.qifu_qingxian_dialog_text1, QFDay)

        // The context is cast to Activity only when it is one. Otherwise null is passed to the
        // loader as the Activity.
        ImageLoader2.getInstance()
            .loadUrlImage(context as? Activity, god?.url, vIvBuddha, 0)

        vBtnRanking.dealClickExt {
            clickCallback.invoke(this, 1)
        }

        vTvSend.dealClickExt {
            clickCallback.invoke(this, 2)
        }
    }


    override fun showNow() {
        XPopup.Builder(context).asCustom(this).show()
    }
}
