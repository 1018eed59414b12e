/*
 * Renders one almanac day as a large scrollable panel: the top block shows the day number, an
 * optional cover image, the lunar date and a vertical column of festival names, and the bottom
 * block fills the calendar-era, solar-term, festival, pillar and deity rows. setData is the entry
 * point. It stores the AlmanacData, picks a red or green colour mode through initMode, and then
 * runs setTopData and setBottomData, which both read that stored data. Most taps are routed
 * through ModuleRouter to a detail screen for the stored day's solar date. The compass view is
 * driven by sensorChanged.
 */
package com.velviria.almanac.almanac.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.card.adapter.ShiChenAdapter
import com.velviria.almanac.almanac.databinding.AlmanacBinderHuangliModeBigBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getCurrentSolarTerms
import com.velviria.almanac.expansion.getJinFuJingStr
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.getLiuYaoStr
import com.velviria.almanac.expansion.getShiChenSimpleArray
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.feast.core.Feast
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import almanac.router.ModuleRouter
import almanac.festival2.AlmanacLauncher
import almanac3.HuangLiListener
import app.analytics2.EventTracker
import app.helper.LanguageHelper
import app.route.WebLauncher
import almanac.calendar.DateUtils
import androidx.core.content.ContextCompat
import java.net.URL
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Renders a single AlmanacData. mAlmanacItemCallback supplies the cover picture and receives
 * compass taps, and it may be null, in which case no cover is loaded and those taps do nothing.
 */
open class BigHuangliContainer(context: Context, private val mAlmanacItemCallback: HuangLiListener?) : BaseHuangLiContainer(context), View.OnClickListener {

    companion object {
        /**
         * The colour modes kept in mCurrentMode: currentColor uses the green resource for
         * MODE_GREEN and the red resource for every other value.
         */
        const val MODE_GREEN = 0
        const val MODE_RED = 1
    }

    /**
     * Starts as 0 (MODE_GREEN) and is recomputed by initMode on every setData call.
     */
    private var mCurrentMode = 0
    /**
     * Set only by setData. Most of the methods below dereference it with !!, so they must not run
     * before setData has received non-null data.
     */
    private var mHuangLiData: AlmanacData? = null
    /**
     * The three labels for the sub-periods of a solar term, picked in setBottomData by the number
     * of days since the term began, divided by five.
     */
    private val houSortArray by lazy { mutableListOf("初", "中", "末") }

    private val viewBinding: AlmanacBinderHuangliModeBigBinding

    init {
        //布局加载
        val layoutInflater: LayoutInflater = getLayoutInflater(this)
        // attachToRoot is true, so the inflated layout becomes this container's child, and
        // viewBinding must be assigned before init() runs because init() registers listeners on
        // its views.
        viewBinding = AlmanacBinderHuangliModeBigBinding.inflate(layoutInflater, this, true)
        // A twelve-column grid, so the ShiChenAdapter items that setBottomData supplies are laid
        // out across rows of twelve.
        viewBinding.rvHours.layoutManager = GridLayoutManager(context, 12)
        viewBinding.rvHours.adapter = ShiChenAdapter(true)
        // With no item animator, the refresh in setBottomData's resetNotify call redraws the hour
        // cells without change animations.
        viewBinding.rvHours.itemAnimator = null
        init()
    }

    /**
     * Applies the colour of the current mode to the labels and to the top text of the two-line
     * widgets, so it must run after mCurrentMode is set, as initMode does.
     */
    private fun changeColor() {
        viewBinding.tvDay.setTextColor(currentColor)
        viewBinding.tvDaySmall.setTextColor(currentColor)
        viewBinding.tvLunarDate.setTextColor(currentColor)
        viewBinding.tvSolarTerms.setTextColor(currentColor)
        viewBinding.tvNianBa.setTopTextColor(currentColor)
        viewBinding.tvJinFu.setTopTextColor(currentColor)

        viewBinding.tvWeek.setTopTextColor(currentColor)

        viewBinding.tvWuXingLabel.setTextColor(currentColor)
        viewBinding.tvPengZuLabel.setTextColor(currentColor)
        viewBinding.tvLuckAnimalLabel.setTextColor(currentColor)
        viewBinding.tvTaiShenLabel.setTextColor(currentColor)

        viewBinding.tvHuangHeiDao.setTopTextColor(currentColor)
        viewBinding.tvJieQiLabel.setTextColor(currentColor)
        viewBinding.tvJiXingLabel.setTextColor(currentColor)
        viewBinding.tvXiongXingLabel.setTextColor(currentColor)
        viewBinding.tvRiLu.setTopTextColor(currentColor)
        viewBinding.tvTwelveGod.setTopTextColor(currentColor)
        viewBinding.tvChongSha.setTopTextColor(currentColor)
        viewBinding.tvLiuYao.setTopTextColor(currentColor)

        viewBinding.tvDaoLabel.setTextColor(currentColor)
        viewBinding.tvFoJiaoLabel.setTextColor(currentColor)
        viewBinding.tvTraditionLabel.setTextColor(currentColor)
        viewBinding.tvNationalLabel.setTextColor(currentColor)
        viewBinding.tvNativeLabel.setTextColor(currentColor)

        viewBinding.tvHuangDiLabel.setTextColor(currentColor)
        viewBinding.tvHuiLiLabel.setTextColor(currentColor)
    }

    /**
     * Opens festival details for the stored day. It reads filterFeastList, so only festivals
     * enabled in the preferences are passed, and it does nothing when no data is stored or when no
     * festival passes the filter.
     */
    private fun fesMore() {
        mHuangLiData?.run {
            val ids = filterFeastList
            if (ids.isEmpty()) return
            val festivaIds = arrayListOf<String>()

            // Two passes put the ids of festivalType 0 and 1 first and all other types after them,
            // each group in its original order. For example, types [2, 0, 4, 1] give ids ordered
            // as 0, 1, 2, 4.
            ids.forEach {
                if (it.festivalType in arrayOf(0, 1)) {//国际节假日，我国节假日
                    festivaIds.add(it.id.toString())
                }
            }

            ids.forEach {
                if (it.festivalType !in arrayOf(0, 1)) {
                    festivaIds.add(it.id.toString())
                }
            }

            if (festivaIds.isEmpty()) return

            // clear() resets the hour and the other time fields to zero, so the calendar holds
            // only the stored solar date. The month is reduced by one because Calendar months
            // count from 0.
            val calendar = Calendar.getInstance().apply {
                clear()
                set(Calendar.YEAR, this@run.solarYear)
                set(Calendar.MONTH, this@run.solarMonth - 1)
                set(Calendar.DATE, this@run.solarDay)
            }
            AlmanacLauncher.launchFestDetails(context, calendar, festivaIds.toTypedArray())
            EventTracker.onEvent(context, "huangli_jiexi", "节日详情")
        }
    }

    /**
     * 节气提示
     */
    private fun fesTip() {
        // A jieqi below zero means the stored day is not itself a solar-term day. In that case the
        // next term is looked up, and both the term index and the timestamp passed to the details
        // screen come from that term's data instead.
        var jieQi = mHuangLiData!!.jieqi
        var solarTermData: AlmanacData? = null
        if (jieQi < 0) {
            solarTermData = getNextSolarTerms(context, mHuangLiData!!)
            jieQi = solarTermData.jieqi
        }
        // jieQi is used directly as an index into alc_jieqi_id, so it must lie within that array's
        // bounds.
        val jieqiId = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[jieQi]
        val whichTime = (solarTermData?.solar ?: mHuangLiData?.solar)?.timeInMillis
        ModuleRouter.openSolarTermsDetails(context, jieqiId, whichTime, null)
    }

    /**
     * Resolved on every read from the current mode, so changeColor picks up the new colour after
     * initMode changes mCurrentMode.
     */
    private val currentColor: Int
        get() = if (this.isGreen()) ContextCompat.getColor(context, R.color.alc_hl_color_green_first) else ContextCompat.getColor(context, R.color.alc_hl_color_red_first)

    /**
     * Builds the festival list for the bottom rows. The Qilin, Fenghuang and Tanbing flags each
     * add a synthetic traditional-type Feast, but only when the traditional preference is on. Each
     * entry of the data's festivalList is kept when the preference for its type is enabled, and
     * the else-if chain adds each entry at most once. A null festivalList contributes nothing.
     */
    private val festivalList: List<Feast>
        get() {
            val list: MutableList<Feast> = ArrayList()
            if (mHuangLiData!!.isQilin && AlmanacPreferences.getJrTraditional(context)) {
                list.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_ql)))
            }
            if (mHuangLiData!!.isFenghuang && AlmanacPreferences.getJrTraditional(context)) {
                list.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_fh)))
            }
            if (mHuangLiData!!.isTanbing && AlmanacPreferences.getJrTraditional(context)) {
                list.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
            }
            val festivalList = mHuangLiData!!.festivalList
            festivalList?.forEach {
                if (AlmanacPreferences.getJrTraditional(context) && it.festivalType == Feast.FESTIVAL_TYPE_TRADITION) {
                    list.add(it)
                } else if (AlmanacPreferences.getJrNative(context) && it.festivalType == Feast.FESTIVAL_TYPE_NATIVE) {
                    list.add(it)
                } else if (AlmanacPreferences.getJrInternational(context) && it.festivalType == Feast.FESTIVAL_TYPE_INTERNATION) {
                    list.add(it)
                } else if (AlmanacPreferences.getJrDaoJiao(context) && it.festivalType == Feast.FESTIVAL_TYPE_DAO) {
                    list.add(it)
                } else if (AlmanacPreferences.getJrFojiao(context) && it.festivalType == Feast.FESTIVAL_TYPE_FO) {
                    list.add(it)
                }
            }
            return list
        }

    /**
     * Filters the data's festivals by the preference that matches each integer festivalType (2, 1,
     * 0, 3 and 4 as listed below). Any other type value is dropped. It returns an empty list when
     * no data is stored. It feeds the vertical festival column and fesMore.
     */
    private val filterFeastList: List<Feast>
        get() {
            val list = mutableListOf<Feast>()
            mHuangLiData?.festivalList?.forEach {
                when (it.festivalType) {
                    2 -> {
                        if (AlmanacPreferences.getJrTraditional(context)) {
                            list.add(it)
                        }
                    }
                    1 -> {
                        if (AlmanacPreferences.getJrNative(context)) {
                            list.add(it)
                        }
                    }
                    0 -> {
                        if (AlmanacPreferences.getJrInternational(context)) {
                            list.add(it)
                        }
                    }
                    3 -> {
                        if (AlmanacPreferences.getJrDaoJiao(context)) {
                            list.add(it)
                        }
                    }
                    4 -> {
                        if (AlmanacPreferences.getJrFojiao(context)) {
                            list.add(it)
                        }
                    }
                }
            }
            return list
        }

    /**
     * 当前节气
     */
    private fun getJieQi(data: AlmanacData): Int {
        // Derives the index of the solar term in effect on the given day from the month's jie and
        // qi calendars. Before the jie the index is month*2-1, and a January day (month 0) gives
        // -1, which wraps to 23. From the jie up to the qi it is the jie's month*2. From the qi
        // onward it is month*2+1. For example, a June day (month 5) gives 9, 10 or 11 in those
        // three cases.
        var result: Int
        val current_factor: Calendar = data.solar
        val jie_in_month: Calendar? = data.jieInMonth
        val qi_in_month: Calendar? = data.qiInMonth
        val d1 = DateUtils.getInterval(current_factor, jie_in_month)
        if (d1 < 0) {
            result = current_factor[Calendar.MONTH] * 2 - 1
            if (result == -1) {
                Lunar.getSolarTermCalendar(current_factor[Calendar.YEAR] - 1, 23)
                result = 23
            } else {
                Lunar.getSolarTermCalendar(current_factor[Calendar.YEAR], result)
            }
        } else {
            val d2 = DateUtils.getInterval(current_factor, qi_in_month)
            if (d2 < 0) {
                result = jie_in_month!![Calendar.MONTH] * 2
            } else {
                result = current_factor[Calendar.MONTH] * 2 + 1
                if (result == 24) {
                    Lunar.getSolarTermCalendar(current_factor[Calendar.YEAR] + 1, 0)
                } else {
                    Lunar.getSolarTermCalendar(current_factor[Calendar.YEAR], result)
                }
            }
        }
        return result
    }

    /**
     * The && binds tighter than the ||, so the day turns red when it is a holiday that is not a
     * tiaoxiu day, or a public holiday, or when hasJieQiOrJieRi accepts caiTuId. Every other day
     * stays green. changeColor then recolours the labels.
     */
    private fun initMode() {
        mCurrentMode = if ((mHuangLiData!!.isHoliday && !mHuangLiData!!.isTiaoXiu || mHuangLiData!!.isPublicHoliday || AlmanacDataFactory.hasJieQiOrJieRi(mHuangLiData!!.caiTuId))) {
            MODE_RED
        } else {
            MODE_GREEN
        }
        changeColor()
    }

    private fun isGreen(): Boolean {
        return mCurrentMode == MODE_GREEN
    }

    /**
     * Fills the lower half of the panel. It runs after setTopData and after initMode, because it
     * reads isGreen() to set the selected state of the Yi and Ji icons.
     */
    private fun setBottomData() {
        val solarYear = mHuangLiData!!.solarYear
        val lunarYear = mHuangLiData!!.lunarYear
        val lunarMonth = mHuangLiData!!.lunarMonth
        val lunarDay = mHuangLiData!!.lunarDay
        //皇帝纪年
        viewBinding.tvHuangDi.text = "${solarYear + 2697}年"
        //佛教纪年公元纪年 ＋ 543
        if (lunarYear < solarYear || lunarYear == solarYear && (lunarMonth == 4 && lunarDay < 8 || lunarMonth < 4)) {
            //满佛月
            viewBinding.tvFoJiao.text = "${solarYear + 543}年"
        } else {
            viewBinding.tvFoJiao.text = "${solarYear + 544}年"
        }
        //回历
        AlmanacDataProvider.getHijraDate(mHuangLiData!!.solar)?.let { date ->
            viewBinding.tvHuiLi.text = "${date.year}年${date.month.value}月${date.dayOfMonth}日"
        }

        // Everything in this block, including the term lookup and the array indexing, is wrapped
        // in the try, so any failure leaves the tvJieQi text unchanged.
        try {
            var huangLiData = mHuangLiData!!
            // On a day that is not a term day, huangLiData is replaced by the full data of the
            // term that getCurrentSolarTerms returns, so offsetDays counts the days from that term
            // to the stored day. On a term day the two dates are the same and the offset is 0.
            if (huangLiData.jieqi == -1) {
                val data = huangLiData.getCurrentSolarTerms()
                huangLiData = AlmanacDataProvider.getFullData(context, data)
            }
            val offsetDays = DateUtils.offsetDays(mHuangLiData!!.solar, huangLiData.solar)
            val stringArray = ToastUtils.getStringArray(R.array.alc_data_wuhou)
            // The sub-period index is offsetDays / 5, capped at 2. For example, offset 0 gives "初"
            // and "第1天", 7 gives "中" and "第8天", and 12 or more gives "末".
            val hou = houSortArray[min(houSortArray.size - 1, offsetDays / 5)]
            // The wuhou text is indexed by the stored day's own wuhou value, not by the term
            // data's value.
            viewBinding.tvJieQi.text = "${huangLiData.jieQiTimeStr} 第${offsetDays + 1}天 ${hou}候 ${stringArray[mHuangLiData!!.wuhou]}"
        } catch (e: Exception) {

        }
        //节日
        val feastList = festivalList
        // Every festival row is hidden and emptied first, because the loop below only appends text
        // and shows rows. Without this reset, names from a previously shown day would remain.
        viewBinding.llTradition.visibility = View.GONE
        viewBinding.dividerTradition.visibility = View.GONE
        viewBinding.llNative.visibility = View.GONE
        viewBinding.dividerNative.visibility = View.GONE
        viewBinding.llFo.visibility = View.GONE
        viewBinding.dividerFo.visibility = View.GONE
        viewBinding.llDao.visibility = View.GONE
        viewBinding.dividerDao.visibility = View.GONE
        viewBinding.llNational.visibility = View.GONE
        viewBinding.dividerNational.visibility = View.GONE
        viewBinding.tvTradition.text = ""
        viewBinding.tvNative.text = ""
        viewBinding.tvFo.text = ""
        viewBinding.tvDao.text = ""
        viewBinding.tvNational.text = ""
        for (feast in feastList) {
            if (feast.festivalType == Feast.FESTIVAL_TYPE_INTERNATION) { //国际节假日
                viewBinding.llNational.visibility = View.VISIBLE
                viewBinding.dividerNational.visibility = View.VISIBLE
                viewBinding.tvNational.append(feast.name + " ")
            } else if (feast.festivalType == Feast.FESTIVAL_TYPE_NATIVE) { //我国节假日
                viewBinding.llNative.visibility = View.VISIBLE
                viewBinding.dividerNative.visibility = View.VISIBLE
                viewBinding.tvNative.append(feast.name + " ")
            } else if (feast.festivalType == Feast.FESTIVAL_TYPE_TRADITION) { //传统节日
                viewBinding.llTradition.visibility = View.VISIBLE
                viewBinding.dividerTradition.visibility = View.VISIBLE
                viewBinding.tvTradition.append(feast.name + " ")
            } else if (feast.festivalType == Feast.FESTIVAL_TYPE_DAO) { //道教节日
                viewBinding.llDao.visibility = View.VISIBLE
                viewBinding.dividerDao.visibility = View.VISIBLE
                viewBinding.tvDao.append(feast.name + " ")
            } else if (feast.festivalType == Feast.FESTIVAL_TYPE_FO) { //佛教节日
                viewBinding.llFo.visibility = View.VISIBLE
                viewBinding.dividerFo.visibility = View.VISIBLE
                viewBinding.tvFo.append(feast.name + " ")
            }
        }
        viewBinding.tvHuangHeiDao.setTopText(mHuangLiData!!.huangdaoStr)
        viewBinding.tvHuangHeiDao.setBottomText(mHuangLiData!!.xingshenStr)
        viewBinding.tvChongSha.setTopText(mHuangLiData!!.animalzcStr)
        viewBinding.tvChongSha.setBottomText(mHuangLiData!!.animalcsnsStr)

        // The Yi and Ji lists are '#'-separated, so each '#' becomes ", ". A null list shows as
        // empty text.
        viewBinding.tvYi.text = mHuangLiData?.yidata?.toString().orEmpty().replace(Regex("#"), ", ")
        viewBinding.tvJi.text = mHuangLiData?.jidata?.toString().orEmpty().replace(Regex("#"), ", ")

        viewBinding.ivYi.isSelected = !isGreen()
        viewBinding.ivJi.isSelected = !isGreen()

        // Only the second character of each five-element string is used, and each string must have
        // at least two characters.
        val tianGanWuXing = mHuangLiData!!.tianGanWuXingStr.toString()
        val diZhiWuXing = mHuangLiData!!.diZhiWuXingStr.toString()
        val tianGanDanXing = tianGanWuXing[1].toString()
        val diZhiDanXing = diZhiWuXing[1].toString()
        var tvTGStr = mHuangLiData!!.cyclicalDayStr
        // The text before the first '#' in cyclicalDayStr becomes the stem row, and the text after
        // it becomes the branch row, each followed by its one-character element. For example,
        // "AB#CD" with elements "xy" and "zw" gives "ABy" and "CDw".
        tvTGStr = tvTGStr.substring(0, tvTGStr.indexOf("#")) + tianGanDanXing
        var tvDZStr = mHuangLiData!!.cyclicalDayStr
        tvDZStr = tvDZStr.substring(tvDZStr.indexOf("#") + 1, tvDZStr.length) + diZhiDanXing
        var tvNYStr = mHuangLiData!!.nayinwuxingStr
        if (tvNYStr.contains("#")) {
            tvNYStr = tvNYStr.substring(0, tvNYStr.indexOf("#"))
        }
        if (tvNYStr.length >= 2) {
            tvNYStr = tvNYStr.substring(2, tvNYStr.length)
        }
        tvNYStr = "　$tvNYStr"
        viewBinding.tvTianGan.text = tvTGStr
        viewBinding.tvDiZhi.text = tvDZStr
        viewBinding.tvNaYin.text = tvNYStr
        viewBinding.tvNianBa.setBottomText(mHuangLiData!!.xingXiuFullStr)
        viewBinding.tvTwelveGod.setBottomText(mHuangLiData!!.jianChuStr)
        mHuangLiData?.also { data ->
            //八字
            val texts = arrayOfNulls<String>(2)
            val ganTexts = arrayOfNulls<String>(4)
            // After '#' is removed, the first character of the year, month and day cyclical
            // strings, plus shichenGan, make up the first line. The second characters plus
            // shichenZhi make up the second line. Each line's four entries are joined with single
            // spaces.
            ganTexts[0] = data.cyclicalYearStr.replace("#", "").substring(0, 1)
            ganTexts[1] = data.cyclicalMonthStr.replace("#", "").substring(0, 1)
            ganTexts[2] = data.cyclicalDayStr.replace("#", "").substring(0, 1)
            ganTexts[3] = data.shichenGan
            texts[0] = ganTexts.joinToString(" ")

            val zhiTexts = arrayOfNulls<String>(4)
            zhiTexts[0] = data.cyclicalYearStr.replace("#", "").substring(1, 2)
            zhiTexts[1] = data.cyclicalMonthStr.replace("#", "").substring(1, 2)
            zhiTexts[2] = data.cyclicalDayStr.replace("#", "").substring(1, 2)
            zhiTexts[3] = data.shichenZhi
            texts[1] = zhiTexts.joinToString(" ")

            viewBinding.tvBaZi.setText(false, "", *texts)

            viewBinding.tvXiShen.text = ResourceUtils.getString(R.string.alc_luopan_xishen_name) + data.xishenfwStr
            viewBinding.tvGuiShen.text = ResourceUtils.getString(R.string.alc_luopan_yanggui) + data.guishenfwStr
            viewBinding.tvCaiShen.text = ResourceUtils.getString(R.string.alc_luopan_caishen_name) + data.caishenfwStr
            viewBinding.tvShengMen.text = ResourceUtils.getString(R.string.alc_luopan_shengmen_name) + data.shengmenfwStr

            //时辰吉凶
            val shishen = mHuangLiData?.getShiChenSimpleArray()
            (viewBinding.rvHours.adapter as ShiChenAdapter?)?.almanacData = mHuangLiData
            (viewBinding.rvHours.adapter as ShiChenAdapter?)?.resetNotify(shishen)

            //彭祖百忌
            viewBinding.tvPengZu.text = data.pzGanLabel + "\n" + data.pzZhiLabel
            //幸运生肖
            val zodiacArray = context.resources.getStringArray(R.array.oms_mmc_animals)
            // The text is cleared first because the next two calls append. The zodiac at
            // luckyzodiac[0] is coloured, and the entries at [1] and [2] follow in plain text,
            // each preceded by two spaces. luckyzodiac must therefore hold at least three valid
            // indices into oms_mmc_animals.
            viewBinding.tvLuckAnimal.text = ""
            viewBinding.tvLuckAnimal.appendColorText(zodiacArray[data.luckyzodiac[0]], Color.parseColor("#E04F4C"))
            viewBinding.tvLuckAnimal.append("  ${zodiacArray[data.luckyzodiac[1]]}  ${zodiacArray[data.luckyzodiac[2]]}")

            //胎神
            var tHen = AlmanacStringUtils.optContentStr(context, data.taishen)

            // For every language but English, the last two characters move onto a second line. A
            // result shorter than two characters throws inside the try, and the old text stays.
            if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN)
                viewBinding.tvTaiShen.text = tHen
            else {
                try {
                    val taishenTexts = arrayOfNulls<String>(2)
                    taishenTexts[0] = tHen.substring(0, tHen.length - 2)
                    taishenTexts[1] = tHen.substring(tHen.length - 2)

                    tHen = taishenTexts[0] + "\n" + taishenTexts[1]
                    viewBinding.tvTaiShen.text = tHen
                } catch (e: Exception) {
                }

            }

            // 事宜吉神宜趋
            viewBinding.tvJiXing.text = data.jishen?.replace("#", " ")
            // 事宜凶神宜忌
            viewBinding.tvXiongXing.text = data.xiongshen?.replace("#", " ")
            // 飞星-禄虎
            val luHu = data.luHu
            // luHu indexes the earthly-branch array, and the resulting name is formatted into the
            // alc_card_feixing_hulu string.
            viewBinding.tvRiLu.setBottomText(context.getString(R.string.alc_card_feixing_hulu, resources.getStringArray(R.array.oms_mmc_di_zhi)[luHu]))
            viewBinding.tvJinFu.setBottomText("${mHuangLiData!!.getJinFuJingStr()}")

            // 节气点击->打开节气详情界面
            viewBinding.tvJieQi.setOnClickListener {
                // getJieQi runs at tap time on the captured data, so the details screen opens on
                // the term in effect on that day.
                val jieQi = getJieQi(data)
                val jieqiId = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[jieQi]
                ModuleRouter.openSolarTermsDetails(context, jieqiId, data.solar.timeInMillis, null)
            }
            // 传统节日
            viewBinding.tvTradition.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.ChuanTong)
            }

            // 民俗假日
            viewBinding.tvNative.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.Native)
            }

            viewBinding.tvFo.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.QianQiu)
            }

            // 道教节日
            viewBinding.tvDao.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.QianQiu)
            }

            // 国际节假日
            viewBinding.tvNational.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.GuoJI)
            }

            // 彭祖百忌
            viewBinding.llPengZu.setOnClickListener {
                // This reads mHuangLiData when tapped, not the captured data, so it uses whatever
                // day was set most recently.
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.PengZuBaiJi)
            }

            // 八字-四柱八字
            viewBinding.tvBaZi.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.SiZhu)
            }

        }
    }

    /**
     * The top part runs before the bottom part, and both read the data that setData has just
     * stored.
     */
    private fun setDataToView() {
        setTopData()
        setBottomData()
    }

    /**
     * 顶部数据
     */
    private fun setTopData() {
        // The big day number starts visible, and tvDaySmall is shown only while tvDay is GONE.
        // Each visibility change below repeats that pairing so that exactly one of the two is
        // visible.
        val day = mHuangLiData!!.solarDay.toString()
        viewBinding.tvDay.visibility = View.VISIBLE
        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == GONE) View.VISIBLE else GONE

        //图片
        val pic = mAlmanacItemCallback?.getHuangLiViewModel()?.getHuangLiPicture(mHuangLiData!!)
        // Without a callback, or when it returns no picture, the cover is cleared and made
        // INVISIBLE. INVISIBLE keeps its layout space, and the big day number stays visible.
        if (pic == null) {
            viewBinding.ivCover.setImageDrawable(null)
            viewBinding.ivCover.visibility = INVISIBLE
        } else if (context is Activity && (context as? Activity)?.isDestroyed != true) {
            viewBinding.ivCover.visibility = View.VISIBLE
            if (pic.file_url?.endsWith(".svga") == true) {
                // For SVGA covers the big day number is hidden before decoding starts, and it
                // comes back only if decoding fails.
                viewBinding.tvDay.visibility = View.GONE
                viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == GONE) View.VISIBLE else GONE
                // requestData captures the data this request was made for. Both callbacks compare
                // it by reference with mHuangLiData and return early if setData has since stored
                // other data, so a slow decode cannot overwrite a newer day's cover.
                val requestData = mHuangLiData
                val parser = SVGAParser.shareParser()
                parser.init(context)
                parser.decodeFromURL(URL(pic.file_url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (mHuangLiData !== requestData) return
                        viewBinding.ivCover.fillMode = SVGAImageView.FillMode.Backward
                        val drawable = SVGADrawable(videoItem)
                        viewBinding.ivCover.setImageDrawable(drawable)
                        viewBinding.ivCover.startAnimation()
                    }

                    override fun onError() {
                        if (mHuangLiData !== requestData) return
                        viewBinding.tvDay.visibility = View.VISIBLE
                        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == GONE) View.VISIBLE else GONE
                    }
                })
            } else if (pic.file_url?.endsWith(".gif") == true) {
                // Only the GIF and SVGA branches use file_url. The last branch loads image_url
                // instead.
                Glide.with(context).asGif().load(pic.file_url).addListener(object : RequestListener<GifDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable?>?, isFirstResource: Boolean): Boolean {
                        viewBinding.tvDay.visibility = View.VISIBLE
                        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == GONE) View.VISIBLE else GONE
                        // Returning false lets Glide continue its own handling, so the target
                        // still receives the error drawable or the loaded resource.
                        return false
                    }

                    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        viewBinding.tvDay.visibility = View.GONE
                        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == GONE) View.VISIBLE else GONE
                        return false
                    }
                }).into(viewBinding.ivCover)
            } else {
                Glide.with(context).load(pic.image_url).addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        viewBinding.tvDay.visibility = View.VISIBLE
                        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == GONE) View.VISIBLE else GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        viewBinding.tvDay.visibility = View.GONE
                        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == GONE) View.VISIBLE else GONE
                        return false
                    }
                }).into(viewBinding.ivCover)
            }
        }

        // A cover with a blank or missing jump_url forwards the tap to blockTop's click handler.
        // Otherwise the link is opened through WebLauncher.
        viewBinding.ivCover.setMultipleClick {
            if (pic?.jump_url.isNullOrBlank()) {
                viewBinding.blockTop.callOnClick()
            } else {
                WebLauncher.launchWeb(pic?.jump_url)
            }
        }



        viewBinding.tvDay.text = day
        viewBinding.tvDaySmall.text = day

        // The lunar month is marked "大" when maxLunarDays is 30 and "小" for any other length.
        val time = if (mHuangLiData!!.maxLunarDays == 30) "大" else "小"
        val lunar = "${mHuangLiData!!.lunarMonthStr}($time)${mHuangLiData!!.lunarDayStr}"
        val year = arrayOf(
                AlmanacStringUtils.optString(
                        mHuangLiData!!.cyclicalYearStr
                )
        )
        viewBinding.tvLunarDate.text = lunar
        // optString's result is wrapped in a one-element array and spread into the "%s年" format.
        viewBinding.tvGanZhiYear.text = String.format("%s年", *year)
        // On a day that is not a term day, the row shows the next term's name and the absolute
        // number of days until it, in the format "距%s%s天". On a term day it shows jieQiTimeStr.
        if (mHuangLiData!!.jieqi == -1) {
            val solarTerm = FestivalHelper.getNextSolarTerms(mHuangLiData!!, true)
            val jieQiString = Lunar.getJieQiString(solarTerm.jieqi)
            val jieQiTime = DateUtils.absOffsetDays(mHuangLiData!!.solar, solarTerm.solar)
            viewBinding.tvSolarTerms.text = String.format("距%s%s天", jieQiString, jieQiTime)
        } else {
            viewBinding.tvSolarTerms.text = mHuangLiData!!.jieQiTimeStr
        }
        // fujiuStr is reformatted by turning "月" into "." and removing "日". The row is hidden when
        // the string is empty.
        if (mHuangLiData!!.fujiuStr != null && mHuangLiData!!.fujiuStr.length > 0) {
            val sb = mHuangLiData!!.fujiuStr
            val _Fujiu = String.format("%s",
                    sb.toString()
                            .replace("月", ".")
                            .replace("日", ""))
            viewBinding.tvFuJiu.text = _Fujiu
            viewBinding.tvFuJiu.visibility = View.VISIBLE
        } else {
            viewBinding.tvFuJiu.visibility = View.GONE
        }
        viewBinding.tvWeek.setTopText(mHuangLiData!!.weekCNStr)
        viewBinding.tvWeek.setBottomText(mHuangLiData?.weekENStr?.uppercase())
        //节假日
        viewBinding.tvFestival.text = ""
        val feasts: MutableList<Feast> = ArrayList()
        if (mHuangLiData!!.isQilin) {
            feasts.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (mHuangLiData!!.isFenghuang) {
            feasts.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (mHuangLiData!!.isTanbing) {
            feasts.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
        }
        feasts.addAll(filterFeastList)
        // maxLen is the longest name length, capped at 6.
        var maxLen = 0
        for (feast in feasts) {
            maxLen = min(max(maxLen, feast.name.length), 6)
        }
        // 竖排显示节日名，超长的名字以“：”加末字截断
        for (j in 0..maxLen) {
            var tempName = ""
            for (feast in feasts) {
                var ch: Any = '　'
                if (j < feast.name.length) {
                    ch = if (feast.name.length - 1 > maxLen && j == maxLen - 1) '：' else if (feast.name.length - 1 > maxLen && j == maxLen) feast.name[feast.name.length - 1] else feast.name[j]
                }
                tempName += ch
            }
            viewBinding.tvFestival.append("$tempName\n")
        }
        viewBinding.tvFestival.setMultipleClick { fesMore() }
        // getLiuYaoStr is called with a null-safe receiver, so no data yields a null bottom text.
        viewBinding.tvLiuYao.setBottomText(mHuangLiData?.getLiuYaoStr())
    }

    /**
     * Returns the full data of the next solar term on or after the given day. It checks the
     * month's jie, then the month's qi, and otherwise uses the next month's jie, whose index is
     * that month times 2. For example, a December day past its qi adds one month, and Calendar
     * rolls over to January of the next year, index 0.
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        val calendar = Calendar.getInstance()
        // The date is copied into a fresh Calendar so that the add() below does not change
        // data.solar.
        calendar.time = data.solar.time
        val compare_in_month = DateUtils.compareCalendar(calendar, data.jieInMonth)
        var solarTermData: AlmanacData
        if (compare_in_month < 0) {
            solarTermData = AlmanacDataProvider.getFullData(context, data.jieInMonth)
        } else if (DateUtils.compareCalendar(calendar, data.qiInMonth) < 0) {
            solarTermData = AlmanacDataProvider.getFullData(context, data.qiInMonth)
        } else {
            calendar.add(Calendar.MONTH, 1)
            val jieWhich = calendar[Calendar.MONTH] * 2
            val solarTerm = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], jieWhich)
            solarTermData = AlmanacDataProvider.getFullData(context, solarTerm)
        }
        return solarTermData
    }


    /**
     * Registers the click handlers that do not depend on any particular day. Each handler reads
     * mHuangLiData when tapped, so a tap that happens before setData either throws on the !! or,
     * for the compass handlers, does nothing.
     */
    override fun init() {
        super.init()
        // An empty listener makes the root clickable, so taps on blank parts of the panel are
        // consumed here and do nothing.
        viewBinding.root.setOnClickListener {}
        viewBinding.llSolarTerms.setMultipleClick { fesTip() }
        viewBinding.tvHuangHeiDao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.HuangDao)
        }
        // Both compass views report the same code, 22, to the callback, and they do nothing while
        // no data is stored or no callback is set.
        viewBinding.blockLuoPan.setOnClickListener { mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) } }
        viewBinding.compassView.setOnClickListener { mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) } }
        viewBinding.tvYi.setOnClickListener(this)
        viewBinding.tvJi.setOnClickListener(this)
        //五行
        viewBinding.llWuXing.setOnClickListener(this)
        viewBinding.tvBaZi.setOnClickListener(this)
        viewBinding.blockLuckyAnimal.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.XingYunShengXiao)
        }
        viewBinding.tvTaiShen.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.TaiShen)
        }
        viewBinding.llJiXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.JiShen)
        }
        viewBinding.llXiongXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.XiongSha)
        }
        viewBinding.tvRiLu.setMultipleClick { ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.RiLu) }
        //十二神
        viewBinding.tvTwelveGod.setOnClickListener {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ShiErShen)
        }

        viewBinding.tvLiuYao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.LiuYao)
        }

        viewBinding.tvChongSha.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ChongSha)
        }

        viewBinding.tvNianBa.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ErShiBaXiu)
        }

        viewBinding.tvJinFu.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.JinFuJing)
        }

        // 择日-点击按钮
        viewBinding.btnZeri.setMultipleClick {
            AlmanacLauncher.launchZeriPush(context)
        }

        //五行
        viewBinding.llWuXing.setMultipleClick { ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.WuXing) }

    }

    /**
     * Tapping tvYi or tvJi opens the same YiJi details screen. Only the event value logged under
     * "huangli_jiexi" tells the two apart. For any id without a branch here, value stays null and
     * nothing is logged.
     */
    override fun onClick(v: View) {
        var value: String? = null
        if (v.id == R.id.tvYi) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
            value = "宜"
        } else if (v.id == R.id.tvJi) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
            value = "忌"
        } else if (v.id == R.id.tvShiChen) {
            ModuleRouter.openShiChenUi(context, mHuangLiData!!.solar)
            value = "时辰吉凶"
        } else if (v.id == R.id.tvLuckAnimal) {
            value = "幸运生肖"
        } else if (v.id == R.id.tvTaiShen) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.TaiShen)
            value = "今日胎神"
        }

        if (value != null) EventTracker.onEvent(context, "huangli_jiexi", value)
    }

    /**
     * 罗盘传感器
     */
    override fun sensorChanged(event: SensorEvent) {
        // A change of less than 1.0 in the first sensor value is ignored. Only larger changes
        // update mTemp and the compass, which keeps small jitters from redrawing the view.
        if (abs(mTemp - event.values[0]) < 1.0f) {
            return
        }
        mTemp = event.values[0]
        viewBinding.compassView.update(event.values[0], caculatePos(event.values[1], event.values[2]))
    }

    /**
     * 设置黄历详情数据
     */
    fun setData(data: AlmanacData?) {
        mHuangLiData = data
        initMode()
        setDataToView()
    }

}
