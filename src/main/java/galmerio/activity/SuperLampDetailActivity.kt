/*
 * Shows one lamp from a list that a presenter fetches, and lets the user swipe between lamps, pick
 * a price option and start the purchase. initViews reads the intent extras, installs the adapters
 * and listeners, and starts the request. The result comes back through requestLampDetailFinish,
 * which jumps the pager to the requested lamp. setUpView then renders that lamp, and setPayAdapter
 * builds its price grid. mLampList and mPayList are the same instances the adapters display, and
 * mIsAutoScrollVp stops the page callback from rendering a second time after a jump made in code.
 * Countdowns run in the presenter, which calls back through refreshDownCountTime and
 * refreshGodCountTime.
 */
package galmerio.activity

import login.config.LoginManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import oms.mmc.util.ImageLoader2
import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getDrawableForResExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjMdActivitySuperLampDetailBinding
import app.analytics.sdk.OnlineConfigManager
import galmerio.MDMainActivity
import galmerio.GalmeRioManager
import galmerio.adapter.LampAdapter
import galmerio.adapter.LampNewYearPayAdapter
import galmerio.adapter.LampPayAdapter
import galmerio.model.LampDetailData
import galmerio.model.LampDetailPay
import galmerio.model.PayLampData
import galmerio.mvp.presenter.SuperLampDetailPresenter
import galmerio.util.EventLogger
import galmerio.view.DotParticle
import galmerio.view.Particle
import mmc.fortunetelling.pray.elraro.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import oms.mmc.numerology.Lunar
import oms.mmc.numerology.NumerologyDateUtils
import oms.mmc.util.LogUtil
import lampview.SuperLampDetailView
import java.util.Calendar

/**
 * Implements SuperLampDetailView so the presenter can deliver lamp data and countdown ticks back
 * to this screen.
 */
class SuperLampDetailActivity : BaseSuperFastActivity<LjMdActivitySuperLampDetailBinding>(), SuperLampDetailView {
    /**
     * initViews and onActivityResult both iterate this list, so a presenter added here is bound to
     * the activity and also receives activity results.
     */
    fun getPresenterList(): MutableList<Any>? {
        return mutableListOf(mPresenter)
    }

    /**
     * Created on first access, which happens in initViews through getPresenterList, before any
     * request is made.
     */
    private val mPresenter: SuperLampDetailPresenter by lazy { SuperLampDetailPresenter() }

    /**
     * The same instance is handed to LampAdapter in initViews, so it must be refilled in place,
     * never reassigned. Index it with vVp2Lamp.currentItem to get the lamp shown on screen.
     */
    private val mLampList = mutableListOf<LampDetailData>()
    /**
     * Starts as the backing list of the initial LampPayAdapter; setPayAdapter clears and refills
     * it for each lamp shown.
     */
    private val mPayList = mutableListOf<LampDetailPay>()

    private var mIsAutoScrollVp: Boolean = false
    /**
     * Pager jumps to the lamp with this id once data arrives; empty when the "lamp" extra is
     * missing.
     */
    private var mLampId: String = ""
    /**
     * When this contains "MD", setUpView reads the wish birthday as epoch seconds; it is also
     * passed to the wish editor and the detail request.
     */
    private var mListId: String = ""
    private var mGalmeRioUserId: String = ""
    /**
     * Preselects a price only when the option's lamp_id also equals mLampId, so it has no effect
     * on other lamps.
     */
    private var mAutoCheckPayId = ""// 自动勾选的价格ID
    /**
     * When set, requestLampDetailFinish skips the swipe hint and clicks the light-on button
     * itself.
     */
    private var mAutoStartBuy: Boolean = false// 是否启动购买点灯流程


    /**
     * Uses the logged-in user id only when no "userId" extra was given; if LoginManager has none,
     * the request goes out with an empty id. The reply arrives in requestLampDetailFinish.
     */
    override fun refreshData() {
        showLoading()
        StringBuilder().append("mListId").append(mListId).append(" mLampId ").append(mLampId)

        if(TextUtils.isEmpty(mGalmeRioUserId)){
            LoginManager.getMsgHandler().userId?.let {
                mGalmeRioUserId = it
            }
        }
        mPresenter.requestLampDetail(mLampId, mListId, mGalmeRioUserId)
    }

    /**
     * A null list means the request failed, so only msg is shown. An empty list returns and keeps
     * the lamps already shown.
     */
    override fun requestLampDetailFinish(list: List<LampDetailData>?, msg: String?) {
        if (list == null) {
            showToastExt(msg)
            return
        }
        if (list.isEmpty()) {
            return
        }
        mLampList.clear()
        mLampList.addAll(list)
        (viewBinding.vVp2Lamp.adapter as? LampAdapter)?.upData(mLampList)

        // Picks the last lamp whose id matches mLampId, or 0 if none match; e.g. ids [a, b, c]
        // with mLampId b gives index 1.
        var currentIndex = 0
        mLampList.forEachIndexed { index, lampDetailData ->
            if (mLampId == lampDetailData.lamp_id) {
                currentIndex = index
            }
        }
        // The flag makes onPageSelected skip one setUpView call, because setUpView runs directly
        // below. It is set only when the page actually changes, so the next onPageSelected clears it.
        mIsAutoScrollVp = viewBinding.vVp2Lamp.currentItem != currentIndex
        // Jumps without animation, so only the target page is selected.
        viewBinding.vVp2Lamp.setCurrentItem(currentIndex, false)
        setUpView(currentIndex)

        // The swipe hint and the image prefetch are only needed when there is more than one lamp
        // to swipe to.
        if (mLampList.size > 1) {
            if(!mAutoStartBuy){
                showToastExt(R.string.lj_md_scroll_change_sx)
            }
            mPresenter.requestImageData(mLampList)
        }

        // Must run after setUpView, because the light-on handler reads the selected price from the
        // pay adapter that setPayAdapter just built.
        if (mAutoStartBuy) {
            viewBinding.vClLightOn.performClick()
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones initViews reads. A non-Activity context needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity. Any launch exception is logged and
         * swallowed.
         */
        fun startActivity(context: Context?, lampId: String?,listId: String? = null, userId: String? = null) {
            val intent = Intent(context, SuperLampDetailActivity::class.java)
            intent.putExtra("lamp", lampId)
            intent.putExtra("list_id", listId)
            if(!userId.isNullOrEmpty()) {
                intent.putExtra("userId", userId)
            }
            try {
                when(context){
                    is Activity ->{
                        context.startActivity(intent)
                    }
                    else ->{
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context!!.startActivity(intent)
                    }
                }
            }catch (e:Exception){
                LogUtil.e(e.message)
            }
        }
        /**
         * Starts the main screen and this detail screen together, so pressing back from the detail
         * lands on MDMainActivity. When the context is not an Activity, NEW_TASK is set on the
         * first intent, which roots the task.
         */
        fun startActivityHomeAndDetail(context: Context?, lampId: String?,listId: String? = null, userId: String? = null) {
            val intent1 = Intent(context, MDMainActivity::class.java)
            val intent2 = Intent(context, SuperLampDetailActivity::class.java)

            intent2.putExtra("lamp", lampId)
            intent2.putExtra("list_id", listId)
            if(!userId.isNullOrEmpty()) {
                intent2.putExtra("userId", userId)
            }
            val intents = arrayOf(intent1,intent2)
            try {
                when(context){
                    is Activity ->{
                        context.startActivities(intents)
                    }
                    else ->{
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context!!.startActivities(intents)
                    }
                }
            }catch (e:Exception){
                LogUtil.e(e.message)
            }
        }
        /**
         * Adds the auto-buy extras read in initViews. Unlike the other launchers it sets no
         * NEW_TASK flag, catches nothing, and does nothing when context is null.
         */
        fun startActivity(context: Context?, lampId: String?,listId: String? = null, autoStartBuy:Boolean = false,autoCheckPayId:String? = null) {
            val intent = Intent(context, SuperLampDetailActivity::class.java)
            intent.putExtra("lamp", lampId)
            intent.putExtra("list_id", listId)
            intent.putExtra("auto_start_buy", autoStartBuy)
            intent.putExtra("auto_start_buy_id", autoCheckPayId)
            context?.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpView(position: Int) {
        setUpChooseView(position)

        checkGoodLight()

        if (mLampList.size <= position || position < 0) {
            return
        }
        val lampDetailData = mLampList[position]

        viewBinding.vTvTopTitle.text = lampDetailData.name

        viewBinding.vTvLampName.text = lampDetailData.name

        viewBinding.vTvIntro1Title.text = lampDetailData.profile
        viewBinding.vTvIntro1.text = lampDetailData.desc
        viewBinding.vTvIntro1Effect.text = lampDetailData.effect
        viewBinding.vTvIntro1Apply.text = lampDetailData.target

        // With no detail image the view is hidden rather than left with the previous lamp's
        // picture.
        if (lampDetailData.detail_image.isNullOrEmpty()) {
            viewBinding.vIvIntroRes.visibility = View.GONE
        } else {
            viewBinding.vIvIntroRes.visibility = View.VISIBLE
            ImageLoader2.getInstance().loadUrlImage(this, lampDetailData.detail_image, viewBinding.vIvIntroRes, 0)
        }

        // Lamp-level glow image; setUpChoosePayView replaces it only when the chosen price option
        // has its own glow image.
        ImageLoader2.getInstance().loadUrlImage(this, lampDetailData.light_effect_image, viewBinding.vIvLampLight, R.drawable.qfmd_zhuguang_back)

        // All four label icons are hidden first, so a lamp with fewer labels does not keep icons
        // from the lamp shown before.
        viewBinding.vIvSuspend1.visibility = View.GONE
        viewBinding.vIvSuspend2.visibility = View.GONE
        viewBinding.vIvSuspend3.visibility = View.GONE
        viewBinding.vIvSuspend4.visibility = View.GONE

        val label = lampDetailData.label
        // Only label indexes 0 to 3 map to icons. A label with an empty icon is skipped but still
        // takes its index; e.g. [empty, X] shows X in vIvSuspend2 and leaves vIvSuspend1 hidden.
        // Tapping an icon logs an event, then opens detail_url, or with no URL scrolls to 10dp
        // above the bottom of the price grid.
        label?.forEachIndexed { itemPosition, labelBean ->
            if (labelBean.label_icon.isNullOrEmpty()) {
                return@forEachIndexed
            }
            if (itemPosition == 0) {
                viewBinding.vIvSuspend1.visibility = View.VISIBLE
                ImageLoader2.getInstance().loadUrlImage(this, labelBean.label_icon, viewBinding.vIvSuspend1, 0)
                viewBinding.vIvSuspend1.dealClickExt {
                    EventLogger.onEvent("明灯_标签点击：v1052_galmerio_4tips",lampDetailData.name)
                    if (labelBean.detail_url.isNullOrEmpty()) {
                        viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.bottom - dp2pxExt(10f))
                    } else {
                        GalmeRioManager.getInstance().mdClickHandler?.openUrl(this, labelBean.detail_url)
                    }
                }
            } else if (itemPosition == 1) {
                viewBinding.vIvSuspend2.visibility = View.VISIBLE
                ImageLoader2.getInstance().loadUrlImage(this, labelBean.label_icon, viewBinding.vIvSuspend2, 0)
                viewBinding.vIvSuspend2.dealClickExt {
                    EventLogger.onEvent("明灯_标签点击：v1052_galmerio_4tips",lampDetailData.name)
                    if (labelBean.detail_url.isNullOrEmpty()) {
                        viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.bottom - dp2pxExt(10f))
                    } else {
                        GalmeRioManager.getInstance().mdClickHandler?.openUrl(this, labelBean.detail_url)
                    }
                }
            } else if (itemPosition == 2) {
                viewBinding.vIvSuspend3.visibility = View.VISIBLE
                ImageLoader2.getInstance().loadUrlImage(this, labelBean.label_icon, viewBinding.vIvSuspend3, 0)
                viewBinding.vIvSuspend3.dealClickExt {
                    EventLogger.onEvent("明灯_标签点击：v1052_galmerio_4tips",lampDetailData.name)
                    if (labelBean.detail_url.isNullOrEmpty()) {
                        viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.bottom - dp2pxExt(10f))
                    } else {
                        GalmeRioManager.getInstance().mdClickHandler?.openUrl(this, labelBean.detail_url)
                    }
                }
            } else if (itemPosition == 3) {
                viewBinding.vIvSuspend4.visibility = View.VISIBLE
                ImageLoader2.getInstance().loadUrlImage(this, labelBean.label_icon, viewBinding.vIvSuspend4, 0)
                viewBinding.vIvSuspend4.dealClickExt {
                    EventLogger.onEvent("明灯_标签点击：v1052_galmerio_4tips",lampDetailData.name)
                    if (labelBean.detail_url.isNullOrEmpty()) {
                        viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.bottom - dp2pxExt(10f))
                    } else {
                        GalmeRioManager.getInstance().mdClickHandler?.openUrl(this, labelBean.detail_url)
                    }
                }
            }
        }

        // buy_profile: 详情标题, buy_desc: 说明
        if (lampDetailData.buy_desc.isNullOrEmpty()) {
            viewBinding.vClIntro2.visibility = View.GONE
        } else {
            viewBinding.vClIntro2.visibility = View.VISIBLE
            viewBinding.vTvIntro2Title?.text = lampDetailData.buy_profile
            viewBinding.vTvIntro2?.text = lampDetailData.buy_desc
        }

        // Reset first so that each buy_status branch below shows only its own banner or countdown.
        viewBinding.vFlResBanner.visibility = View.GONE
        viewBinding.vIvActivityBanner.visibility = View.GONE
        viewBinding.vLlCountTime.visibility = View.GONE

        // "1" and "-1" share the button text and the ad banner, but "-1" always hides the candle.
        // Every other status shows the second button text and, depending on the price options, the
        // activity banner or the countdown.
        when (lampDetailData.buy_status) {
            "1" -> {
                viewBinding.vIvLampCandle.visibility = if ("1" == lampDetailData.is_show_candle) View.VISIBLE else View.GONE
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_tianjia_dengyou)
                // mIsCloseResBanner is never cleared after the close button sets it, so a closed
                // banner stays hidden on every lamp swiped to afterwards.
                if (!mIsCloseResBanner) {
                    viewBinding.vFlResBanner.visibility = View.VISIBLE
                }
                // Only the first advert is used, for both the image and the tap target.
                lampDetailData.advert?.let { list ->
                    if(list.isNotEmpty()) {
                        ImageLoader2.getInstance().loadUrlImage(this, list[0].image, viewBinding.vIvResBanner, 0)
                        viewBinding.vIvResBanner.dealClickExt {
                            GalmeRioManager.getInstance().mdClickHandler!!.openUrl(this, list[0].detail_url)
                        }
                    }
                }
            }
            "-1" -> {
                viewBinding.vIvLampCandle.visibility = View.GONE
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_tianjia_dengyou)
                if (!mIsCloseResBanner) {
                    viewBinding.vFlResBanner.visibility = View.VISIBLE
                }
                lampDetailData.advert?.let { list ->
                    if(list.isNotEmpty()) {
                        ImageLoader2.getInstance().loadUrlImage(this, list[0].image, viewBinding.vIvResBanner, 0)
                        viewBinding.vIvResBanner.dealClickExt {
                            GalmeRioManager.getInstance().mdClickHandler!!.openUrl(this, list[0].detail_url)
                        }
                    }
                }
            }
            else -> {
                viewBinding.vIvLampCandle.visibility = if ("1" == lampDetailData.is_show_candle) View.VISIBLE else View.GONE
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_qianwang_diandeng)
                lampDetailData.pays?.let {
                    // Exactly two price options show the activity banner, whose image comes from
                    // buy_bar in setUpChoosePayView. Any other count shows a countdown to
                    // good_time, which is converted from seconds to ms, e.g. "120" becomes
                    // startGodCountTime(120000). A value that is not numeric or is 0 or less keeps
                    // it hidden. With null pays, neither is shown.
                    if (it.size == 2) {
                        viewBinding.vIvActivityBanner.visibility = View.VISIBLE
                    } else {
                        val lucky_date = lampDetailData.good_time?.toLongOrNull()
                        if (lucky_date != null && lucky_date > 0) {
                            viewBinding.vLlCountTime.visibility = View.VISIBLE
                            mPresenter.startGodCountTime(lucky_date * 1000)
                            viewBinding.vTvCountTimeTitle.text = getStringForResExt(R.string.lj_md_count_time, lampDetailData.good_day)
                        }
                    }
                }
            }
        }

        // These handlers are set again on every render, so they always capture the lamp now
        // displayed.
        viewBinding.vIvLampWish.dealClickExt {
            mPresenter.showWishDialog(lampDetailData)
        }

        viewBinding.vTvTopRight.dealClickExt {
            mPresenter.showEffectDialog(lampDetailData)
        }

        // The wish block appears only when the wish has a list_id. The edit icon appears, and the
        // name is tappable, only while wish_content is empty.
        if (!lampDetailData.wish?.list_id.isNullOrEmpty()) {
            viewBinding.vTvLampWishName.visibility = View.VISIBLE
            viewBinding.vTvLampWishBirthday.visibility = View.VISIBLE
            viewBinding.vIvLampWish.visibility = View.VISIBLE
            viewBinding.vTvLampWishName.text = getStringForResExt(R.string.lj_md_format_wish_name, lampDetailData.wish?.wish_bless)
            viewBinding.vTvLampWishBirthday.text = lampDetailData.wish?.wish_birthday

            if (lampDetailData.wish?.wish_content.isNullOrEmpty()) {
                viewBinding.vTvLampWishName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null,
                        getDrawableForResExt(R.drawable.qfmd_icon_edit_wish))
            } else {
                viewBinding.vTvLampWishName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }

            if (!lampDetailData.wish?.wish_birthday.isNullOrEmpty()) {
                try {
                    StringBuilder().append("mListId ").append(mListId).append(" lampDetailData.wish?.wish_birthday ").append(lampDetailData.wish?.wish_birthday)
                    // A birthday that is not numeric keeps the raw wish_birthday text set above.
                    val lLunarbirthDay = lampDetailData.wish?.wish_birthday?.toLongOrNull()
                    if (lLunarbirthDay != null) {
                        var lFromMdWish = false
                        if (!TextUtils.isEmpty(mListId)) {
                            lFromMdWish = mListId.contains("MD")
                        }
                        val calendar = Calendar.getInstance()
                        if (lFromMdWish) {
                            // The birthday is read as epoch seconds only when mListId contains
                            // "MD". Otherwise, or if parsing fails, the text set from
                            // wish_birthday above stays.
                            calendar.timeInMillis = lLunarbirthDay * 1000
                            // Converts the solar date to a lunar date string, then appends the
                            // time-of-day text derived from the hour.
                            val lunar = NumerologyDateUtils.solarToLundar(NumerologyDateUtils.getDatePart(calendar))
                            viewBinding.vTvLampWishBirthday.text = Lunar.getLunarDateString(this, lunar) + Lunar.getLunarTimeStringZaowan(this, calendar.get(Calendar.HOUR_OF_DAY), true)
                        }
                    }
                } catch (localException: Exception) {
                    StringBuilder().append("Exception ").append(localException.message)
                }
            }

            // Matches the edit icon: opening the wish editor is only offered while no wish content
            // exists.
            viewBinding.vTvLampWishName.dealClickExt {
                if (lampDetailData.wish?.wish_content.isNullOrEmpty()) {
                    mPresenter.goToWish(mLampId, mListId)
                }
            }

        } else {
            viewBinding.vIvLampWish.visibility = View.GONE
            viewBinding.vTvLampWishName.visibility = View.GONE
            viewBinding.vTvLampWishBirthday.visibility = View.GONE
        }

        // end_time is in seconds and becomes ms for the presenter; -1 hides the countdown. A null
        // or non-numeric value leaves the countdown's visibility as the previous lamp set it.
        val endTime = lampDetailData.end_time?.toLongOrNull()
        if (endTime != null) {
            if (endTime == -1L) {
                viewBinding.vTvLightOnCount.visibility = View.GONE
            } else {
                viewBinding.vTvLightOnCount.visibility = View.VISIBLE
                mPresenter.startDownCountTime(endTime * 1000)
            }
        }
        // With null pays the grid keeps the previous lamp's options.
        lampDetailData.pays?.let {
            setPayAdapter(it)
        }
    }

    /**
     * The last option marked default_pay "true" is chosen first, then an option matching both
     * mLampId and mAutoCheckPayId overrides it. For example, [A default, B, C matching] gives
     * index 2, and no default and no match gives 0.
     */
    private fun setPayAdapter(list: List<LampDetailPay>) {
        var chooseIndex = 0
        list.forEachIndexed { index, payData ->
            if ("true" == payData.default_pay) {
                chooseIndex = index
            }
        }
        list.forEachIndexed { index, payData ->
            if (mLampId == payData.lamp_id) {
                if (mAutoCheckPayId == payData.id) {
                    chooseIndex = index
                }
            }
        }
        mPayList.clear()
        mPayList.addAll(list)


        // 自适应列数
        val layoutManager = viewBinding.vRvChoosePay.layoutManager as? GridLayoutManager
        // One column per option keeps all options on one row, e.g. three options gives spanCount
        // 3. An empty list keeps the current span, which starts at 4 from initViews.
        if(layoutManager!=null && layoutManager.spanCount != mPayList.size && mPayList.isNotEmpty()) {
            layoutManager.spanCount = mPayList.size
        }

        // Two options use LampNewYearPayAdapter and any other count uses LampPayAdapter. An
        // adapter of the right type is reused with a new selection; otherwise a new one replaces
        // it.
        if (mPayList.size == 2) {
            (viewBinding.vRvChoosePay.adapter as? LampNewYearPayAdapter)?.let {
                it.mChoosePosition = chooseIndex
                it.upData(mPayList)
            } ?: kotlin.run {
                viewBinding.vRvChoosePay.adapter = LampNewYearPayAdapter(this, mPayList, chooseIndex)
            }
        } else {

            (viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.let {
                it.mChoosePosition = chooseIndex
                it.upData(mPayList)
            } ?: kotlin.run {
                viewBinding.vRvChoosePay.adapter = LampPayAdapter(this, mPayList, chooseIndex)
            }

        }

        (viewBinding.vRvChoosePay.adapter as? LampNewYearPayAdapter)?.setAdapterItemOnClickListener { _, position ->
            (viewBinding.vRvChoosePay.adapter as? LampNewYearPayAdapter)?.let { adapter ->
                when (position) {
                    0 -> {
                        EventLogger.onEvent("明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30",viewBinding.vTvLampName.text.toString())
                    }
                    1 -> {
                        EventLogger.onEvent("明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y",viewBinding.vTvLampName.text.toString())
                    }
                }
                adapter.checkPosition(position)
                // The particle count grows with the chosen position, so later options show more
                // particles.
                showShape(position + 1)
                setUpChoosePayView(adapter.list[position])
            }
        }

        (viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.setAdapterItemOnClickListener { _, position ->
            (viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.let { adapter ->
                when (position) {
                    0 -> {
                        EventLogger.onEvent("明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30",viewBinding.vTvLampName.text.toString())
                    }
                    1 -> {
                        EventLogger.onEvent("明灯_灯_90天：v1024_qfmd_qingdengge_diandeng_90",viewBinding.vTvLampName.text.toString())
                    }
                    2 -> {
                        EventLogger.onEvent("明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y",viewBinding.vTvLampName.text.toString())
                    }
                    3 -> {
                        EventLogger.onEvent("明灯_灯_3年：v1024_qfmd_qingdengge_diandeng_3y",viewBinding.vTvLampName.text.toString())
                    }
                }
                adapter.checkPosition(position)
                showShape(position + 1)
                setUpChoosePayView(adapter.list[position])
            }
        }

        // Renders the preselected option once; with no options, the images and particles are left
        // unchanged.
        if (list.isNotEmpty()) {
            showShape(chooseIndex + 1)
            setUpChoosePayView(list[chooseIndex])
        }
    }

    /**
     * lamp_image and buy_bar are always reloaded. The glow and background change only when the
     * option supplies them; otherwise the images already on screen stay.
     */
    private fun setUpChoosePayView(it: LampDetailPay) {
        ImageLoader2.getInstance().loadUrlImage(this, it.lamp_image, viewBinding.vIvIntroLamp, 0)
        if (!it.light_effect_image.isNullOrBlank()) {
            ImageLoader2.getInstance().loadUrlImage(this, it.light_effect_image, viewBinding.vIvLampLight, R.drawable.qfmd_zhuguang_back)
        }
        ImageLoader2.getInstance().loadUrlImage(this, it.buy_bar, viewBinding.vIvActivityBanner, 0)
        if(!it.background_image.isNullOrEmpty()) {
            ImageLoader2.getInstance().loadUrlImage(this, it.background_image, viewBinding.vIvLampBg, 0)
        }
    }

    /**
     * Set by the close button in initListener and read by setUpView for every lamp shown after
     * that.
     */
    private var mIsCloseResBanner: Boolean = false

    /**
     * Order matters: presenters are bound before use, adapters exist before the response casts
     * them, and listeners are registered before initData so the page callback and the auto-buy
     * performClick find their handlers.
     */
    override fun initViews() {
        getPresenterList()?.forEach {
            if (it is BaseSuperPresenter<*>) {
                (it as BaseSuperPresenter<SuperLampDetailView>).onBindActivity(this, this)
            }
        }

        mGalmeRioUserId = intent.getStringExtra("userId")?:""
        mLampId = intent.getStringExtra("lamp")?:""
        mListId = intent.getStringExtra("list_id")?:""

        // Both auto-buy extras come only from the third launcher; the other launchers leave them
        // false and empty.
        mAutoStartBuy = intent.getBooleanExtra("auto_start_buy", false)
        mAutoCheckPayId = intent.getStringExtra("auto_start_buy_id")?:""

        viewBinding.vVp2Lamp.adapter = LampAdapter(this, mLampList)
        viewBinding.vRvChoosePay.layoutManager = GridLayoutManager(this, 4)
        viewBinding.vRvChoosePay.adapter = LampPayAdapter(this, mPayList)
        initListener()
        initData()
    }

    /**
     * The badge is hidden by default and shown only for the lamp whose id is "22". Its tap opens
     * one of two URLs from online config, chosen by whether buy_status is "1", each with a
     * built-in default.
     */
    private fun checkGoodLight() {
        viewBinding.vIvGoodLight.visibility = View.GONE
        if (mLampList.size <= viewBinding.vVp2Lamp.currentItem) {
            return
        }
        val displayLight = mLampList[viewBinding.vVp2Lamp.currentItem]
        if ("22" == displayLight.lamp_id) {
            viewBinding.vIvGoodLight.visibility = View.VISIBLE
            viewBinding.vIvGoodLight.dealClickExt {
                if ("1" == displayLight.buy_status) {
                    EventLogger.onEvent("gongyideng_zhengshu","公益灯点击证书")
                    val guide = OnlineConfigManager.getInstance().getKey(this, "qfmd_gongyijihua_buy_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage")
                    GalmeRioManager.getInstance().mdClickHandler?.openUrl(this,guide)
                }else{
                    EventLogger.onEvent("gongyijihua_click","公益计划点击")
                    val guide = OnlineConfigManager.getInstance().getKey(this, "qfmd_gongyijihua_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage")
                    GalmeRioManager.getInstance().mdClickHandler?.openUrl(this,guide)
                }
            }
        }
    }

    /**
     * The VIP messages come from online config with a string resource fallback, used also when
     * config returns null. The candle animation starts here, but the candle stays hidden until
     * setUpView shows it for the current lamp.
     */
    private fun initData() {
        refreshData()
        doAnim()
        mNoLoginMsg = OnlineConfigManager.getInstance().getKey(this, "galmerio_vip_dialog_msg", getStringForResExt(R.string.lj_md_vip_no_login_tip))?:getStringForResExt(R.string.lj_md_vip_no_login_tip)
        mLoginMsg = OnlineConfigManager.getInstance().getKey(this, "galmerio_vip_dialog_price", getStringForResExt(R.string.lj_md_vip_login_tip))?:getStringForResExt(R.string.lj_md_vip_login_tip)


        mPresenter.startCandleAnim(viewBinding.vIvLampCandle)
        viewBinding.vIvLampCandle.visibility = View.GONE
    }

    /**
     * Wires the screen-level controls once; lamp-specific handlers are set in setUpView instead.
     */
    private fun initListener() {
        viewBinding.vIvResClose.dealClickExt {
            mIsCloseResBanner = true
            viewBinding.vFlResBanner.visibility = View.GONE
        }
        viewBinding.vIvTopLeft.dealClickExt {
            finish()
        }
        // Arrows move the page by one, which triggers onPageSelected and so setUpView.
        // setUpChooseView hides them at either end of the list.
        viewBinding.vTvLampLeft.dealClickExt {
            viewBinding.vVp2Lamp.currentItem = viewBinding.vVp2Lamp.currentItem - 1
        }
        viewBinding.vTvLampRight.dealClickExt {
            viewBinding.vVp2Lamp.currentItem = viewBinding.vVp2Lamp.currentItem + 1
        }
        viewBinding.vLlVip.dealClickExt {
            EventLogger.onEvent("明灯_灯_VIP：v1024_qfmd_qingdengge_diandeng_VIP",viewBinding.vTvLampName.text.toString())
            GalmeRioManager.getInstance().mdClickHandler?.goToVip(this, "1")
        }

        // Reads the selected option from whichever pay adapter is installed, defaulting to 0. It
        // builds the payment request from the current lamp's id, that option, a flag that is true
        // when the wish list_id is null or empty, and the list_id itself.
        viewBinding.vClLightOn.dealClickExt {
            if (mLampList.size <= viewBinding.vVp2Lamp.currentItem) {
                return@dealClickExt
            }
            val adapter = viewBinding.vRvChoosePay.adapter
            var position: Int = (adapter as? LampPayAdapter)?.mChoosePosition ?: (viewBinding.vRvChoosePay.adapter as? LampNewYearPayAdapter)?.mChoosePosition ?: 0
            val list = mLampList[viewBinding.vVp2Lamp.currentItem].pays
            if (list.isNullOrEmpty()) {
                return@dealClickExt
            }

            val payLampData = PayLampData(mLampList[viewBinding.vVp2Lamp.currentItem].lamp_id, list[position],
                mLampList[viewBinding.vVp2Lamp.currentItem].wish?.list_id?.isEmpty() ?: true, mLampList[viewBinding.vVp2Lamp.currentItem].wish?.list_id )

            EventLogger.onEvent("明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng",mLampList[viewBinding.vVp2Lamp.currentItem].name)

            mPresenter.payLamp(payLampData)
        }

        viewBinding.vVp2Lamp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Renders each page the user lands on, except the first selection after a jump made in
            // code, which requestLampDetailFinish has already rendered.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!mIsAutoScrollVp) {
                    setUpView(position)
                } else {
                    mIsAutoScrollVp = false
                }
            }
        })
    }

    /**
     * Tick callback from the presenter countdown started with end_time; shows the time left until
     * endTime.
     */
    override fun refreshDownCountTime(index: Int, endTime: Long) {
        viewBinding.vTvLightOnCount.text = getStringForResExt(R.string.lj_md_format_count_end, DateUtil.getEndTimeForNow(endTime))
    }

    /**
     * Tick callback for the good_time countdown started in setUpView.
     */
    override fun refreshGodCountTime(index: Int, endTime: Long) {
        viewBinding.vTvCountTime.text = DateUtil.getEndTimeForNow(endTime)
    }

    /**
     * With 3 lamps, position 0 hides the left arrow and position 2 hides the right arrow; a single
     * lamp hides both.
     */
    private fun setUpChooseView(position: Int) {
        viewBinding.vTvLampRight.visibility = if (position >= mLampList.size - 1) View.GONE else View.VISIBLE
        viewBinding.vTvLampLeft.visibility = if (position <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Animations start once on all four label icons, even hidden ones, so icons that setUpView
     * shows later are already animating.
     */
    private fun doAnim() {
        mPresenter.doLightAnim(viewBinding.vIvLampLight)
        mPresenter.doResAnim(viewBinding.vIvSuspend1)
        mPresenter.doResAnim(viewBinding.vIvSuspend2)
        mPresenter.doResAnim(viewBinding.vIvSuspend3)
        mPresenter.doResAnim(viewBinding.vIvSuspend4)
    }

    /**
     * Clears the particle view when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.vShapeFlowView.reset()
    }

    private var mNoLoginMsg = ""
    private var mLoginMsg = ""
    /**
     * Called from onResume, so returning from the VIP page shows the current VIP state.
     */
    private fun checkVip() {
        if (PayManager.isVip()) {
            viewBinding.vTvVipText.text = mLoginMsg
            viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_vip_center)
        } else {
            viewBinding.vTvVipText.text = mNoLoginMsg
            viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_belcome_vip)
        }
    }

    override fun onResume() {
        super.onResume()
        checkVip()
    }


    /**
     * The inclusive range gives 10 + 20 * index particles, e.g. index 1 gives 30 and index 4 gives
     * 90, each seeded with a random value below 60. The new particles are installed and started
     * only when the view already had a non-null shapeEntity.
     */
    private fun showShape(index: Int) {
        val shapeEntity = viewBinding.vShapeFlowView.shapeEntity
        shapeEntity?.clear()
        val listOf: MutableList<Particle> = ArrayList()
        for (i in 0..9 + 20 * index) {
            listOf.add(DotParticle(Math.random() * 60, 0.3f, viewBinding.vShapeFlowView))
        }
        if (shapeEntity != null) {
            viewBinding.vShapeFlowView.shapeEntity = listOf
            viewBinding.vShapeFlowView.start()
        }
    }

    /**
     * Forwards results to every bound presenter, for example after a payment or wish screen
     * returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getPresenterList()?.forEach {
            if (it is BaseSuperPresenter<*>) {
                (it as BaseSuperPresenter<SuperLampDetailView>).onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
