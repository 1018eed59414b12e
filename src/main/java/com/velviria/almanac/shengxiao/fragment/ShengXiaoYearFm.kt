/*
 * Shows yearly zodiac fortune under three year tabs: last year, this year and next year. initViews
 * builds the tabs and preselects one. Each tab selection sets currentYear and then calls loadData,
 * which asks the tab view model for that year's data, and getLunarDate, which publishes the year's
 * labels to the activity-scoped view model. A non-VIP user who picks a locked year gets the VIP
 * dialog, and the selection is switched back. The preselected year comes from the "TYPE" argument,
 * which initBinding reads into initYear.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics2.EventTracker
import app.zodiac.YearsBinder
import app.zodiac.QuataTorItemBinder2
import com.google.android.material.tabs.TabLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.binder.DayFenXiBinder
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentYearBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import com.velviria.almanac.utils.ChineseNumberUtils
import almanac.shengxiao.ShengXiaoDate
import oms.mmc.fast.multitype.RAdapter
import java.util.Calendar

/**
 * 生肖年运势
 */
class ShengXiaoYearFm : BaseBindingFragment<ShengxiaoFragmentYearBinding>() {

    private val viewModel by activityViewModels<ShengXiaoMainVm>()
    private val tabViewModel by viewModels<ShengXiaoTabVm>()
    /**
     * Year shown and loaded; it stays -1 until initViews sets it to the calendar year.
     */
    private var currentYear = -1
    /**
     * Year passed through newInstance, or -1 when there is none.
     */
    private var initYear = -1
    /**
     * Index of the selected tab in viewModel.quatatorYears.
     */
    private var currentSelect = -1
    private val pageConfig by lazy { getDefaultPageConfig() }

    /**
     * Publishes the Chinese-numeral year and its cyclical and animal label for currentYear to the
     * shared view model.
     */
    private fun getLunarDate() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, currentYear)
        // April 1 falls after Chinese New Year, so the cyclical year read for this date belongs to
        // currentYear.
        calendar.set(Calendar.MONTH, Calendar.APRIL)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val almanacData = AlmanacDataProvider.getFullData(requireContext(), calendar)
        val animals = ToastUtils.getStringArray(R.array.shengxiao_animals)
        val animal = animals[Lunar.getAnimalIndex(currentYear)]
        val current = ChineseNumberUtils.splitNumToCN(currentYear) + "年"
        val cyclic = almanacData.cyclicalYearStr
        // Drops any "#" from the cyclical string, then appends the animal name in full-width
        // parentheses.
        val yearStr = cyclic.replace("#", "") + "年（" + animal + "年）"
        viewModel.currentSelectYear.value = ShengXiaoDate(current, yearStr)
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // If no zodiac is selected, index 0 is used.
        val shengXiao = viewModel.currentShengXiao.value as PickerItem?
        tabViewModel.loadShengXiaoData(
            4,
            shengXiao?.index ?: 0,
            arrayOf(4, 6),
            currentYear
        )
    }

    override fun initViews() {
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        viewBinding.statusView.setOnRetryClickListener(View.OnClickListener { loadData() })
        viewBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        viewBinding.tabLayout.setTabIndicatorFullWidth(true)
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        // Registered before the tabs are added, so adding the preselected tab fires onTabSelected
        // and starts the first load.
        viewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val previousSelect = currentSelect
                currentSelect = tab?.position ?: currentSelect
                currentYear = viewModel.quatatorYears[currentSelect]
                // 非VIP用户且当前选择的年份未解锁，弹出VIP对话框
                if (!PayManager.isVip() && !viewModel.isUnlockYear(currentYear)) {
                    viewModel.showVipDialog(requireActivity(), 1)
                    // 切回前一个年份标签
                    viewBinding.tabLayout.getTabAt(if (previousSelect != currentSelect) previousSelect else currentSelect - 1)?.select()
                    return
                }
                loadData()
                getLunarDate()
                EventTracker.onEvent(
                    activity,
                    "v565_zodiac_year_yearTab_click",
                    currentYear.toString()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // TAB，各自年份
        viewModel.quatatorYears = arrayOf(currentYear - 1, currentYear, currentYear + 1)
        // A tab matches initYear or the current currentYear, and any match moves currentYear.
        // Example with calendar year 2025: initYear 2024 matches at index 0, currentYear becomes
        // 2024, and 2025 then no longer matches. With initYear 2026, index 1 matches first, then
        // index 2, and index 2 stays selected.
        viewModel.quatatorYears.forEachIndexed { index, year ->
            if (initYear == year || currentYear == year) {
                currentSelect = index
                currentYear = viewModel.quatatorYears[currentSelect]
            }
            viewBinding.tabLayout.addTab(
                viewBinding.tabLayout.newTab().also { tab ->
                    tab.text = year.toString()
                    // Turns off long-press and, on API 26 and above, the tab tooltip.
                    tab.view.isLongClickable = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tab.view.tooltipText = null
                    }
                },
                currentSelect == index
            )
        }
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(16f))

        //选择生肖后刷新数据
        viewModel.currentShengXiao.observe(viewLifecycleOwner) {
            loadData()
        }

    }


    override fun onResume() {
        super.onResume()
        // getLunarDate needs an attached context. The year label is published again on each resume
        // because it lives in the activity-scoped view model.
        if (isAdded) {
            getLunarDate()
            EventTracker.onEvent(activity, "v565_zodiac_year_main")
        }
    }

    override fun initBinding(binding: ShengxiaoFragmentYearBinding) {
        arguments?.let{
            // Falls back to -1 when no year was passed.
            initYear = it.getInt("TYPE", -1)
        }
        binding.vm = tabViewModel
        // Registers one binder for each item type the tab view model's list can hold.
        binding.adapter = createBlockAdapter(requireActivity(), RAdapter(), pageConfig).also {
            it.register(QuataTorItemBinder2.FortuneItem::class.java, QuataTorItemBinder2())
            it.register(DayFenXiBinder.DayItem::class.java, DayFenXiBinder())
            it.register(YearsBinder.YearItem::class.java, YearsBinder())
        }
    }

    companion object {
        /**
         * Stores the year under "TYPE", which initBinding reads back.
         */
        fun newInstance(year: Int) = ShengXiaoYearFm().apply {
            arguments = Bundle().also {
                it.putInt("TYPE", year)
            }
        }
    }
}
