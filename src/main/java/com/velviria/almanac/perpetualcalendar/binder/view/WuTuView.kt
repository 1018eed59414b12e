/*
 * Fills a calendar card tab with twelve two-hour slots for one day, plus star readings for the day
 * and for the selected slot. setData stores the day's AlmanacData, binds a click that opens the
 * detail screen, then calls setBottomInfo. setBottomInfo builds the slot list, preselects a slot
 * and fills the day texts. Both setBottomInfo and a tap in the adapter store the chosen slot in
 * currentShiChen and pass it to setHourDataView, which redraws the hour-star line.
 */
package com.velviria.almanac.perpetualcalendar.binder.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import almanac2.WuTuCalculator
import app.almanac.model.DayFortune
import app.analytics2.EventTracker
import almanac.calendar.DateUtils
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.activity.CalendarDetailActivity
import com.velviria.almanac.perpetualcalendar.adapter.WuTuShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarTabWutuViewBinding
import java.util.Calendar
import almanac.calendar.DateUtils as CalendarDateUtils

class WuTuView(context: Context) : BaseLunarView(context) {

    private val viewBinding = CalendarTabWutuViewBinding.inflate(ViewClickUtils.getLayoutInflater(this), this, true)

    /**
     * Created on first use, when setBottomInfo attaches it; each tap makes that slot current and
     * refreshes the hour-star line.
     */
    private val shiChenAdapter by lazy {
        WuTuShiChenAdapter {
            currentShiChen = it
            setHourDataView(it)
        }
    }
    private var currentShiChen: DayFortune? = null

    /**
     * 获取十二时辰吉凶列表
     */
    private fun getWuTuShiChenList(data: AlmanacData): List<DayFortune> {
        // The last entry is dropped and indices 0 to 11 are read, so the array needs at least
        // thirteen entries or the loop throws.
        val shichen = AlmanacDataFactory.getCyclicalTimesArray(data.solarYear, data.solarMonth, data.solarDay)
            .toMutableList()
        shichen.removeAt(shichen.size - 1)

        val jixiongs = mutableListOf<DayFortune>()
        val nowCalendar = Calendar.getInstance()
        val time = Lunar.getLunarTime(nowCalendar.get(Calendar.HOUR_OF_DAY))
        for (i in 0..11) {
            val hourFortune = DayFortune()
            val slotStart = Calendar.getInstance()
            slotStart.timeInMillis = data.solar.timeInMillis
            // Only the hour field changes, so slot i starts at hour i*2 (i = 3 gives 06:00) on the
            // card's date.
            slotStart.set(Calendar.HOUR_OF_DAY, i * 2)
            hourFortune.ganZhi = shichen[i]
            hourFortune.jixiong = ToastUtils.getResString(
                if (data.shichenxiongji[i] == 1) {
                    R.string.alc_hl_home_shichen_good
                } else {
                    R.string.alc_hl_home_shichen_xiong
                }
            )
            hourFortune.date = slotStart
            // The index comes from the lunar form of the slot's own start time and picks an entry
            // from the short star-name array.
            hourFortune.star = WuTuCalculator.getGongStarSimpleArray()[WuTuCalculator.getWuTuHourStarIndex(LunarConverter.solarToLundar(slotStart))]
            if (CalendarDateUtils.isSameDay(nowCalendar, data.solar)) {
                hourFortune.isCurrentHour = (time == i)
            }

            jixiongs.add(hourFortune)
        }
        return jixiongs
    }

    private fun setBottomInfo(data: AlmanacData) {
        // Any exception while building slots yields an empty list, and the section is then left
        // untouched.
        val shiChenList = try {
            getWuTuShiChenList(data)
        } catch (ignored: Exception) {
            mutableListOf<DayFortune>()
        }
        if (shiChenList.isEmpty()) {
            return
        }
        val isPay = PayManager.isVip() || DateUtils.isSameDay(data.solar)

        viewBinding.rvHours.adapter = shiChenAdapter

        // With no current slot, as on other days, slot 0 is selected; it is set before resetNotify
        // so the adapter and currentShiChen agree.
        val index = shiChenList.indexOfFirst { it.isCurrentHour }
        shiChenAdapter.currentSelect = if (index < 0) 0 else index
        shiChenAdapter.resetNotify(shiChenList)
        currentShiChen = shiChenList[shiChenAdapter.currentSelect]

        viewBinding.tvSunHour.setTextData(WuTuCalculator.getWuTuSunHour(data.lunar), isPay)
        viewBinding.tvMoonHour.setTextData(WuTuCalculator.getWuTuMoonHour(data.lunar), isPay)

        val text = WuTuCalculator.getWuTuDaySimple(data.solar)
        // The span skips the two-character suffix 值日, so only the star name takes the lucky or
        // unlucky colour from isJiXing.
        val ssb = SpannableString("${text.translate()}值日")
        ssb.setSpan(
            ForegroundColorSpan(getColorForResExt(if (WuTuCalculator.isJiXing(text)) R.color.calendar_color_ji else R.color.calendar_color_xiong)),
            0, ssb.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvWuTuDay.setTextData(ssb, isPay)

        setHourDataView(this.currentShiChen)
    }

    private fun setHourDataView(city: DayFortune?) {
        val isPay = PayManager.isVip() || DateUtils.isSameDay(city?.date ?: Calendar.getInstance())
        val lunarDay = LunarConverter.solarToLundar(city?.date)
        val chenHour = WuTuCalculator.getWuTuHourStar(lunarDay)
        // The whole string, suffix included, is translated here, yet the span still leaves out
        // only its last two characters.
        val ssb = SpannableString("${chenHour}值时".translate())
        ssb.setSpan(
            ForegroundColorSpan(getColorForResExt(if (WuTuCalculator.isJiXing(chenHour)) R.color.calendar_color_ji else R.color.calendar_color_xiong)),
            0, ssb.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvWuTuHour.setTextData(ssb, isPay)
    }

    override fun setData(data: LunarDayBinder.CalendarItem) {
        // Stored first because the click handler reads it at tap time, so the detail screen opens
        // on the date last bound.
        almanacData = data.data

        ViewClickUtils.setMultipleClick(viewBinding.root) {
            EventTracker.onEvent(context, "V239_home_wnl_card_click", "主页_万年历卡片_点击_2")
            CalendarDetailActivity.start(context, 2, almanacData.solar.timeInMillis)
        }

        setBottomInfo(data.data)
    }
}
