/*
 * Shows a day's flying-star grids for year, month, day and a selectable double-hour, with their
 * cyclical labels. setData stores the day, wires a card click to the detail screen and calls
 * setBottomInfo. setBottomInfo builds twelve HourFortune entries, feeds them to the hour adapter
 * and fills the three date grids. Both the initial selection and later adapter clicks go through
 * setHourDataView, which recomputes that hour's grid. Grids are drawn only for VIP users or for
 * today; otherwise they are shown empty.
 */
package com.velviria.almanac.perpetualcalendar.binder.view

import android.content.Context
import android.graphics.Color
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.FeiXingGongCalculator
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.expansion.ViewClickUtils.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.activity.CalendarDetailActivity
import com.velviria.almanac.perpetualcalendar.adapter.FeiXingShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarTabFeixingViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.utils.getDp
import com.velviria.almanac.widget.JiuGongView
import almanac.calendar.DateUtils
import app.almanac.model.HourFortune
import app.analytics2.EventTracker
import almanac.calendar.DateUtils as CalendarDateUtils
import java.util.ArrayList
import java.util.Calendar

class FeiXingView(context: Context) : BaseLunarView(context) {
    /**
     * Assigned at the end of init after the four grids are styled; all later methods read it.
     */
    private val viewBinding: CalendarTabFeixingViewBinding

    /**
     * Hour shown in the hour grid; set by the initial selection and replaced by adapter clicks.
     */
    private var currentShiChen: HourFortune? = null

    init {
        val inflate = CalendarTabFeixingViewBinding.inflate(
            ViewClickUtils.getLayoutInflater(this),
            this,
            true
        )
        initJiuGong(inflate.gongYear)
        initJiuGong(inflate.gongMonth)
        initJiuGong(inflate.gongDay)
        initJiuGong(inflate.gongHour)
        viewBinding = inflate
    }

    private fun getFeiXingShiChenList(data: AlmanacData): List<HourFortune> {
        // The full factory array is kept here. The fixed loop reads indexes 0..11, so a shorter
        // array throws, and setBottomInfo catches that.
        val shichenList =
            AlmanacDataFactory.getCyclicalTimesArray(data.solarYear, data.solarMonth, data.solarDay)
                .toMutableList()

        val chenList = ArrayList<HourFortune>()
        val calendar = Calendar.getInstance()
        val currentTime = Lunar.getLunarTime(calendar.get(Calendar.HOUR_OF_DAY))
        for (i in 0..11) {
            val chen = HourFortune()
            val date = Calendar.getInstance()
            date.timeInMillis = data.solar.timeInMillis
            // i = 5 gives hour 10; minutes and seconds keep the values from data.solar.
            date.set(Calendar.HOUR_OF_DAY, 2 * i)
            chen.ganZhi = shichenList[i]
            chen.date = date
            chen.jixiong = ToastUtils.getResString(
                if (data.shichenxiongji[i] == 1) {
                    R.string.alc_hl_home_shichen_good
                } else {
                    R.string.alc_hl_home_shichen_xiong
                }
            )
            val feiXingGongHour =
                FeiXingGongCalculator.getInstance(context).getFeiXingGongHour(date, false)
            val bigLines = ArrayList<Int>().apply {
                feiXingGongHour.forEach { list ->
                    list.forEach {
                        add(it)
                    }
                }
            }
            // Stores the fifth value of the flattened hour grid, which throws if the grid has
            // fewer than five values.
            chen.feiXing = bigLines[4]
            if (CalendarDateUtils.isSameDay(calendar, data.solar)) {
                chen.isCurrentHour = currentTime == i
            }
            chenList.add(chen)
        }
        return chenList
    }

    private fun initJiuGong(jiuGongView: JiuGongView) {
        jiuGongView.apply {
            setBorderSize(1f.getDp())
            setTextSize(ResourceUtils.getDimen(R.dimen.dp_15).toInt())
            setBorderColor(Color.parseColor("#FFB200"))
        }
    }

    private fun setBottomInfo(data: AlmanacData) {
        // Any failure while building the list yields an empty list, and the method returns before
        // touching the views.
        var shiChens = try {
            getFeiXingShiChenList(data)
        } catch (e: Exception) {
            ArrayList<HourFortune>()
        }
        if (shiChens.isEmpty()) return
        // Date grids unlock for VIP users or when the shown day is today.
        val havePermission = PayManager.isVip() || DateUtils.isSameDay(data.solar)
        viewBinding.apply {
            rvHours.adapter = shiChenAdapter
            shiChenAdapter.currentSelect =
                shiChens.indexOfFirst { it.isCurrentHour }.takeIf { it >= 0 } ?: 0
            shiChenAdapter.resetNotify(shiChens)
            currentShiChen = shiChens[shiChenAdapter.currentSelect]
            tvYear.text = "${data.cyclicalYearStr}年"
            tvMonth.text = "${data.cyclicalMonthStr}月"
            // '#' is stripped from the cyclical day string before the 日 suffix.
            tvDay.text = "${data.cyclicalDayStr.replace("#", "")}日"
            val feiXingYM = FeiXingGongCalculator.getInstance(Utils.getApp())
                .getFeixingYM(data.lunar)
            // Each value becomes a digit list through its string form, e.g. 417 → [4, 1, 7]; any
            // non-digit character becomes 0.
            val smallLine = feiXingYM[0].toString().map { it.toString().toIntOrNull() ?: 0 }
            val mediumLine = feiXingYM[1].toString().map { it.toString().toIntOrNull() ?: 0 }
            val bigLines = ArrayList<Int>().apply {
                // A null feixing leaves the day grid with an empty list.
                data.feixing?.forEach { list ->
                    list.forEach {
                        add(it)
                    }
                }
            }
            if (havePermission) {
                gongYear.setData(smallLine)
                gongMonth.setData(mediumLine)
                gongDay.setData(bigLines)
            } else {
                gongYear.setEmpty(true)
                gongMonth.setEmpty(true)
                gongDay.setEmpty(true)
            }
            setHourDataView(currentShiChen)
        }
    }

    /**
     * Created on first access in setBottomInfo. Its click callback swaps the selected hour and
     * redraws the hour grid.
     */
    private val shiChenAdapter: FeiXingShiChenAdapter by lazy {
        FeiXingShiChenAdapter {
            currentShiChen = it
            setHourDataView(currentShiChen)
        }
    }

    private fun setHourDataView(shiChen: HourFortune?) {
        val havePermission = if (PayManager.isVip()) {
            true
        } else {
            // Without VIP, the hour grid unlocks only when the chosen hour falls on today. With a
            // null hour the check uses now, but nothing is drawn.
            DateUtils.isSameDay(shiChen?.date ?: Calendar.getInstance())
        }
        shiChen?.also {
            // The grid is recomputed from the hour's date on every call instead of reusing the
            // stored feiXing value.
            val feiXingGongHour =
                FeiXingGongCalculator.getInstance(context).getFeiXingGongHour(it.date, false)
            val bigLines = ArrayList<Int>().apply {
                feiXingGongHour.forEach { list ->
                    list.forEach {
                        add(it)
                    }
                }
            }
            if (havePermission) {
                viewBinding.apply {
                    gongHour.setData(bigLines)
                }
            } else {
                viewBinding.apply {
                    gongHour.setEmpty(true)
                }
            }
            // The 時 label updates even when the grid is shown empty.
            viewBinding.tvHour.text = "${it.ganZhi}時"
        }
    }


    override fun setData(data: LunarDayBinder.CalendarItem) {
        almanacData = data.data
        // The listener reads almanacData at click time, so it opens the most recently set day; 1
        // is passed through to the detail screen.
        viewBinding.root.setMultipleClick {
            EventTracker.onEvent(context, "V239_home_wnl_card_click", "主页_万年历卡片_点击_1")
            CalendarDetailActivity.start(context, 1, almanacData.solar.timeInMillis)
        }
        setBottomInfo(data.data)
    }
}
