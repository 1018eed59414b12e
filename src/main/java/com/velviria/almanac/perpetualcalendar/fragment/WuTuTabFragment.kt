/*
 * Fills a calendar detail tab with the WuTu hour information for the day held in the
 * activity-shared CalendarDetailViewModel. Each AlmanacData emitted by that model runs setData,
 * which writes the header text and then calls setBottomInfo. setBottomInfo builds twelve two-hour
 * DayFortune entries with getWuTuShiChenList, hands them to the adapter and fills the day panel.
 * The hour panel is drawn by setHourDataView, first for the selected entry and again each time the
 * adapter reports a tap. Day and hour texts are passed a show flag that is true for VIP users or
 * when the date is today.
 */
package com.velviria.almanac.perpetualcalendar.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.activityViewModels
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.TextColorUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.adapter.WuTuShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.view.BaseLunarView.Companion.setTextData
import com.velviria.almanac.perpetualcalendar.databinding.CalendarFragmentWutuBinding
import com.velviria.almanac.perpetualcalendar.vm.CalendarDetailViewModel
import com.velviria.almanac.util.res.optStringWithSpace
import almanac.calendar.DateUtils as CalendarDateUtils
import almanac.calendar.DateUtils
import app.almanac.model.DayFortune
import almanac2.WuTuCalculator
import java.util.ArrayList
import java.util.Calendar

/**
 * desc   : 五兔时辰
 */
class WuTuTabFragment : BaseBindingFragment<CalendarFragmentWutuBinding>() {

    private var almanacData: AlmanacData? = null
    // 当前时刻
    private var currentShiChen: DayFortune? = null
    /**
     * Scoped to the activity, so this fragment reads the same CalendarDetailViewModel instance as
     * its host activity.
     */
    private val detailViewModel by activityViewModels<CalendarDetailViewModel>()

    /**
     * Created lazily once and reused by every setBottomInfo call; a tap stores the chosen entry as
     * currentShiChen and redraws the hour panel with it.
     */
    private val shiChenAdapter by lazy {
        WuTuShiChenAdapter {
            currentShiChen = it
            setHourDataView(it)
        }
    }

    /**
     * Builds one DayFortune per two-hour period, index 0 to 11, pairing the day's cyclical time
     * strings with the good/bad flags in shichenxiongji and a star computed from the period's
     * lunar time.
     */
    private fun getWuTuShiChenList(data: AlmanacData): List<DayFortune> {
        val alcYmdGzArray = AlmanacDataFactory.getCyclicalTimesArray(data.solarYear, data.solarMonth, data.solarDay)
        // After the last element is removed, at least twelve must remain, or weeks[i] throws and
        // setBottomInfo falls back to an empty list.
        val weeks = alcYmdGzArray.toMutableList()
        // 去除最后一个时辰
        weeks.removeAt(weeks.size - 1)
        // 12时辰干支列表变化
        val result = ArrayList<DayFortune>()
        val currOfDay = Calendar.getInstance() // 当前时间
        val currOfDayTime = Lunar.getLunarTime(currOfDay[Calendar.HOUR_OF_DAY]) // 当前小时数 下标:0-11
        for (i in 0..11) {
            val hourFortune = DayFortune()
            val currentTime = Calendar.getInstance()
            currentTime.timeInMillis = data.solar.timeInMillis//设置与时间列表 相同的时间
            // Period i starts at hour i*2 of the almanac day, e.g. i = 3 gives 06:00, while
            // minutes and seconds are kept from data.solar.
            currentTime[Calendar.HOUR_OF_DAY] = i * 2
            hourFortune.ganZhi = weeks[i]
            // A flag of 1 gives the good label and any other value gives the xiong label.
            hourFortune.jixiong =
                ToastUtils.getResString(
                    if (data.shichenxiongji[i] == 1) R.string.alc_hl_home_shichen_good else R.string.alc_hl_home_shichen_xiong
                )

            hourFortune.date = currentTime
            val gongStarArray: Array<String> = WuTuCalculator.getGongStarSimpleArray()

            // 以每时辰最开始的时间计算
            val currentDay = LunarConverter.solarToLundar(currentTime)
            val starIndex = WuTuCalculator.getWuTuHourStarIndex(currentDay)
            // The index comes from the lunar time but reads the simple star array.
            hourFortune.star = gongStarArray[starIndex]
            // 是否显示时辰高亮 时辰值日
            if (CalendarDateUtils.isSameDay(currOfDay, data.solar)) {
                // 是否是当前时辰
                hourFortune.isCurrentHour = currOfDayTime == i
            }
            result.add(hourFortune)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun newInstance(data: Long): WuTuTabFragment {
            val fragment = WuTuTabFragment()
            val bundle = Bundle()
            bundle.putLong("DATE", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        // The fragment is the lifecycle owner, and each new AlmanacData value rebuilds the whole
        // tab.
        detailViewModel.currentAlmanac.observe(this) {
            setData(it)
        }
    }

    private fun setBottomInfo(data: AlmanacData) {
        val weeks: List<DayFortune>
        // Any exception while building the list yields an empty list, and the bottom panels are
        // then left as they were.
        weeks = try {
            getWuTuShiChenList(data)
        } catch (e: Exception) {
            ArrayList()
        }
        if (weeks.isEmpty()) {
            return
        }
        val isVip = PayManager.isVip()
        val show = isVip || DateUtils.isSameDay(data.solar)
        val viewBinding = viewBinding
        viewBinding.rvHours.adapter = shiChenAdapter
        // 获取当前时间
        var currentHourIndex = weeks.indexOfFirst { it.isCurrentHour }
        // When no entry is the current period, for example on a date other than today, the first
        // period is selected.
        shiChenAdapter.currentSelect =
            if (currentHourIndex < 0) {
                0
            } else {
                currentHourIndex
            }
        shiChenAdapter.resetNotify(weeks)
        // 获取设置当前时辰
        currentShiChen = weeks[shiChenAdapter.currentSelect]
        // 五兔值日
        val day = WuTuCalculator.getWuTuDaySimple(data.solar)
        // The star's position in getGongStarArray selects its text in R.array.wutu_star_desc, so
        // both arrays must share the same order.
        val index = WuTuCalculator.getGongStarArray().indexOf(day)
        // 五兔值日set
        viewBinding.tvDayDesc.setTextData(resources.getStringArray(R.array.wutu_star_desc)[index], show)
        viewBinding.tvWuTuSun.setTextData(WuTuCalculator.getWuTuSunHour(data.lunar), show)
        viewBinding.tvWuTuMoon.setTextData(WuTuCalculator.getWuTuMoonHour(data.lunar), show)

        // The color span covers everything except the trailing two characters, so only the star
        // name is tinted by isJiXing.
        val span = SpannableString("${day.translate()}值日")
        span.setSpan(
            ForegroundColorSpan(
                getColorForResExt(
                    if (WuTuCalculator.isJiXing(day)) {
                        R.color.calendar_color_ji
                    } else {
                        R.color.calendar_color_xiong
                    },
                )
            ), 0, span.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvDay.setTextData(span, show)
        // currentShiChen was assigned a few lines above, so it is not null here.
        setHourDataView(currentShiChen!!)
    }

    /**
     * 设置日期数据
     */
    private fun setData(data: AlmanacData) {
        almanacData = data
        // 设置元数据相关
        val viewBinding = viewBinding
        val month = data.lunarMonthStr
        // A 30-day lunar month is labeled 大, and any other length 小.
        val size = if (data.maxLunarDays == 30) "大" else "小"
        val day = Lunar.getLunarDayString(data.lunarDay)

        viewBinding.tvDate.text = "$month($size)$day"

        val week = getString(
            R.string.alc_card_week_in_year,
            data.solar[Calendar.WEEK_OF_YEAR]
        )
        val ganZhi = getString(
            R.string.alc_yueli_gz2,
            data.cyclicalYearStr,
            data.cyclicalMonthStr,
            data.cyclicalDayStr.optStringWithSpace(),
            data.cyclicalTimeStr
        )

        viewBinding.tvLunarDate.text = String.format("${week}\t\t${data.weekCNStr}")
        // The gan-zhi text is appended after the week text in a fixed gray.
        TextColorUtils.appendColorText(viewBinding.tvLunarDate, "\t\t$ganZhi", Color.parseColor("#999999"))

        // 下一个节气 显示
        val data1 = if (data.jieqi == -1) {
            val nextAlmanac = FestivalHelper.getNextSolarTerms(data, true)
            String.format(
                "距%s%s天",
                Lunar.getJieQiString(nextAlmanac.jieqi),
                DateUtils.absOffsetDays(data.solar, nextAlmanac.solar)
            )
        } else {
            data.jieQiTimeStr
        }
        viewBinding.tvData1.text = data1

        if (data.fujiuStr.isNullOrEmpty()) {
        } else {
            // Text such as 3月5日 becomes 3.5 and goes on a new line under the solar-term text.
            val s = data.fujiuStr.replace("月", ".").replace("日", "")
            viewBinding.tvData1.append("\n$s")
        }

        // Runs after the header fields so the bottom panels use the same data.
        this.setBottomInfo(data)
    }

    /**
     * 设置五兔时辰信息
     */
    private fun setHourDataView(f: DayFortune) {
        val isVip = PayManager.isVip()
        // Visibility depends on the entry's own date, not the almanac date, though both fall on
        // the same day.
        val show = isVip || DateUtils.isSameDay(f.date)
        val zhiShi: String
        val binding = viewBinding
        val hour = LunarConverter.solarToLundar(f.date)
        val wuTuHourStar: String = WuTuCalculator.getWuTuHourStar(hour)
        // The star name and the description index are both derived from the same lunar time.
        val hourIndex = WuTuCalculator.getWuTuHourStarIndex(hour)
        zhiShi = wuTuHourStar.translate()
        // 时辰值殊
        val spanHour = SpannableString("${zhiShi}值時")
        // As with the day span, the trailing two characters 值時 stay untinted.
        spanHour.setSpan(
            ForegroundColorSpan(
                getColorForResExt(
                    if (WuTuCalculator.isJiXing(wuTuHourStar)) {
                        R.color.calendar_color_ji
                    } else {
                        R.color.calendar_color_xiong
                    }
                )
            ), 0, spanHour.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvHour.setTextData(spanHour, show)
        // 时辰值殊描述
        binding.tvHourDesc.setTextData(resources.getStringArray(R.array.wutu_star_desc)[hourIndex], show)
    }
}
