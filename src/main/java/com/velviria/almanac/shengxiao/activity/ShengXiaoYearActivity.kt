/*
 * Shows a zodiac animal's fortune for one birth year, with a tab for each of three calendar years.
 * startUI puts the animal index and birth year into the intent, and initViews reads them to fill
 * the title, description and icon, then builds the year tabs. Selecting a tab sets currentYear
 * from viewModel.quatatorYears. For a non-VIP user whose year is not unlocked, the selection is
 * moved back and a VIP dialog is shown. Otherwise loadData asks tabViewModel for that year's data,
 * which the list bound in initBinding displays.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.binder.DayFenXiBinder
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityYearBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoMainTabItemBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import com.velviria.almanac.util.res.ResourceUtils
import app.analytics2.EventTracker
import app.zodiac.QuataTorItemBinder2
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter

class ShengXiaoYearActivity : BindingBaseUI<ShengxiaoActivityYearBinding>() {
    companion object {
        /**
         * 启动生肖-年运势分析界面
         *
         * @param context Context
         * @param animalIndex int 生肖序号
         * @param animalYear int 哪一年出生的
         */
        fun startUI(context: Context, animalIndex: Int = 0, animalYear: Int) {
            val intent = Intent(context, ShengXiaoYearActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These keys must match the ones read in initViews.
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("Data", animalYear)
            context.startActivity(intent)
        }
    }

    private var currentAnimalIndex = 0//传入的生肖id
    private var currentAnimalYear = 0//传入的出生年份
    /**
     * Starts as the calendar year, then becomes the year of the selected tab, which loadData
     * sends.
     */
    private var currentYear = 0

    private val viewModel: ShengXiaoMainVm by viewModels()
    private val tabViewModel: ShengXiaoTabVm by viewModels()
    /**
     * Tab position that indexes quatatorYears; -1 means no tab has been selected yet.
     */
    private var currentSelect: Int = -1

    override fun initViews() {
        // Missing extras fall back to 0, the first animal.
        currentAnimalIndex = intent.getIntExtra("INDEX", 0)
        currentAnimalYear = intent.getIntExtra("Data", 0)
        currentYear = Calendar.getInstance()[Calendar.YEAR]

        EventTracker.onEvent(this, "v565_zodiac_specificYear_main")
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null

        // The same index picks the name, the drawable named shengxiao_icon_N and the entry in
        // shengxiaoList, so it must be valid for all three.
        val animalName = ToastUtils.getStringArray(R.array.shengxiao_animals)[currentAnimalIndex]
        viewBinding.titleBar.setBarTitle("${currentAnimalYear}${animalName}${getString(R.string.shengxiao_year_fenxi)}")
        viewBinding.tvDesc.text = "${currentAnimalYear}年出生的${animalName}"
        viewBinding.ivIcon.setImageResource(
            ResourceUtils.getDrawableId(
                this,
                "shengxiao_icon_$currentAnimalIndex"
            )
        )

        // Runs each time shengxiaoList emits; the getShengXiaoList call below triggers the load.
        viewModel.shengxiaoList.observe(this) {
            viewBinding.tvTag.text = it[currentAnimalIndex].name.toString()
        }

        viewModel.getShengXiaoList(this)

        viewBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        viewBinding.tabLayout.setTabIndicatorFullWidth(true)
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val previousSelect = currentSelect
                // A null tab keeps the earlier position.
                currentSelect = tab?.position ?: currentSelect
                // Maps position to year; for example, with Y = 2024, position 0 gives 2023.
                currentYear = viewModel.quatatorYears[currentSelect]
                // VIP users skip the unlock check entirely.
                if (!PayManager.isVip() && !viewModel.isUnlockYear(currentYear)) {
                    // 恢复原来选中的
                    viewModel.showVipDialog(this@ShengXiaoYearActivity, 1)
                    // Moves the selection back to the previously selected tab (or one tab to the
                    // left when there is none) and returns before loadData, so the locked year's
                    // data is not requested.
                    viewBinding.tabLayout.getTabAt(
                        if (previousSelect != currentSelect) previousSelect else currentSelect - 1
                    )?.select()
                    return
                }
                loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Must be set before the tabs below are added, because adding a selected tab fires
        // onTabSelected, which reads quatatorYears. It holds the previous, current and next year,
        // e.g. Y-1, Y, Y+1.
        viewModel.quatatorYears = arrayOf(currentYear - 1, currentYear, currentYear + 1)
        var index = 0
        viewModel.quatatorYears.forEach {
            val tab = viewBinding.tabLayout.newTab()
            val tabBinding = ShengxiaoMainTabItemBinding.inflate(this.layoutInflater)
            tabBinding.tabText = it.toString()
            tabBinding.lifecycleOwner = this
            tab.customView = tabBinding.root
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
            // Example with Y = 2024: a 2024 birth preselects the 2025 tab, and only that tab is
            // clickable. A 2023 birth preselects 2024, and the 2024 and 2025 tabs are clickable.
            // Any other birth year preselects the tab whose year equals Y, and all tabs stay
            // clickable.
            if (currentAnimalYear == currentYear) {
                currentSelect = 2
                tab.view.isClickable = (2 == index)
            } else if (currentAnimalYear == currentYear - 1) {
                currentSelect = 1
                tab.view.isClickable = (1 <= index)
            } else if (currentYear == it) {
                currentSelect = index
            }
            // Because currentSelect is set before this call in every branch, only the tab whose
            // index matches it is added as selected.
            viewBinding.tabLayout.addTab(tab, (currentSelect == index))
            index += 1
        }

        // Retry reloads whichever year is in currentYear.
        viewBinding.statusView.setOnRetryClickListener { loadData() }
        // Adds 16dp of spacing between the list items.
        viewBinding.rvQuataTor.addItemDecoration(LinearDecoration().setSizeDp(16f))
    }

    /**
     * Sends the animal index, the selected year and the birth year; the constant arguments stay
     * the same for every year.
     */
    private fun loadData() {
        tabViewModel.loadShengXiaoData(
            5, currentAnimalIndex,
            arrayOf(5), currentYear, currentAnimalYear
        )
    }

    /**
     * Each item class is registered with its own binder, so one list can hold both FortuneItem and
     * DayItem rows; the layout reads vm and adapter from the binding.
     */
    override fun initBinding(binding: ShengxiaoActivityYearBinding) {
        binding.vm = tabViewModel
        val adapter = RAdapter()
        adapter.register(QuataTorItemBinder2.FortuneItem::class.java, QuataTorItemBinder2())
        adapter.register(DayFenXiBinder.DayItem::class.java, DayFenXiBinder())
        binding.adapter = adapter
    }
}
