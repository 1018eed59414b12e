/*
 * Shows a centered popup after an offering is completed, with the consecutive offering days, the
 * score gained and any prize score, plus entries for what to do next. onCreate finds the views,
 * fills the text through setDayStr and the progress view, then hides entries based on the god's
 * treasure JSON. Each follow-up button dismisses the popup and then passes its choice to
 * finishCallback as 1, 2 or 3. The login link opens login and dismisses without calling back.
 * setIsLogin can refresh that link once onCreate has run.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import login.config.LoginManager

import com.velviria.almanac.util.res.JsonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.setColorMultiTextClickExt
import com.velviria.almanac.qifu.R

import mmc.fortunetelling.pray.elraro.dao.Treasure
import mmc.fortunetelling.pray.elraro.widget.ProgressGongFengView

/* 领取成功通知 */
class BuddhaOfferFinishDialog(
        context: Context,
        val userGod: UserGod?,
        val finishOfferAddScore: Int,
        val finishOfferAddPrizeScore: Int,
        val godName: String,
        val isGuide: Boolean = false,
        val finishCallback: (result: Int) -> Unit)
    : CenterPopupView(context) {

    /**
     * Kept as a field so setIsLogin can change it after onCreate; it is null before then, so
     * earlier calls do nothing.
     */
    private var tvLogin: TextView? = null
    private var vTvNext: TextView? = null

    /** 设置供奉天数  */
    private fun setDayStr(dayTv: TextView, qiFuDay: Int) {
        context?.apply {
            val godName = this@BuddhaOfferFinishDialog.godName
            // Days left in the current 7-day cycle: 10 days gives 7 - 3 = 4, while 14 days (or 0)
            // gives 7, which selects the shorter text without a countdown.
            val ofNextDay = 7 - qiFuDay % 7
            val addScoreTxt = finishOfferAddScore
            val addPrizeScoreTxt = finishOfferAddPrizeScore
            val addScoreStr = getString(R.string.qifu_gongfeng_dialog_text2_1)
            val addScoreStr2 = getString(R.string.qifu_gongfeng_dialog_text2_2)
            val tip = if (ofNextDay == 7) getString(R.string.qifu_gongfeng_dialog_text5, godName, "", qiFuDay, addScoreTxt, addScoreStr2)
            else getString(R.string.qifu_gongfeng_dialog_text2, godName, "", qiFuDay, addScoreStr, ofNextDay, addScoreTxt, addScoreStr2)

            // The prize sentence is appended only when the prize score is positive; the list names
            // the substrings handed over for highlighting in 0xffee1e1e, and the spaced day value
            // matches the one placed inside the prize sentence.
            dayTv.setColorMultiTextClickExt(if (addPrizeScoreTxt > 0) tip + getString(R.string.lj_plug_qf_prize_format, " $qiFuDay ", "$addPrizeScoreTxt") else tip, arrayListOf("$qiFuDay", "$ofNextDay", "$addScoreTxt$addScoreStr2", " $qiFuDay ", "$addPrizeScoreTxt$addScoreStr2"), 0xffee1e1e.toInt())
        }
    }

    override fun getImplLayoutId() = R.layout.lj_plug_qf_dialog_buddha_offer_finish

    override fun getPopupWidth() = dp2pxExt(320F)

    override fun onCreate() {
        super.onCreate()
        val vTvContent = findViewById<TextView>(R.id.vTvContent)
        val vProgressGongFengView = findViewById<ProgressGongFengView>(R.id.vProgressGongFengView)
        vTvNext = findViewById(R.id.vTvNext)
        tvLogin = findViewById(R.id.tvLogin)
        // The login link shows only while the user is signed out.
        tvLogin?.visibility = if (!LoginManager.getMsgHandler().isLogin()) View.VISIBLE else View.GONE

        // Missing god data counts as 0 days.
        val qiFuDay = userGod?.continue_days ?: 0
        setDayStr(vTvContent, qiFuDay)
        vProgressGongFengView.setData(qiFuDay, null)

        // All three entries start visible, so the treasure check below only ever hides them.
        findViewById<View>(R.id.vLlQF)?.visibility = View.VISIBLE
        findViewById<View>(R.id.vRlCbg)?.visibility = View.VISIBLE
        findViewById<View>(R.id.vRlMD)?.visibility = View.VISIBLE
        //是否是新手引导，true:不展示下一步按钮
        vTvNext?.visibility = if (isGuide) View.GONE else View.VISIBLE

        /** -------------------- 根据已有的灯和宝物隐藏对应入口 -------------------- */
        if (!userGod?.treasure.isNullOrEmpty()) {
            val treasureBean: Treasure? = JsonUtils.fromJson(userGod?.treasure, Treasure::class.java)
            // Elvis binds tighter than the comparison, so a missing lamp or id counts as 0 and
            // leaves the entry visible.
            if (treasureBean?.lamp?.r_id ?: 0 > 0) findViewById<View>(R.id.vRlMD)?.visibility = View.GONE  // 已有灯时隐藏
            if (treasureBean?.treasure?.r_id ?: 0 > 0) findViewById<View>(R.id.vRlCbg)?.visibility = View.GONE    // 已有宝物时隐藏
            // The group is hidden only when both the lamp and the treasure have a positive id.
            if ((treasureBean?.lamp?.r_id ?: 0) > 0 && (treasureBean?.treasure?.r_id ?: 0) > 0) findViewById<View>(R.id.vLlQF)?.visibility = View.GONE
        } else {
            // With no treasure JSON the group is hidden, whatever the two entries' own visibility.
            findViewById<View>(R.id.vLlQF)?.visibility = View.GONE
        }

        findViewById<View>(R.id.vRlMD).dealClickExt {
            // Result codes are 1 for this entry, 2 for vRlCbg and 3 for the next button, each
            // delivered after the dismissal.
            dismissWith { finishCallback.invoke(1) }
        }

        findViewById<View>(R.id.vRlCbg).dealClickExt {
            dismissWith { finishCallback.invoke(2) }
        }

        /** 下一步(确认) */
        vTvNext.dealClickExt {
            dismissWith { finishCallback.invoke(3) }
        }

        tvLogin.dealClickExt {
            // Starts login and closes without invoking finishCallback, so the caller gets no
            // result code on this path.
            LoginManager.getMsgHandler().getMsgClick().goOldLogin(context)
            dismiss()
        }

    }

    fun setIsLogin(isLogin: Boolean) {
        tvLogin?.visibility = if (!isLogin) View.VISIBLE else View.GONE
    }

    override fun showNow() {
        XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(this)
        super.showNow()
    }

}
