/*
 * Shows today's almanac in a dialog: the lunar date with the hour's stem and branch, the yi and ji
 * lists, the current shichen's attributes, a daily fortune fetched for the default user file, and
 * an optional native ad. initData fills almanac, ganZhi, hour and shiChen from the current time.
 * convertView then fills the views through setContent, which reads those fields, so initData must
 * already have run. setContent calls initTodayFate, which hands the same holder to a
 * QuatatorRequestCallback; that callback writes the fortune views and clears mIsLoadding.
 * setAdView only takes effect if it is called before convertView.
 */
package com.velviria.almanac.main

import android.os.Bundle
import android.widget.LinearLayout
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider as AlgorithmUtil
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.NewQuatatorBean
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.dialog.BaseDialogFragment
import com.velviria.almanac.expansion.ShiChenHelper
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.BuddhaDao
import com.velviria.almanac.util.res.AlmanacStringUtils as StringFormatUtil
import app.analytics2.EventReporter
import userfile.UserFileManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import oms.mmc.gmad.ad.view.card.NativeAdView

class NewHomeRecommendDialog : BaseDialogFragment() {
    private var almanac: AlmanacData? = null
    private var ganZhi: AlmanacData? = null
    private var hour: Int = 0
    private var shiChen: ShiChen? = null
    private var mPoemTitle: String? = null
    private var mPoemContent: Array<String>? = null
    private var mLqTitle: String? = null
    private var mRegion: Int = 0
    private var mProportion: Int = 0
    private var mJiXiong: String? = null
    private var mJianFan: Int = 0
    private var mAdView: NativeAdView? = null
    private var calendar: Calendar? = null

    private var dismissListener: DismissListener? = null
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Only one listener is kept, and a later call replaces it. dismiss calls it after
     * super.dismiss().
     */
    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    companion object {
        fun newInstance(): NewHomeRecommendDialog {
            val args = Bundle()
            val fragment = NewHomeRecommendDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.alc_dialog_new_recommend_view
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialogFragment) {
        EventReporter.eventHomeRecommendDialogCreate(context)

        // The close button goes through the overridden dismiss, so the dismiss listener also
        // fires.
        holder.setOnClickListener(R.id.vAlcHlTodayClose) { v -> dismiss() }
        setContent(holder)
        val adLayout = holder.getView(R.id.vAlcHlTodayAdLl) as LinearLayout
        // The ad is attached only while the views are built, so an ad set after this point is
        // never shown.
        if (mAdView != null) {
            adLayout.addView(mAdView)

            // 统计广告展示
            EventReporter.eventHomeRecommendDialogAdCreate(context)
        }
    }

    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss()
    }

    override fun initData() {
        //初始化时间相关
        calendar = Calendar.getInstance()
        almanac = AlgorithmUtil.getFullData(context, calendar)
        ganZhi = AlgorithmUtil.getShichenXiongji(context, almanac?.solar)//获取具体的时间吉凶

        // The !! throws if getFullData returned null.
        hour = almanac!!.lunarTime//时干支 数   0-11
        // Values above 11 fall back to 0, so 12 is shown as the first shichen.
        if (hour > 11) {
            hour = 0
        }
        // If the fragment has no context, shiChen stays null, and setContent's labels fall back to
        // their safe-call values.
        context?.let {
            shiChen = almanac?.let { almanac ->
                ShiChenHelper.getShiChen(almanac, it, hour)
            }
        }
    }

    private fun setContent(holder: ViewHolder) {
        var lunarYear = almanac?.lunarYearStr      //农历 年月日信息
        var lunarMonth = almanac?.cyclicalMonthStr
        var lunarDay = StringFormatUtil.optStringWithSpace(almanac?.cyclicalDayStr)
        // The four leading spaces come first, then year + 年, month + 月, day + 日, then the hour
        // stem and branch + 时.
        holder.setText(R.id.alc_card_today_info, "    " + lunarYear + "年 " + lunarMonth + "月 " + lunarDay + "日 " + ganZhi?.shichenGan + ganZhi?.shichenZhi + "时")

        val info2 = AlgorithmUtil.getYiJiData(context, almanac?.solar)
        // The entries are '#'-separated and are shown with two spaces between them, so "A#B"
        // becomes "A  B".
        holder.setText(R.id.tv_yi, info2.yidata.toString().replace("#", "  "))
        holder.setText(R.id.tv_ji, info2.jidata.toString().replace("#", "  "))
        //根据账号获取 每日运势数据
        initTodayFate(holder)

        //时辰
        holder.setText(R.id.hourtv, shiChen?.name + getString(R.string.almanac_item_shichen_shi))
        holder.setText(R.id.tvLabel1, "${shiChen?.direction}")
        holder.setText(R.id.tvLabel2, "${shiChen?.xingshen}")
        holder.setText(R.id.tvLabel3, "${shiChen?.wuxing}")
        holder.setText(R.id.tvLabel4, "${shiChen?.animal}")
    }

    private var mOldUserId: String? = null
    private var mQuatatorBean: NewQuatatorBean? = null
    internal var mIsLoadding: Boolean = false
    fun initTodayFate(holder: ViewHolder) {
        //是否需要请求网络数据
        val user = UserFileManager.getDefaultUserFile()
        // A new request is skipped only when a bean is already held and the default user's id has
        // not changed since the last call.
        if (mQuatatorBean != null && user.file_user_id == mOldUserId) {
            return
        } else {
            // The id is recorded before the request is sent, even when the birthday fails to parse
            // below.
            mOldUserId = user.file_user_id
            //请求网络数据
            if (!mIsLoadding) {
                val sdf = SimpleDateFormat("yyyyMMddHHmm")
                var birthdayDate: Date
                try {
                    val birthday = user.birthday
                    // The birthday must be in yyyyMMddHHmm form. A null birthday becomes an empty
                    // string, which fails to parse, and then the method returns without sending a
                    // request or setting the loading flag.
                    birthdayDate = sdf.parse(birthday ?: "")
                } catch (e: ParseException) {
                    return
                }

                mIsLoadding = true
                // The birthday is sent again in yyyy-MM-dd HH:mm:ss form, together with the user's
                // date pattern ending at 23:59:59. A null gender is sent as 0.
                ApiClient.requestFortuneNewData(
                    user.username ?: "",
                    BuddhaDao.getFormatString(
                        "yyyy-MM-dd HH:mm:ss",
                        birthdayDate
                    ),
                    BuddhaDao.getUserDate("yyyy-MM-dd 23:59:59"),
                    user.gender ?: 0,
                    false, QuatatorRequestCallback(holder, this)
                )
            }
        }
    }

    /**
     * This must be called before the dialog builds its views.
     */
    fun setAdView(adView: NativeAdView) {
        mAdView = adView
    }

}
