/*
 * Hosts the zodiac fortune screen: a five-tab pager (today, tomorrow, this week, this lunar month,
 * this year) under a top card showing the chosen zodiac sign and two lines of date text. Selecting
 * a tab stores it in lastTab, logs an analytics event and calls getLunarDate, which builds a
 * ShengXiaoDate for that period and pushes it into the activity-scoped ShengXiaoMainVm. Observers
 * on that view model fill the top card. For the month and year tabs the card shows the view
 * model's selected month or year instead, so lastTab must be set before the date is pushed.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMainBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoMainTabItemBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import com.velviria.almanac.util.DateFormatUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ChineseNumberUtils
import almanac.shengxiao.ShengXiaoDate
import app.analytics2.EventTracker
import oms.mmc.numerology.NumerologyDateUtils
import oms.mmc.util.DateFormatUtils
import java.util.Calendar

class ShengXiaoMainFragment : BaseFragment<ShengxiaoFragmentMainBinding>() {
    private var currentTab = 0// 默认第一个tab
    private var lastTab = 0// 记录上一次tab
    private val viewModel: ShengXiaoMainVm by activityViewModels()
    /**
     * Sign index from the arguments, handed to getShengXiaoList in loadData; it stays -1 only when
     * the fragment has no arguments at all.
     */
    private var animalIndex: Int = -1
    /**
     * Year and month handed to the year and month pages when they are created; -1 means none was
     * given.
     */
    private var selectYear = -1
    private var selectMonth = -1
    /**
     * Maps a tab position to period text and stores it in viewModel.shengXiaoDate: 0 and 1 share
     * the daily path, 2 is the week, 3 the lunar month, and any other value the year.
     */
    private fun getLunarDate(currentType: Int) {
        val data = when (currentType) {
            // 今天 明天
            0, 1 -> {
                val calendarToday = Calendar.getInstance()
                // Tomorrow is today's calendar moved forward one day, so Calendar handles month
                // and year rollovers.
                if (currentType == 1) calendarToday.add(Calendar.DATE, 1)
                getTodayTomorrow(calendarToday)
            }
            2 -> {// 本周
                val calendarWeek = Calendar.getInstance()
                val weekStart = DateFormatUtil.getWeek(calendarWeek, "0")
                val weekEnd = DateFormatUtil.getWeek(calendarWeek, "6")
                // WEEK_OF_YEAR follows the default locale's week rules, so near New Year the week
                // number can belong to the adjacent year while the YEAR field printed beside it
                // does not.
                val week = calendarWeek.get(Calendar.WEEK_OF_YEAR)
                val weekRange = "$weekStart 至 $weekEnd"
                val weekNum = calendarWeek.get(Calendar.YEAR).toString() + "年 第" + week + "周"
                ShengXiaoDate(weekRange, weekNum)
            }
            3 -> {// 本月
                val calendar = Calendar.getInstance()
                val almanacData = AlmanacDataProvider.getFullData(requireContext(), calendar)
                val lunarMonth = almanacData.lunarMonth
                val yearStr = ChineseNumberUtils.splitNumToCN(almanacData.lunarYear)
                val monthStr = Lunar.getLunarMonthString(lunarMonth)
                val lunarLeapMonth = NumerologyDateUtils.getLunarLeapMonth(almanacData.lunarYear)
                // First solar day of the current lunar month, used as the start of the range.
                val date = NumerologyDateUtils.lundarToSolar(almanacData.lunarYear, lunarMonth, 1)
                // When the current lunar month is this year's leap month, the leap days are added
                // so the range spans the regular month and its leap repeat; for example a 29-day
                // month plus a 30-day leap month gives 59 days.
                val monthDay = if (lunarLeapMonth == lunarMonth) {
                    NumerologyDateUtils.getLunarLeapDays(almanacData.lunarYear) + NumerologyDateUtils.getLunarMonthDays(almanacData.lunarYear, lunarMonth)
                } else {
                    NumerologyDateUtils.getLunarMonthDays(almanacData.lunarYear, lunarMonth)
                }
                val lastCalendar = Calendar.getInstance()
                lastCalendar.timeInMillis = date.timeInMillis
                // Adding monthDay - 1 makes the end inclusive: a 30-day range starting on the 1st
                // ends on the 30th.
                lastCalendar.add(Calendar.DATE, monthDay - 1)
                // 公历期时间 MM月dd日 至 MM月dd日
                val s = "${DateFormatUtils.getFormatDateString(date.timeInMillis, "MM月dd日")} 至 ${DateFormatUtils.getFormatDateString(lastCalendar.timeInMillis, "MM月dd日")}"
                // 农历年 农历月
                val m = "${yearStr}年 ${monthStr}"
                ShengXiaoDate(s, m)
            }
            else ->// 本年
            {
                val calendar = Calendar.getInstance()
                // MONTH is zero-based, so this is April 1 of the current Gregorian year. That date
                // always falls after Lunar New Year (late January to mid February), so the
                // cyclical year read here belongs to the lunar year that starts in this Gregorian
                // year.
                calendar.set(Calendar.MONTH, 3)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val lunarYear = calendar.get(Calendar.YEAR)
                val almanacData = AlmanacDataProvider.getFullData(requireContext(), calendar)
                val animals = getStringArray(R.array.shengxiao_animals)
                // The Gregorian year number picks the animal name through Lunar.getAnimalIndex.
                val animal = animals[Lunar.getAnimalIndex(lunarYear)]
                val firstStr = "${ChineseNumberUtils.splitNumToCN(lunarYear)}年"
                val replace = almanacData.cyclicalYearStr.replace("#", "")// 干支年
                // 干支年（生肖年）
                val secondStr = replace + "年（$animal" + "年）"
                ShengXiaoDate(firstStr, secondStr)
            }
        }
        // Posting here drives the shengXiaoDate observer, which shows this value itself only for
        // tabs 0 to 2.
        viewModel.shengXiaoDate.value = data
    }

    /**
     * 今天明天
     */
    private fun getTodayTomorrow(calendarToday: Calendar): ShengXiaoDate {
        // Reads the lunar date, weekday and cyclical year, month and day for the given day.
        val almanacData = AlmanacDataProvider.getFullData(requireActivity(), calendarToday)
        // 农历日期 星期
        val firstStr = "${ChineseNumberUtils.splitNumToCN(almanacData.lunarYear)}${almanacData.lunarMonthDay} ${almanacData.weekCNStr}"
        val year = almanacData.cyclicalYearStr.replace("#", "")
        val month = almanacData.cyclicalMonthStr.replace("#","")
        val day = almanacData.cyclicalDayStr.replace("#","")
        // 干支年月日
        val secondStr = "${year}年 ${month}月 ${day}日"
        // The calendar is cleared only after every field has been read. Each caller creates a
        // fresh calendar for this call and does not use it afterwards.
        calendarToday.clear()
        return ShengXiaoDate(firstStr, secondStr)
    }

    // 获取生肖列表
    private fun loadData() {
        // Called last in initView, after every observer has been registered.
        viewModel.getShengXiaoList(requireContext(), animalIndex)
    }

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the -1 and 0 fallbacks apply only when
        // arguments is null.
        animalIndex = arguments?.getInt("INDEX") ?: -1
        currentTab = arguments?.getInt("TYPE") ?: 0
        selectYear = arguments?.getInt("EXTRA1") ?: -1
        selectMonth = arguments?.getInt("EXTRA2") ?: -1
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)//去除背景点击色
        viewBinding.tabLayout.tabRippleColor = null//去除波纹色
        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, callback = object : TabCallback<ShengXiaoTabVm.ShengXiaoTab> {
            override fun onTabChange(tab: TabLayout.Tab, select: Boolean) {
                super.onTabChange(tab, select)
                // Only selection acts; unselection is ignored.
                if (select) {
                    when(tab.position){
                        // getCurrentTabEvent still sees the old lastTab here, so the event name
                        // comes from the tab being left and the label from the tab being entered.
                        0-> EventTracker.onEvent(activity, getCurrentTabEvent(),"today")
                        1-> EventTracker.onEvent(activity, getCurrentTabEvent(),"tomorrow")
                        2-> EventTracker.onEvent(activity, getCurrentTabEvent(),"week")
                        3-> EventTracker.onEvent(activity, getCurrentTabEvent(),"month")
                        4-> EventTracker.onEvent(activity, getCurrentTabEvent(),"year")
                    }
                    // lastTab has to be updated before getLunarDate, because the shengXiaoDate
                    // observer branches on it to choose between the pushed text and the selected
                    // month or year.
                    lastTab = tab.position
                    getLunarDate(tab.position)// tab 选中日期
                }
            }
            override fun onCreateFragment(model: ShengXiaoTabVm.ShengXiaoTab, position: Int): Fragment {
                // Pages are chosen by the tab model's type, not its position. Types 3 and 4
                // receive the month or year from the arguments, and unknown types fall back to the
                // today page.
                return when (model.type) {
                    0 -> ShengXiaoTabFm.newInstance(0)
                    1 -> ShengXiaoTabFm.newInstance(1)
                    2 -> ShengXiaoTabFm.newInstance(2)
                    3 -> {
                        ShengXiaoMonthFm.newInstance(selectMonth)
                    }
                    4 -> {
                        ShengXiaoYearFm.newInstance(selectYear)
                    }
                    else -> ShengXiaoTabFm.newInstance(0)
                }
            }

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val tabView = ShengxiaoMainTabItemBinding.inflate(layoutInflater)
                tabView.lifecycleOwner = this@ShengXiaoMainFragment
                // The label is resolved from the resource id in the view model's tab list at this
                // position.
                tabView.tabText = ResourceUtils.getString(viewModel.tabs[position].tabText)
                tab.customView = tabView.root
            }
        }).resetData(viewModel.tabs)
        // With swiping off, pages change only through tab selection, so onTabChange sees every
        // switch.
        viewBinding.viewPager.isUserInputEnabled = false// 禁止滑动
        // With five tabs, a limit of 5 keeps every page alive once it has been created.
        viewBinding.viewPager.offscreenPageLimit = 5

        // 取 ViewPager2 内部的 RecyclerView
        var recyclerView: RecyclerView? = null
        // ViewPager2 holds its RecyclerView as a child view, so it is found by type to turn off
        // the over-scroll glow and enlarge the item view cache.
        for (i in 0 until viewBinding.viewPager.childCount) {
            val child = viewBinding.viewPager.getChildAt(i)
            if (child is RecyclerView) {
                recyclerView = child
                break
            }
        }
        recyclerView?.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            setItemViewCacheSize(5)
        }
        // Preselects the tab whose type matches the TYPE argument. The guard skips any index at or
        // beyond the adapter's item count.
        viewModel.tabs.forEachIndexed { index, tab ->
            if(tab.type == currentTab && (viewBinding.viewPager.adapter?.itemCount?:0) > index){
                viewBinding.tabLayout.getTabAt(index)?.select()
            }
        }
        viewModel.currentShengXiao.observe(this) {
            val blockTop = viewBinding.blockTop
            blockTop.run {
                ivIcon.setImageResource(it.icon)
                tvName.text = it.name
            }
        }
        viewModel.shengXiaoDate.distinctUntilChanged().observe(this) {
            val blockTop = viewBinding.blockTop
            // On the month and year tabs, the card shows the view model's selected month or year
            // instead of the pushed value. The two observers below refresh the card when those
            // selections change while their tab is active.
            if (lastTab == 3) {
                blockTop.run {
                    tvDate1.text = viewModel.currentSelectMonth.value?.firstString
                    tvDate2.text = viewModel.currentSelectMonth.value?.secondString
                }
            } else if (lastTab == 4) {
                blockTop.run {
                    tvDate1.text = viewModel.currentSelectYear.value?.firstString
                    tvDate2.text = viewModel.currentSelectYear.value?.secondString
                }
            } else {
                blockTop.run {
                    tvDate1.text = it?.firstString
                    tvDate2.text = it?.secondString
                }
            }
        }
        viewModel.currentSelectMonth.distinctUntilChanged().observe(this) {
            if (lastTab == 3) {
                val blockTop = viewBinding.blockTop
                blockTop.run {
                    tvDate1.text = it?.firstString
                    tvDate2.text = it?.secondString
                }
            }
        }
        viewModel.currentSelectYear.distinctUntilChanged().observe(this) {
            if (lastTab == 4) {
                val blockTop = viewBinding.blockTop
                blockTop.run {
                    tvDate1.text = it?.firstString
                    tvDate2.text = it?.secondString
                }
            }
        }
        val blockShengXiao = viewBinding.blockTop.blockShengXiao
        blockShengXiao.setMultipleClick {
            // The picker opens at the current sign's index, or at 0 before any sign is loaded. A
            // pick is stored as the current sign, which refreshes the icon and name through the
            // currentShengXiao observer.
            viewModel.showShengXiaoPickerDialog(this, childFragmentManager, viewModel.currentShengXiao.value?.index
                    ?: 0) {
                it as PickerItem
                viewModel.currentShengXiao.value = it
                val eventName = when(viewBinding.viewPager.currentItem){
                    0-> "v565_zodiac_today_switch_click"
                    1-> "v565_zodiac_tomorrow_switch_click"
                    2-> "v565_zodiac_week_switch_click"
                    3-> "v565_zodiac_month_switch_click"
                    4-> "v565_zodiac_year_switch_click"
                    else-> ""
                }
                // The chosen sign's index is logged 1-based.
                EventTracker.onEvent(activity, eventName,("${it.index+1}"))
            }
            // This top-card event is logged on every click, whether or not a sign is then picked.
            // The current page picks its name, and any other page logs an empty name.
            val eventName = when(viewBinding.viewPager.currentItem){
                0-> "v565_zodiac_today_topCard_click"
                1-> "v565_zodiac_tomorrow_topCard_click"
                2-> "v565_zodiac_week_topCard_click"
                3-> "v565_zodiac_month_topCard_click"
                4-> "v565_zodiac_year_topCard_click"
                else-> ""
            }
            EventTracker.onEvent(activity, eventName)
        }
        loadData()
    }

    /**
     * Maps lastTab to its tab-click event name. Tabs 2 to 4 use a _tab_click suffix and 0 and 1 do
     * not; any other value gives an empty name.
     */
    private fun getCurrentTabEvent(): String{
        return  when(lastTab){
            0-> "v565_zodiac_today_click"
            1-> "v565_zodiac_tomorrow_click"
            2-> "v565_zodiac_week_tab_click"
            3-> "v565_zodiac_month_tab_click"
            4-> "v565_zodiac_year_tab_click"
            else-> ""
        }
    }

    override fun bindView(): ShengxiaoFragmentMainBinding {
        return ShengxiaoFragmentMainBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * 启动Fragment
         * @param animalIndex 生肖list下标
         * @param tab 默认选中tab
         * @param year 选中的年份数据
         * @param month 选中的月份数据
         */
        fun newInstance(animalIndex: Int = 0, tab: Int, year: Int = -1, month: Int = -1): ShengXiaoMainFragment {
            // Packs the four values under the keys that initView reads back; year and month
            // default to -1 for none.
            val fragment = ShengXiaoMainFragment()
            val bundle = Bundle()
            bundle.putInt("INDEX", animalIndex)
            bundle.putInt("TYPE", tab)
            bundle.putInt("EXTRA1", year)
            bundle.putInt("EXTRA2", month)
            fragment.arguments = bundle
            return fragment
        }
    }
}
