/*
 * Shows a prop's name and description with up to two buttons, one to use it and one to exchange or
 * extract it. Their visibility and labels follow the prop's owned count, score, status and type.
 * Neither button closes the popup; each passes the popup and an action code to clickCallback,
 * which decides whether to dismiss it.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean

class BuddhaPropDetailDialog(context: Context,
                             private val propNormalBean: BuddhaPropNormalBean?,
                             val clickCallback: (popv: CenterPopupView, type: Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lj_plug_dialog_prop_detail

    override fun getPopupWidth(): Int = dp2pxExt(310f)

    override fun onCreate() {
        super.onCreate()

        val mTitle = findViewById<TextView>(R.id.vACTVTitle)
        val mContent = findViewById<TextView>(R.id.vACTVContent)
        val mUse = findViewById<TextView>(R.id.vACTVUse)
        val mPay = findViewById<TextView>(R.id.vACTVPay)

        val mParamsBean = propNormalBean?.propData

        mTitle?.text = "【${mParamsBean?.name}】"
        mContent?.text = mParamsBean?.description

        // A null bean counts as owning none.
        val mCount = propNormalBean?.hasCount ?: 0
        mUse?.text = if (mCount > 0) {
            "${getStringForResExt(R.string.lj_service_shiyong)}（$mCount${getStringForResExt(R.string.lj_service_ge)}）"
        } else {
            "${getStringForResExt(R.string.lj_service_shiyong)}"
        }
        // Use shows when some are owned or the prop costs nothing (score 0); with a null propData
        // it shows only if the count is above 0.
        mUse?.visibility = if (mCount > 0 || mParamsBean?.score == 0) View.VISIBLE else View.GONE
        // Pay hides for free props and whenever status is not 1, which also covers a null
        // propData.
        mPay?.visibility = if (mParamsBean?.score == 0 || mParamsBean?.status != 1) View.GONE else View.VISIBLE


        val mScore = mParamsBean?.score
        // Score -1 with type "5" gets the extract label; any other case formats the score into the
        // exchange label.
        mPay?.text = if (mScore == -1 && mParamsBean?.type == "5") {
            getStringForResExt(R.string.qifu_qingxian_extract_text)
        } else {
            getStringForResExt(R.string.lj_plug_qf_duihuan_format, mScore)
        }


        mUse?.run { dealClickExt { clickCallback(this@BuddhaPropDetailDialog, 1) } }
        mPay?.run {
            dealClickExt {
                // Same test as the label above, so code 3 goes with the extract label and 2 with
                // the exchange label, while the use button sends 1.
                if (propNormalBean?.propData?.score == -1 && propNormalBean.propData?.type == "5") {
                    clickCallback(this@BuddhaPropDetailDialog, 3)
                } else {
                    clickCallback(this@BuddhaPropDetailDialog, 2)
                }
            }
        }
    }

    override fun showNow() {
        XPopup.Builder(context).asCustom(this).show()
    }
}
