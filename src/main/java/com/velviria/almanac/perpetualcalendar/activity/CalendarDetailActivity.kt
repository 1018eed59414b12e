/*
 * Shows a detailed calendar screen for one date, starting from a timestamp and a tab index passed
 * in the launching intent. Five tab fragments are built for that time and placed on a tab pager,
 * and a week pager shows data loaded through the view model. Every date change goes through the
 * view model's dateObserver: the date picker, the today button and week-day taps all set it. Its
 * observer then recomputes the almanac data, the date label and the visibility of the today and
 * VIP views. Week data arrives through weekData; the first arrival also fills the tabs and selects
 * the requested one.
 */
package com.velviria.almanac.perpetualcalendar.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.adapter.WeekPagerAdapter
import com.velviria.almanac.perpetualcalendar.databinding.CalendarActivityDetailBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarTabItemBinding
import com.velviria.almanac.perpetualcalendar.fragment.FeiXingTabFragment
import com.velviria.almanac.perpetualcalendar.fragment.TongShengTabFragment
import com.velviria.almanac.perpetualcalendar.fragment.TotalTabFragment
import com.velviria.almanac.perpetualcalendar.fragment.WuTuTabFragment
import com.velviria.almanac.perpetualcalendar.fragment.XingXiuTabFragment
import com.velviria.almanac.perpetualcalendar.vm.CalendarDetailViewModel
import almanac.calendar.DateUtils
import almanac.router.ModuleRouter
import app.analytics2.EventTracker
import java.util.Calendar

class CalendarDetailActivity : BindingBaseUI<CalendarActivityDetailBinding>() {

    /**
     * viewModels returns a Lazy, so each .value read goes to the same view model, which is created
     * on first access.
     */
    private val detailViewModel = viewModels<CalendarDetailViewModel>()
    private var totalFragment: TotalTabFragment? = null
    private var feiXingFragment: FeiXingTabFragment? = null
    private var wuTuFragment: WuTuTabFragment? = null
    private var xingXiuFragment: XingXiuTabFragment? = null
    private var tongShengFragment: TongShengTabFragment? = null
    /**
     * Stays true until the first weekData emission; it gates tab filling and the VIP-unlock
     * refresh.
     */
    private var isFirst = true

    override fun initViews() {
        // Falls back to the current time when the intent or the extra is missing.
        val time = intent?.getLongExtra(DATA, System.currentTimeMillis()) ?: System.currentTimeMillis()
        // Index of the tab selected after the first week data load; the default 0 selects the
        // first tab.
        val type = intent.getIntExtra(TYPE, 0)

        EventTracker.onEvent(this, "V239_wnl_professional_show", "专业万年历_展示")
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = time
        // Used only for the first week pager load, where it is asserted non-null.
        val almanacData = AlmanacDataProvider.getFullData(this, calendar)


        viewBinding.titleBar.setLeftIconClick { finish() }
        // Set before the observer further down is registered; LiveData sends the latest value to
        // an observer once it becomes active, so that observer still receives this date.
        detailViewModel.value.dateObserver.value = calendar
        viewBinding.clBottom.setMultipleClick {
            ModuleRouter.openVipIntroPage(this)
        }
        // Fragments are created up front so that onCreateFragment hands back these same instances;
        // all of them get the launch time.
        totalFragment = TotalTabFragment.newInstance(time)
        feiXingFragment = FeiXingTabFragment.newInstance(time)
        wuTuFragment = WuTuTabFragment.newInstance(time)
        xingXiuFragment = XingXiuTabFragment.newInstance(time)
        tongShengFragment = TongShengTabFragment.newInstance(time)
        val tabs = resources.getStringArray(R.array.alc_calendar_lunar_tabs).toMutableList()
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        (viewBinding.viewPager.children.firstOrNull { it is RecyclerView } as? RecyclerView)?.let { view ->
            view.overScrollMode = ViewPager2.OVER_SCROLL_NEVER
            // Keeps up to five offscreen tab pages cached instead of rebuilding them on swipe.
            view.setItemViewCacheSize(5)
        }

        val adapter: BaseFragmentPagerAdapter<String> = viewBinding.tabLayout
            .attachToFragmentPager(viewBinding.viewPager,adjustMode = false,callback = object : TabCallback<String> {
                override fun onCreateFragment(tab: String, pos: Int): Fragment {
                    // Positions 0 to 4 map to the five fragments; any other position reuses
                    // totalFragment.
                    return when(pos){
                        0 ->{
                            totalFragment!!
                        }
                        1 ->{
                            feiXingFragment!!
                        }
                        2 ->{
                            wuTuFragment!!
                        }
                        3 ->{
                            xingXiuFragment!!
                        }
                        4 ->{
                            tongShengFragment!!
                        }else ->{
                            totalFragment!!
                        }
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, pos: Int) {
                    val tabItemBinding = CalendarTabItemBinding.inflate(layoutInflater)
                    // Assumes the string array has an entry for every tab position.
                    tabItemBinding.tvTab.text = tabs[pos]
                    tab.customView = tabItemBinding.root
                }
            })

        // Shows the loading dialog and requests week data; the weekData observer below dismisses
        // it.
        initWeekPager(almanacData!!)

        detailViewModel.value.weekData.observe(this, Observer {
            dismissLoadingDialog()
            pagerAdapter.resetNotify(it)
            // Posting waits until the pager has processed the reset data, so setCurrentItem
            // applies to the new pages.
            viewBinding.weekPager.post {
                viewBinding.weekPager.setCurrentItem(detailViewModel.value.currentWeek, false)
                pagerAdapter.currentSelectDate = detailViewModel.value.dateObserver.value
            }
            // Tab pages are filled and the requested tab selected only on the first load
            if (isFirst) {
                isFirst = false
                adapter.resetData(tabs)
                viewBinding.viewPager.setCurrentItem(type, false)
            }
        })

        viewBinding.tvDate.setMultipleClick {
            val date = detailViewModel.value.dateObserver.value ?: java.util.Calendar.getInstance()
            // The picker callback sets the date, which triggers the dateObserver observer, and
            // requests week data for the new date.
            detailViewModel.value.showDatePickerDialog(this, date, viewBinding.root) {
                detailViewModel.value.dateObserver.value = it
                val data = AlmanacDataProvider.getFullData(this, it)
                detailViewModel.value.getWeekData(this, data)
            }
        }

        detailViewModel.value.dateObserver.observe(this, Observer {
            val data = AlmanacDataProvider.getFullData(this, it)
            detailViewModel.value.currentAlmanac.value = data
            pagerAdapter.currentSelectDate = it
            viewBinding.tvDate.text = it!!.format("yyyy年MM月dd日")
            viewBinding.ivToday.isVisible = !DateUtils.isSameDay(it)
            // The VIP bar shows only for non-VIP users viewing a day other than today; for a VIP
            // user, or on today, it is hidden.
            viewBinding.clBottom.isVisible = !(PayManager.isVip || DateUtils.isSameDay(it))
        })

        viewBinding.ivToday.run {
            // Initial visibility, taken from the date set earlier in initViews.
            isVisible = !DateUtils.isSameDay(detailViewModel.value.dateObserver.value)
        }
        viewBinding.ivToday.setMultipleClick {
            val calendar = java.util.Calendar.getInstance()
            detailViewModel.value.dateObserver.value = calendar
            val data = AlmanacDataProvider.getFullData(this, calendar)
            detailViewModel.value.getWeekData(this, data)
        }
        // distinctUntilChanged drops repeated values of the same flag, and !isFirst skips unlocks
        // that happen before the first week data arrives. The refresh relies on currentAlmanac
        // having been set by the date observer.
        PayManager.VIP_UNLOCK.distinctUntilChanged().observe(this, Observer {
            if (it && !isFirst) {
                val value = detailViewModel.value.currentAlmanac.value!!
                initWeekPager(value)
                val value1 = detailViewModel.value.currentAlmanac.value!!
                setData(value1)
                viewBinding.clBottom.isVisible = false
            }
        })
    }

    /**
     * Refreshes the week header items, re-attaches the adapter and requests data again; the result
     * comes back through the weekData observer.
     */
    private fun initWeekPager(almanacData: AlmanacData) {
        viewBinding.weekLayout.update(detailViewModel.value.getWeekItems(this))
        viewBinding.weekPager.setAdapter(pagerAdapter)
        showLoadingDialog()
        detailViewModel.value.getWeekData(this, almanacData)
    }

    /**
     * Property initializers run at construction, so this adapter exists before initViews uses it.
     * Tapping a day sets the date, so the label and views update, and then calls setData.
     */
    private val pagerAdapter: WeekPagerAdapter = WeekPagerAdapter {
        detailViewModel.value.dateObserver.value = it.solar
        setData(it)
    }

    /**
     * Moves the week pager's selection highlight to the given day and publishes that day as the
     * current almanac.
     */
    private fun setData(it: AlmanacData) {
        pagerAdapter.currentSelectDate = it.solar
        detailViewModel.value.currentAlmanac.value = it
    }

    companion object {
        /**
         * Both start and initViews read the extras through these constants, so their keys always
         * match.
         */
        private const val DATA = "DATE"
        private const val TYPE = "TYPE"

        @JvmStatic
        fun start(
            context: Context?,
            type: Int = 0,
            time: Long = System.currentTimeMillis()
        ) {
            val intent = Intent(context, CalendarDetailActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(DATA, time)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // When context is null, no activity is started.
            context?.startActivity(intent)
        }
    }
}
