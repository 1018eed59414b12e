/*
 * Shows zodiac content for one lunar month, picked from a row of month tabs where tab position p
 * stands for lunar month p+1. Selecting a tab updates currentMonth and currentSelect and reloads
 * the list through the tab view model. It also posts the month's solar and lunar date span to the
 * activity-scoped view model. The starting month comes from the "TYPE" argument, or from today's
 * lunar month when there is none. Users who are not VIP are held to months up to one past the
 * current one, and any change of the selected zodiac triggers a reload.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import almanac.shengxiao.ShengXiaoDate
import app.analytics2.EventTracker
import app.zodiac.PairRankAdapter
import app.zodiac.QuataTorItemBinder2
import app.zodiac.ZodiacXingGeAdapter
import com.google.android.material.tabs.TabLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.binder.DayFenXiBinder
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMonthBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ChineseNumberUtils
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.numerology.NumerologyDateUtils
import oms.mmc.util.DateFormatUtils

class ShengXiaoMonthFm : BaseBindingFragment<ShengxiaoFragmentMonthBinding>() {

    /**
     * Month labels, turned into one tab each in this order, so position p shows lunar month p+1.
     */
    private val LUNAR_MONTHS = ResourceUtils.getStringArray(R.array.almanac_months_lunar)

    internal val viewModel: ShengXiaoMainVm by activityViewModels()
    private val tabViewModel by viewModels<ShengXiaoTabVm>()
    private val pageConfig by lazy {
        getDefaultPageConfig()
    }

    companion object {
        /**
         * The starting lunar month is stored under "TYPE", and initBinding reads it back into
         * currentMonth.
         */
        fun newInstance(month: Int): ShengXiaoMonthFm {
            return ShengXiaoMonthFm().apply {
                arguments = Bundle().apply {
                    putInt("TYPE", month)
                }
            }
        }
    }

    /**
     * currentMonth is the 1-based lunar month being shown, or -1 until set; currentSelect is its
     * 0-based tab index, one below it.
     */
    var currentMonth = -1
    var currentSelect = -1

    /**
     * Builds the solar date span and the lunar year-month label for currentMonth in the current
     * lunar year, then publishes them together as one ShengXiaoDate.
     */
    internal fun getLunarDate() {
        val fullData = AlmanacDataProvider.getFullData(requireContext(), Calendar.getInstance())
        val lunarYearS = ChineseNumberUtils.splitNumToCN(fullData.lunarYear)

        val lunarMonthString = Lunar.getLunarMonthString(currentMonth)

        val lunarLeapMonth = NumerologyDateUtils.getLunarLeapMonth(fullData.lunarYear)
        val firstSolarCalendar = NumerologyDateUtils.lundarToSolar(fullData.lunarYear, currentMonth, 1)
        // When currentMonth is this year's leap month, the leap month's days are added to the
        // regular month's, so the span covers both.
        val lastDay = if (lunarLeapMonth == currentMonth) {
            NumerologyDateUtils.getLunarLeapDays(fullData.lunarYear) + NumerologyDateUtils.getLunarMonthDays(
                fullData.lunarYear,
                currentMonth
            )
        } else {
            NumerologyDateUtils.getLunarMonthDays(fullData.lunarYear, currentMonth)
        }

        // Starts from the first solar day and moves forward lastDay - 1 days; for example, a
        // 30-day month starting on 01月10日 ends on 02月08日.
        val lastSolarCalendar = Calendar.getInstance().apply {
            timeInMillis = firstSolarCalendar.timeInMillis
            add(Calendar.DATE, lastDay - 1)
        }
        val solarData = "${DateFormatUtils.getFormatDateString(firstSolarCalendar.timeInMillis, "MM月dd日")} 至 ${
            DateFormatUtils.getFormatDateString(
                lastSolarCalendar.timeInMillis,
                "MM月dd日"
            )
        }"


        val lunarData = lunarYearS + "年 " + lunarMonthString
        val currentSelectMonth = ShengXiaoDate(solarData, lunarData)
        viewModel.currentSelectMonth.value = currentSelectMonth
    }

    /**
     * Loads the page for the selected zodiac index (0 when none is set), this lunar year and
     * currentMonth; retry, tab changes and zodiac changes all come through here.
     */
    internal fun loadData() {
        val fullData = AlmanacDataProvider.getFullData(requireContext(), Calendar.getInstance())
        tabViewModel.loadShengXiaoData(
            3,
            viewModel.currentShengXiao.value?.index ?: 0, arrayOf(
                3, 6, 13
            ), fullData.lunarYear, null, currentMonth
        )
    }

    override fun initViews() {
        viewBinding.statusView.setOnRetryClickListener {
            loadData()
        }

        val fullData = AlmanacDataProvider.getFullData(
            requireContext(), Calendar.getInstance()
        )

        val lunarMonth = fullData.lunarMonth

        // -1 means no month came from the arguments, so the page opens on today's lunar month.
        if (currentMonth == -1) {
            currentMonth = lunarMonth
        }
        currentSelect = currentMonth - 1


        LUNAR_MONTHS.forEach {
            val newTab = viewBinding.tabLayout.newTab().setText(it)
            newTab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                newTab.view.tooltipText = null
            }
            viewBinding.tabLayout.addTab(newTab)
        }

        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(16f))

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        // The starting tab is selected after 500 ms, before the listener is attached, so that
        // selection runs neither loadData nor getLunarDate; its data comes from the zodiac
        // observer and onResume.
        viewBinding.tabLayout.postDelayed({
            viewBinding.tabLayout.getTabAt(currentSelect)?.select()

            viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    currentMonth = (tab?.position ?: 0) + 1
                    // lunarMonth is captured at setup: with lunarMonth 5, tab 5 (month 6) is
                    // allowed, but tab 6 (month 7) opens the VIP dialog for a user who is not VIP.
                    if (currentMonth > lunarMonth + 1 && !PayManager.isVip()) {
                        viewModel.showVipDialog(requireActivity(), 0)
                        // 点击弹框
                        if (currentSelect > lunarMonth)
                            // Jumps back to the last allowed tab, or to the previous one, and that
                            // selection runs onTabSelected again with an allowed month.
                            viewBinding.tabLayout.getTabAt(lunarMonth)?.select()
                        else
                            viewBinding.tabLayout.getTabAt(currentSelect)?.select()
                        return
                    }
                    // currentSelect changes only after the VIP check passes, so a blocked tap
                    // leaves it on the last allowed tab.
                    currentSelect = tab?.position ?: 0
                    loadData()
                    getLunarDate()
                    EventTracker.onEvent(activity, "v565_zodiac_month_monthTab_click", currentMonth.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            })
        }, 500)
        // If currentShengXiao already holds a value, LiveData delivers it when the view starts,
        // which loads the first page.
        viewModel.currentShengXiao.observe(viewLifecycleOwner) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // Republishes the date span on each resume, so the shared value follows this
            // fragment's month.
            getLunarDate()
            EventTracker.onEvent(activity, "v565_zodiac_month_main")
        }
    }

    override fun initBinding(binding: ShengxiaoFragmentMonthBinding) {
        arguments?.let {
            // Takes the month from the "TYPE" argument, or -1 when the key is absent.
            currentMonth = it.getInt("TYPE", -1)
        }
        binding.vm = tabViewModel
        // A single adapter handles four item types, each registered with its own binder before it
        // is handed to the layout binding.
        val adapter = createBlockAdapter(requireActivity(), RAdapter(), pageConfig)
        adapter.apply {
            register(QuataTorItemBinder2.FortuneItem::class.java, QuataTorItemBinder2())
            register(DayFenXiBinder.DayItem::class.java, DayFenXiBinder())
            register(ZodiacXingGeAdapter.XingGeItem::class.java, ZodiacXingGeAdapter(3))
            register(PairRankAdapter.PairRankItem::class.java, PairRankAdapter(3))
        }
        binding.adapter = adapter
    }
}
