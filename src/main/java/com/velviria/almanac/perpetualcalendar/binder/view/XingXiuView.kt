/*
 * Fills a calendar card tab with the day's lunar mansion, its good and bad activities, and twelve
 * two-hour slots. The selected slot drives a second mansion reading. setData stores the
 * AlmanacData that both the list builder and setHourDataView read, binds a click to the detail
 * screen, and calls setBottomInfo. setBottomInfo builds the slots, preselects one, fills the day
 * rows and passes the chosen slot to setHourDataView; a tap in the adapter follows the same path.
 */
package com.velviria.almanac.perpetualcalendar.binder.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.almanac.model.DayFortuneDetail
import app.analytics2.EventTracker
import almanac.calendar.DateUtils
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.XingXiuCalc
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.activity.CalendarDetailActivity
import com.velviria.almanac.perpetualcalendar.adapter.XingXiuShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarTabXingxiuViewBinding
import java.util.Calendar
import almanac.calendar.DateUtils as CalendarDateUtils

/**
 * Description : 星宿
 */
class XingXiuView(context: Context) : BaseLunarView(context) {

    private val viewBinding = CalendarTabXingxiuViewBinding.inflate(ViewClickUtils.getLayoutInflater(this), this, true)

    private val shiChenAdapter by lazy {
        XingXiuShiChenAdapter {
            currentShiChen = it
            setHourDataView(it)
        }
    }
    private var currentShiChen: DayFortuneDetail? = null

    /**
     * Each slot gets its stem-branch name from the cyclical array and its good/bad label from
     * data.shichenxiongji. Its mansion and lucky flag come from XingXiuCalc by slot index i.
     */
    private fun getXingXiuShiChenList(data: AlmanacData): List<DayFortuneDetail> {
        val shichen = AlmanacDataFactory.getCyclicalTimesArray(data.solarYear, data.solarMonth, data.solarDay)
            .toMutableList()

        // After this removal indices 0 to 11 must remain, or the loop throws and setBottomInfo
        // shows nothing.
        shichen.removeAt(shichen.size - 1)

        val jixiongs = mutableListOf<DayFortuneDetail>()
        val nowCalendar = Calendar.getInstance()
        val time = Lunar.getLunarTime(nowCalendar.get(Calendar.HOUR_OF_DAY))
        for (i in 0..11) {
            val hourFortune = DayFortuneDetail()
            val slotStart = Calendar.getInstance()
            slotStart.timeInMillis = data.solar.timeInMillis
            // Slot i starts at hour i*2 on the card's date; setHourDataView turns this hour back
            // into a slot index.
            slotStart.set(Calendar.HOUR_OF_DAY, i * 2)
            hourFortune.ganZhi = shichen[i]
            hourFortune.jixiong = ToastUtils.getResString(
                if (data.shichenxiongji[i] == 1) {
                    R.string.alc_hl_home_shichen_good
                } else {
                    R.string.alc_hl_home_shichen_xiong
                }
            )
            hourFortune.isJiXing = XingXiuCalc.isJiXing(XingXiuCalc.getXingXiuHourIndex(data, i))
            hourFortune.date = slotStart
            // Only the first character of the mansion name is kept for the list cell.
            hourFortune.star = XingXiuCalc.getXingXiuHour(data, i).substring(0, 1)
            // isCurrentHour is assigned only when the card's date is today.
            if (CalendarDateUtils.isSameDay(nowCalendar, data.solar)) {
                hourFortune.isCurrentHour = (time == i)
            }

            jixiongs.add(hourFortune)
        }
        return jixiongs
    }

    private fun setBottomInfo(data: AlmanacData) {
        val shiChenList = try {
            getXingXiuShiChenList(data)
        } catch (ignored: Exception) {
            mutableListOf<DayFortuneDetail>()
        }
        if (shiChenList.isEmpty()) {
            return
        }
        val isPay = PayManager.isVip() || DateUtils.isSameDay(data.solar)

        viewBinding.rvHours.adapter = shiChenAdapter

        val index = shiChenList.indexOfFirst { it.isCurrentHour }
        // Falls back to slot 0 when nothing is current, and is set before resetNotify so the
        // adapter highlights the same slot that currentShiChen takes.
        shiChenAdapter.currentSelect = if (index < 0) 0 else index
        shiChenAdapter.resetNotify(shiChenList)
        currentShiChen = shiChenList[shiChenAdapter.currentSelect]

        // The text shows xingXiuFullStr but the colour is judged on xingXiuStr; the span skips the
        // two-character suffix 值日.
        val ssb = SpannableString("${data.xingXiuFullStr}值日")
        ssb.setSpan(
            ForegroundColorSpan(getColorForResExt(if (XingXiuCalc.isJiXing(data.xingXiuStr)) R.color.calendar_color_ji else R.color.calendar_color_xiong)),
            0, ssb.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvDayXiu.setTextData(ssb, isPay)

        // Day rows come from data.xingxiu; the hour rows use the slot's mansion index instead.
        viewBinding.tvDayYi.setTextData(XingXiuCalc.getXingXiuYi(data.xingxiu), isPay)
        viewBinding.tvDayJi.setTextData(XingXiuCalc.getXingXiuJi(data.xingxiu), isPay)

        setHourDataView(this.currentShiChen)
    }

    private fun setHourDataView(city: DayFortuneDetail?) {
        val isPay = PayManager.isVip() || DateUtils.isSameDay(city?.date)
        // The slot's start hour is mapped back through Lunar.getLunarTime; with no slot, hour 0 is
        // used.
        val time = Lunar.getLunarTime(city?.date?.get(Calendar.HOUR_OF_DAY) ?: 0)
        // Reads almanacData, so setData must have assigned it before this runs.
        val star = XingXiuCalc.getXingXiuHour(almanacData, time)
        val ssb = SpannableString("${XingXiuCalc.getXingXiuHour(almanacData, time)}值時")
        ssb.setSpan(
            ForegroundColorSpan(getColorForResExt(if (XingXiuCalc.isJiXing(star.substring(0, 1))) R.color.calendar_color_ji else R.color.calendar_color_xiong)),
            0, ssb.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvHourXiu.setTextData(ssb, isPay)

        // The day data and slot index pick the hour's good and bad activity texts.
        val hourIndex = XingXiuCalc.getXingXiuHourIndex(almanacData, time)
        viewBinding.tvHourYi.setTextData(XingXiuCalc.getXingXiuYi(hourIndex), isPay)
        viewBinding.tvHourJi.setTextData(XingXiuCalc.getXingXiuJi(hourIndex), isPay)
    }

    override fun setData(data: LunarDayBinder.CalendarItem) {
        // Assigned before setBottomInfo because setHourDataView and the click handler read
        // almanacData rather than the argument.
        almanacData = data.data

        ViewClickUtils.setMultipleClick(viewBinding.root) {
            EventTracker.onEvent(context, "V239_home_wnl_card_click", "主页_万年历卡片_点击_3")
            CalendarDetailActivity.start(context, 3, almanacData.solar.timeInMillis)
        }

        setBottomInfo(data.data)
    }
}
