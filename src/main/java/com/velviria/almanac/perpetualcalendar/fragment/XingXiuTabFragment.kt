/*
 * Shows a lunar date header and the star-mansion good/bad readings for a chosen day, its month,
 * its year and each of its twelve two-hour periods. Each AlmanacData posted to the activity-scoped
 * view model flows into setData, which fills the header and solar-term line and then calls
 * setBottomInfo. setBottomInfo builds the hour list, hands it to the adapter, fills the day, month
 * and year rows and finally calls setHourDataView for the selected hour. Tapping an hour in the
 * adapter calls setHourDataView again. almanacData must be stored before any hour panel is drawn,
 * and currentShiChen holds the hour on show.
 */
package com.velviria.almanac.perpetualcalendar.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.activityViewModels
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.XingXiuCalc
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getResString
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.adapter.XingXiuShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.view.BaseLunarView
import com.velviria.almanac.perpetualcalendar.databinding.CalendarFragmentXingxiuBinding
import com.velviria.almanac.perpetualcalendar.vm.CalendarDetailViewModel
import com.velviria.almanac.util.res.AlmanacStringUtils
import almanac.calendar.DateUtils
import app.almanac.model.DayFortuneDetail
import almanac.calendar.DateUtils as CalendarDateUtils
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * 星宿吉凶，同样使用[AlmanacData]数据类
 */
class XingXiuTabFragment : BaseBindingFragment<CalendarFragmentXingxiuBinding>() {

    /**
     * Scoped to the host activity, so this fragment reads the same currentAlmanac as any other
     * fragment of that activity.
     */
    private val detailViewModel by activityViewModels<CalendarDetailViewModel>()
    /**
     * Set at the start of setData; setHourDataView dereferences it with !!, so no hour panel may
     * be drawn before the first setData.
     */
    private var almanacData: AlmanacData? = null
    private var currentShiChen: DayFortuneDetail? = null

    /**
     * 返回星宿各时辰
     */
    private fun getXingXiuShiChenList(almanac: AlmanacData): List<DayFortuneDetail> {
        // The last entry is dropped and then indexes 0 to 11 are read, so the array needs at least
        // 13 entries; fewer throws, and setBottomInfo turns that into an empty list.
        val shichen = AlmanacDataFactory.getCyclicalTimesArray(almanac.solarYear, almanac.solarMonth, almanac.solarDay).toMutableList()
        shichen.removeAt(shichen.size - 1)
        val fortuneList = mutableListOf<DayFortuneDetail>()
        //计算出当前时辰
        val nowCal = Calendar.getInstance()
        // This local shadows the field of the same name and is compared with the loop index i
        // below.
        val currentShiChen = Lunar.getLunarTime(nowCal.get(Calendar.HOUR_OF_DAY))

        for (i in 0..11) {
            val detail = DayFortuneDetail()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = almanac.solar.timeInMillis //设置时间
            // Hour 2 * i gives the start hours 0, 2, … 22, e.g. i = 5 gives 10. setHourDataView
            // later reads this hour back from date.
            calendar.set(Calendar.HOUR_OF_DAY, 2 * i) //设置时辰
            detail.also { item ->
                item.ganZhi = shichen[i]
                item.jixiong = getResString(if (almanac.shichenxiongji[i] == 1) R.string.alc_hl_home_shichen_good else R.string.alc_hl_home_shichen_xiong)
                item.isJiXing = XingXiuCalc.isJiXing(XingXiuCalc.getXingXiuHourIndex(almanac, i))
                item.date = calendar
                // Keeps only the first character, which throws on an empty result.
                item.star = XingXiuCalc.getXingXiuHour(almanac, i).substring(0, 1)
                // isCurrentHour is only assigned when the real clock and the almanac fall on the
                // same day; on other days every item keeps the default from DayFortuneDetail.
                if (CalendarDateUtils.isSameDay(nowCal, almanac.solar)) {
                    item.isCurrentHour = currentShiChen == i
                }
            }
            fortuneList.add(detail)
        }
        return fortuneList
    }

    /**
     * Created on first use, which is when setBottomInfo attaches it. Its click callback records
     * the chosen hour and redraws the hour panel.
     */
    private val shiChenAdapter by lazy {
        XingXiuShiChenAdapter {ashichen->
            this.currentShiChen = ashichen
            setHourDataView(ashichen)
        }
    }

    /**
     * 显示下面的信息
     */
    private fun setBottomInfo(data: AlmanacData) {
        // Any failure while building the list, such as an index out of range, leaves an empty
        // list, and the whole lower section is skipped.
        val shichenLists = try {
            getXingXiuShiChenList(data)
        } catch (e: Exception) {
            mutableListOf()
        }
        //防止数组越界
        if (shichenLists.isEmpty()) {
            return
        }
        // This flag is passed to every BaseLunarView.setTextData call below. It is true when
        // PayManager.isVip() holds or when the one-argument isSameDay holds for the date.
        val isVip = PayManager.isVip() || DateUtils.isSameDay(data.solar)
        with(viewBinding) {
            rvHours.adapter = shiChenAdapter // by lazy的
            var currentShiChenIndex = -1
            // return@forEachIndexed only ends the current lambda call, so every item is still
            // checked and the last one marked current wins.
            shichenLists.forEachIndexed{index,shichen->
                if (shichen.isCurrentHour){
                    currentShiChenIndex = index
                    return@forEachIndexed
                }
            }
            // If no item is current (a day other than today), the first hour, index 0, is
            // selected.
            shiChenAdapter.currentSelect = if (currentShiChenIndex < 0) 0 else currentShiChenIndex
            shiChenAdapter.resetNotify(shichenLists)
            // Must follow resetNotify and the selection; the same item is drawn by setHourDataView
            // at the end of this method.
            currentShiChen = shichenLists[shiChenAdapter.currentSelect]
        }
        with(viewBinding) {
            //当前日
            val tempXingxiuValue = "${data.xingXiuFullStr}值日"
            val tempXingXiuValueSpan = SpannableString(tempXingxiuValue).apply {
                // The span stops two characters before the end, so only the mansion name is
                // colored, not the suffix; a 3-character name gives a 5-character string colored
                // over 0 to 3.
                setSpan(ForegroundColorSpan(getColorForResExt(if(XingXiuCalc.isJiXing(data.xingXiuStr)) R.color.calendar_color_ji else R.color.calendar_color_xiong  )),0,this.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            BaseLunarView.setTextData(tvDayXiu, tempXingXiuValueSpan, isVip)
            BaseLunarView.setTextData(tvDayYi, XingXiuCalc.getXingXiuYi(data.xingxiu), isVip)
            BaseLunarView.setTextData(tvDayJi, XingXiuCalc.getXingXiuJi(data.xingxiu), isVip)
            // substring(4) drops the first four characters of the analysis entry, and data.xingxiu
            // must be a valid index into the array.
            BaseLunarView.setTextData(tvDayXiuDesc, resources.getStringArray(R.array.almanac_xingxiu_analysis)[data.xingxiu].substring(4), isVip)
            //当前月
            val monthValue = XingXiuCalc.getXingXiuMonth(data)
            val monthIndex = XingXiuCalc.getXingXiuMonthIndex(data)
            val tempMonthValue = "${monthValue}值月"
            val tempMonthValueSpan = SpannableString(tempMonthValue).apply {
                setSpan(ForegroundColorSpan(getColorForResExt( if (XingXiuCalc.isJiXing(monthValue.substring(0, 1))) R.color.calendar_color_ji else R.color.calendar_color_xiong)),0,this.length-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            BaseLunarView.setTextData(tvMonthXiu, tempMonthValueSpan, isVip)
            BaseLunarView.setTextData(tvMonthYi, XingXiuCalc.getXingXiuYi(monthIndex), isVip)
            BaseLunarView.setTextData(tvMonthJi, XingXiuCalc.getXingXiuJi(monthIndex), isVip)
            BaseLunarView.setTextData(tvMonthXiuDesc, resources.getStringArray(R.array.almanac_xingxiu_analysis)[monthIndex].substring(4), isVip)
            //当前年
            val yearValue = XingXiuCalc.getXingXiuYear(data)
            val yearIndex = XingXiuCalc.getXingXiuYearIndex(data)
            val tempYearValue = "${yearValue}值年"
            val tempYearValueSpan = SpannableString(tempYearValue).apply {
                setSpan(ForegroundColorSpan(getColorForResExt( if (XingXiuCalc.isJiXing(yearValue.substring(0, 1))) R.color.calendar_color_ji else R.color.calendar_color_xiong)),0,this.length-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            BaseLunarView.setTextData(tvYearXiu, tempYearValueSpan, isVip)
            BaseLunarView.setTextData(tvYearYi, XingXiuCalc.getXingXiuYi(yearIndex), isVip)
            BaseLunarView.setTextData(tvYearJi, XingXiuCalc.getXingXiuJi(yearIndex), isVip)
            BaseLunarView.setTextData(tvYearXiuDesc, resources.getStringArray(R.array.almanac_xingxiu_analysis)[yearIndex].substring(4), isVip)
        }
        setHourDataView(currentShiChen)
    }

    private fun setData(data: AlmanacData) {
        almanacData = data

        // A lunar month with 30 days is labeled 大 and any other length 小.
        val monthString = if (data.maxLunarDays == 30) "大" else "小"
        val lunarDate = "${data.lunarMonthStr}($monthString)${Lunar.getLunarDayString(data.lunarDay)}"
        viewBinding.tvDate.text = lunarDate

        val weekOfYearText = getString(R.string.alc_card_week_in_year, data.solar.get(Calendar.WEEK_OF_YEAR))
        val cyclicalDay = AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr)
        val ganzhiFormat = getString(R.string.alc_yueli_gz2, data.cyclicalYearStr, data.cyclicalMonthStr, cyclicalDay, data.cyclicalTimeStr)
        viewBinding.tvLunarDate.text = String.format(weekOfYearText + "\t\t" + data.weekCNStr)
        viewBinding.tvLunarDate.appendColorText("\t\t$ganzhiFormat", Color.parseColor("#999999"))
        //距离还有几天
        if (data.jieqi == -1) {
            val huangli = FestivalHelper.getNextSolarTerms(data, true)
            viewBinding.tvData1.text = "距${Lunar.getJieQiString(huangli.jieqi)}${DateUtils.absOffsetDays(data.solar, huangli.solar)}天"
        } else {
            viewBinding.tvData1.text = data.jieQiTimeStr
        }
        val fujiuStr = data.fujiuStr
        if (!fujiuStr.isNullOrEmpty()) {
            // Turns the 月 into a dot and drops the 日 before appending on a new line.
            viewBinding.tvData1.append("\n${fujiuStr.replace("月", ".").replace("日", "")}")
        }
        setBottomInfo(data)
    }

    private fun setHourDataView(hourData:DayFortuneDetail?) {
        val isVip = PayManager.isVip() || DateUtils.isSameDay(hourData?.date)
        with(viewBinding) {
            // A null hourData or date falls back to hour 0.
            val hour = hourData?.date?.get(Calendar.HOUR_OF_DAY) ?: 0
            val hourTime = Lunar.getLunarTime(hour)
            // hourTime is the period index from Lunar.getLunarTime; both XingXiuCalc calls take it
            // in the place where the list builder passed i.
            val hourXingXiuIndex = XingXiuCalc.getXingXiuHourIndex(almanacData!!, hourTime)
            val hourXingXiuValue = XingXiuCalc.getXingXiuHour(almanacData!!, hourTime)
            val tempHourXiu = "${hourXingXiuValue}值時"
            val tempHourXiuSpan = SpannableString(tempHourXiu).apply {
                setSpan(ForegroundColorSpan(getColorForResExt(if(XingXiuCalc.isJiXing(hourXingXiuValue.substring(0,1))) R.color.calendar_color_ji else R.color.calendar_color_xiong )),0,this.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            BaseLunarView.setTextData(tvHourXiu, tempHourXiuSpan, isVip)
            BaseLunarView.setTextData(tvHourYi, XingXiuCalc.getXingXiuYi(hourXingXiuIndex), isVip)
            BaseLunarView.setTextData(tvHourJi, XingXiuCalc.getXingXiuJi(hourXingXiuIndex), isVip)
            BaseLunarView.setTextData(tvHourXiuDesc, resources.getStringArray(R.array.almanac_xingxiu_analysis)[hourXingXiuIndex].substring(4), isVip)
        }
    }

    override fun initViews() {
        // Observes with the fragment as lifecycle owner; a null value throws at the !!.
        detailViewModel.currentAlmanac.observe(this) { data ->
            setData(data!!)
        }
    }
    companion object{
        @JvmStatic
        fun newInstance(data:Long)= XingXiuTabFragment().apply{
            val bundle = Bundle()
            bundle.putLong("DATE",data)
            arguments = bundle
        }
    }
}
