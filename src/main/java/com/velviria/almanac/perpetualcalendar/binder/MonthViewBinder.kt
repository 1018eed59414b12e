/*
 * Wraps an inflated CalendarBlockMonthBinding as a RecyclerView item type. Every holder it creates
 * wraps that same root view, and binding does nothing. The calendar view is driven through public
 * methods instead. initMonthView sets mode, week header, display flags, listener, decor and
 * starting date. onModeChange, setShowSetting, setDate, setDateImages and updateWeekStart later
 * adjust the same view. The filter list's two layout managers and its decoration are built lazily
 * and reused across mode switches.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo
import com.velviria.almanac.base.bean.DateImageResp
import com.velviria.almanac.base.bean.DateJumpAction
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthBinding
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.monthview.cons.DPMode
import com.velviria.almanac.widget.monthview.cons.Mode
import app.calendar.draw.DayCellDecorator
import app.calendar.week.WeekItemFactory
import app.provider.ModuleProviders
import java.util.Calendar

/**
 * Because the binding comes from the constructor, every holder from onCreateViewHolder shares one
 * root view.
 */
class MonthViewBinder(private val binding: CalendarBlockMonthBinding)
    : ItemViewBinder<MonthViewBinder.MonthViewItem, RecyclerHolder>() {
    class MonthViewItem

    /**
     * Lazy, so these are built only when a mode first shows the filter list, and the same
     * instances are reused after that.
     */
    private val decoration = kotlin.lazy { createDecoration() }
    private val linearLayoutManager = kotlin.lazy { createLinearLayoutManager() }
    private val flexLayoutManager = kotlin.lazy<FlexboxLayoutManager> { createFlexLayoutManager() }

    private val flexLayoutManagerValue: FlexboxLayoutManager
        get() = flexLayoutManager.value
    private val decorationValue: LinearDecoration
        get() = decoration.value
    private val linearLayoutManagerValue: LinearLayoutManager
        get() = linearLayoutManager.value

    private fun dispatchDateJump(
            onDataChange: (Calendar, Boolean, DateJumpAction?) -> Unit,
            data: CalendarDayInfo?,
            selected: Boolean,
            fromUser: Boolean,
            jumpAction: DateJumpAction?
    ) {
        // Picks without day info are ignored.
        if (data == null) return
        // The Calendar starts at now, and only year, month and day are overwritten, so the time of
        // day stays current. solarMonth is passed as Calendar's zero-based month.
        val calendar = Calendar.getInstance()
        calendar.set(data.solarYear, data.solarMonth, data.solarDay)
        onDataChange.invoke(calendar, fromUser, jumpAction)
    }

    fun initMonthView(calendar: Calendar,
                      decor: DayCellDecorator,
                      mode: CalendarMode?,
                      onDataChange: (Calendar, Boolean, DateJumpAction?) -> Unit) {
        val context = binding.root.context
        // Only ImageMode gets NORMAL on grey. Every other mode, including null, starts as SECOND
        // on white.
        if (mode == CalendarMode.ImageMode) {
            binding.calendarView.setCalendarMode(Mode.NORMAL)
            binding.calendarView.setBackgroundColor(Color.parseColor("#EFEFEF"))
        } else {
            binding.calendarView.setCalendarMode(Mode.SECOND)
            binding.calendarView.setBackgroundColor(Color.WHITE)
        }
        binding.calendarView.updateWeek(WeekItemFactory.getWeekItems(context))
        binding.calendarView.setMode(DPMode.SINGLE)
        binding.calendarView.setLunarDayDisplay(true)
        binding.calendarView.setTodayDisplay(true)
        // With no settingProvider, each of these four flags defaults to false.
        binding.calendarView.setShowGanzhi(ModuleProviders.getInstance().settingProvider?.isCalendarGanZhiEnable ?: false)
        binding.calendarView.setShowJianChu(ModuleProviders.getInstance().settingProvider?.isCalendarShiErShenEnable ?: false)
        binding.calendarView.setShowHuangDao(ModuleProviders.getInstance().settingProvider?.isCalendarHuangDaoEnable ?: false)
        binding.calendarView.setShowNianBa(ModuleProviders.getInstance().settingProvider?.isCalendarNianBaEnable ?: false)
        binding.calendarView.setOnDatePickedListener { data, selected, fromUser, jumpAction ->
            dispatchDateJump(onDataChange, data, selected, fromUser, jumpAction)
        }
        binding.calendarView.setDPDecor(decor)
        // Calendar.MONTH is zero-based and is passed through unchanged.
        binding.calendarView.initDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * 主题切换
     */
    fun onModeChange(mode: CalendarMode) {
        // rvFilters is shown only in the else branch, that is, in modes other than the four named
        // ones. All branches use the grey background.
        when (mode) {
            CalendarMode.TraditionalMode -> {
                binding.rvFilters.visibility = View.GONE
                binding.calendarView.setCalendarMode(Mode.SECOND)
                binding.calendarView.setBackgroundColor(Color.parseColor("#EFEFEF"))
            }
            CalendarMode.ImageMode -> {
                binding.rvFilters.visibility = View.GONE
                binding.calendarView.setCalendarMode(Mode.NORMAL)
                binding.calendarView.setBackgroundColor(Color.parseColor("#EFEFEF"))
            }
            CalendarMode.FoMode -> {
                binding.rvFilters.visibility = View.GONE
                binding.calendarView.setCalendarMode(Mode.SECOND)
                binding.calendarView.setBackgroundColor(Color.parseColor("#EFEFEF"))
            }
            CalendarMode.DaoMode -> {
                binding.rvFilters.visibility = View.GONE
                binding.calendarView.setCalendarMode(Mode.SECOND)
                binding.calendarView.setBackgroundColor(Color.parseColor("#EFEFEF"))
            }
            else -> {
                binding.calendarView.setCalendarMode(Mode.SECOND)
                binding.calendarView.setBackgroundColor(Color.parseColor("#EFEFEF"))
                binding.rvFilters.visibility = View.VISIBLE
                // The decoration is removed before the conditional add, so repeated switches never
                // stack it. For example, going from LuckDayMode to WeatherMode removes it and adds
                // it back once.
                binding.rvFilters.removeItemDecoration(decorationValue)
                // LuckDayMode and WeatherMode get a horizontal linear list with 12 dp spacing.
                // Other filter modes get a space-around flexbox with no decoration.
                val manager = if (mode == CalendarMode.LuckDayMode || mode == CalendarMode.WeatherMode) {
                    binding.rvFilters.addItemDecoration(decorationValue)
                    linearLayoutManagerValue
                } else {
                    flexLayoutManagerValue
                }
                binding.rvFilters.layoutManager = manager
            }
        }
    }

    fun postInvalidate() {
        // Redraws the calendar. setShowSetting calls this after any flag change.
        binding.calendarView.refreshView()
    }

    fun setDate(calendar: Calendar) {
        // Moves the calendar to the given day without re-running initMonthView setup.
        binding.calendarView.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * 更新日历背景
     */
    fun setDateImages(data: DateImageResp?) {
        binding.calendarView.setBitmapList(data)
    }

    fun setShowSetting(key: String?, enable: Boolean) {
        // A known key toggles one display flag. A null key re-reads all four flags from
        // settingProvider, or changes nothing if it is absent.
        when (key) {
            "SETTING_CALENDAR_GANZHI" -> binding.calendarView.setShowGanzhi(enable)
            "SETTING_CALENDAR_NIANBA" -> binding.calendarView.setShowNianBa(enable)
            "SETTING_CALENDAR_HUANGDAO" -> binding.calendarView.setShowHuangDao(enable)
            "SETTING_CALENDAR_SHIERSHEN" -> binding.calendarView.setShowJianChu(enable)
            null -> {
                ModuleProviders.getInstance()?.settingProvider?.let { settingProvider ->
                    binding.calendarView.setShowGanzhi(settingProvider.isCalendarGanZhiEnable)
                    binding.calendarView.setShowJianChu(settingProvider.isCalendarShiErShenEnable)
                    binding.calendarView.setShowHuangDao(settingProvider.isCalendarHuangDaoEnable)
                    binding.calendarView.setShowNianBa(settingProvider.isCalendarNianBaEnable)
                }
            }
            else -> {
                // An unknown key returns before the redraw.
                return
            }
        }
        postInvalidate()
    }

    /**
     * Left empty because all state is pushed through the public methods above.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: MonthViewItem) {
    }

    fun updateWeekStart() {
        // Takes the app context from Utils.getApp rather than the view's context, then redraws so
        // the new week header shows.
        binding.calendarView.updateWeek(WeekItemFactory.getWeekItems(Utils.getApp()))
        binding.calendarView.refreshView()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(binding.root)
    }

    private fun createDecoration(): LinearDecoration {
        // Spacing is 12 dp between filter items, with the border values passed to setBorder.
        return LinearDecoration()
                .setBorder(15f, 0f, 15f, 0f)
                .setSizeDp(12f)
    }

    private fun createLinearLayoutManager(): LinearLayoutManager {
        val res = LinearLayoutManager(binding.root.context)
        res.orientation = LinearLayoutManager.HORIZONTAL
        return res
    }

    private fun createFlexLayoutManager(): FlexboxLayoutManager {
        val res = FlexboxLayoutManager(binding.root.context)
        res.justifyContent = JustifyContent.SPACE_AROUND
        return res
    }
}
