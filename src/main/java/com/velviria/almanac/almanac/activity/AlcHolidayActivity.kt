/*
 * Shows holiday data as one tab and one page per list entry, opening on a tab index given by the
 * launcher. startUI stores that index in the INDEX extra. initViews asks HolidayViewModel to load
 * and observes holidayList, and each emission goes through bindData, which rebuilds all tabs and
 * fragments from the list. The initialTabApplied field makes the INDEX tab get selected only on
 * the first non-empty emission, so later refreshes keep the current tab.
 */
package com.velviria.almanac.almanac.activity

import app.analytics2.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.almanac.bean.HolidayImage
import com.velviria.almanac.almanac.databinding.AlcActivityHolidayBinding
import com.velviria.almanac.almanac.databinding.AlcLayoutTabItemBinding
import com.velviria.almanac.almanac.fragment.AlcHolidayFragment
import com.velviria.almanac.almanac.presenter.HolidayViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager

class AlcHolidayActivity : BindingBaseUI<AlcActivityHolidayBinding>() {

    companion object {
        @JvmStatic
        fun startUI(context: Context, type: Int) {
            // Without an Activity context there is no task to launch into, so
            // FLAG_ACTIVITY_NEW_TASK is added; callers passing an Activity get a normal launch.
            Intent(context, AlcHolidayActivity::class.java).also {
                it.putExtra("INDEX", type)
                if (context !is Activity) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(it)
            }
        }
    }

    override fun initBinding(binding: AlcActivityHolidayBinding) {
    }

    private val viewModel: HolidayViewModel by viewModels()

    /**
     * Set to true the first time bindData has pages to select; nothing sets it back.
     */
    private var initialTabApplied = false

    override fun initViews() {
        val index = intent.getIntExtra("INDEX", 0)
        EventTracker.onEvent(this, "V200_continuous_vacation_show")
        viewBinding.vTabBar.setTabRippleColorResource(android.R.color.transparent)
        // Together these two calls remove the tab press ripple.
        viewBinding.vTabBar.setTabRippleColor(null)
        viewBinding.vVp2Content.currentItem = index
        viewBinding.vVp2Content.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                EventTracker.onEvent(
                    this@AlcHolidayActivity,
                    "V200_continuous_vacation_tab",
                    position.toString()
                )
            }
        })

        viewModel.requestHoliday()
        // Every emission, including a repeated list, rebuilds the whole tab set in bindData.
        viewModel.holidayList.observe(this) {
            bindData(it!!)
        }
    }

    private fun bindData(holidayList: List<HolidayImage>) {
        if (holidayList.isNotEmpty()) {
            viewBinding.tvEmpty.visibility = View.GONE
            viewBinding.vTabBar.visibility = View.VISIBLE
            viewBinding.vVp2Content.visibility = View.VISIBLE
        } else {
            viewBinding.tvEmpty.visibility = View.VISIBLE
            viewBinding.vTabBar.visibility = View.GONE
            viewBinding.vVp2Content.visibility = View.GONE
        }
        // Both lists are filled in holidayList order, so pager position n matches entry n. An
        // empty list leaves both empty, with only tvEmpty visible.
        val fragmentList = mutableListOf<Fragment>()
        val tabTitle = mutableListOf<String>()
        holidayList.forEach {
            fragmentList.add(AlcHolidayFragment.newInstance(it))
            // The label falls back from year_alisa to year to an empty string.
            tabTitle.add(it.year_alisa ?: (it.year ?: ""))
        }
        val tabPager = viewBinding.vTabBar.attachToFragmentPager(
            viewBinding.vVp2Content,
            callback = object : TabCallback<String> {
                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabBinding = AlcLayoutTabItemBinding.inflate(
                        layoutInflater,
                        viewBinding.vTabBar,
                        false
                    )
                    tabBinding.tvTab.text = tabTitle[position]
                    tab.customView = tabBinding.root
                }

                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    // Returns the instance built above rather than a new one, so each page keeps
                    // the HolidayImage it was made with.
                    return fragmentList[position]
                }
            })
        tabPager.resetData(tabTitle)
        // ViewPager2 rejects an offscreen page limit of 0
        if (holidayList.isNotEmpty()) {
            // Keeps every page alive: with 4 entries the limit is 4, so swiping never recreates a
            // holiday fragment.
            viewBinding.vVp2Content.offscreenPageLimit = holidayList.size
            // The requested tab is applied once pages exist, so later emissions keep the user's tab.
            if (!initialTabApplied) {
                initialTabApplied = true
                viewBinding.vVp2Content.setCurrentItem(intent.getIntExtra("INDEX", 0), false)
            }
        }
    }
}
