/*
 * Builds the fate main screen: a horizontal strip of archive records that loads more pages as it
 * scrolls, a grid of extra functions, four period tabs (day, week, month, year) in a pager, and a
 * VIP expiry banner. initViews wires everything together and must run before any of it works.
 * setUserInfo starts the record load, and each archivesList emission refreshes the strip and
 * reselects the current archive. Tab switches are broadcast as FateTabChangeEvent.
 * UpdateArchivesEvent and LoginEvent reload the records from the start, and the EventBus
 * registration made in initViews is released in onDestroy.
 */
package com.velviria.almanac.fate.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.provider.ModuleProviders
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.bean.event.LoginEvent
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.event.UpdateArchivesEvent
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.adapter.MoreQuataTorAdapter
import com.velviria.almanac.fate.adapter.UserPickAdapter
import com.velviria.almanac.fate.databinding.QuatatorFragmentMainTabBinding
import com.velviria.almanac.fate.event.FateTabChangeEvent
import com.velviria.almanac.fate.fragment.fate.DayTabFragment
import com.velviria.almanac.fate.fragment.fate.MonthTabFragment
import com.velviria.almanac.fate.fragment.fate.WeekTabFragment
import com.velviria.almanac.fate.fragment.fate.YearTabFragment
import com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import de.greenrobot.event.EventBus

class BaziQuataTorFragment : BaseBindingFragment<QuatatorFragmentMainTabBinding>() {
    /**
     * Only read to pick the pager's first page. Nothing here changes it, so the pager opens on
     * index 0, the day tab.
     */
    private var currentTab = 0 //当前的tab
    private val tabs = ArrayList<String>()
    private val viewModel: BaziQuataTorViewModel by viewModels()
    /**
     * Stops repeated load-more requests while scroll callbacks keep arriving at the strip's end.
     * It is set before loadRecordList(false, true) and cleared on the next archivesList emission.
     */
    private var isLoadingUser = false //标识正在加载用户信息
    private val launcher: FragmentLauncher by lazy {
        FragmentLauncher(this)
    }

    /**
     * Picking a record in the strip hands it to RecordManager.onPickerRecord.
     */
    private val userAdapter: UserPickAdapter by lazy {
        UserPickAdapter(launcher) {
            RecordManager.onPickerRecord(it)
        }
    }


    companion object {
        fun newInstance(): BaziQuataTorFragment = BaziQuataTorFragment()
    }

    init {
        //注册生命周期
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property creates the launcher during onCreate rather than on
                // first use. The other callbacks only call super.
                launcher
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

        })
    }

    private fun initFunction() {
        val adapter = MoreQuataTorAdapter {
            // Each clicked item is passed to openCalravioTab together with the fixed value 1.
            ModuleProviders.getInstance().fateProvide.openCalravioTab(activity, 1, it)
        }
        viewBinding.blockTop.rvFunction.adapter = adapter
        viewBinding.blockTop.rvFunction.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        adapter.resetNotify(viewModel.getMoreItem(requireActivity()))
    }

    /**
     * 设置用户信息
     */
    private fun setUserInfo() {
        viewBinding.blockTop.rvUser.adapter = userAdapter
        viewBinding.blockTop.rvUser.addItemDecoration(LinearDecoration().setSizeDp(10f)
            .setBorderLeft(10f)
            .footerLine(true))
        // Called with true here and in both event handlers, and with (false, true) for load-more
        // at the strip's end.
        viewModel.loadRecordList(true)
        viewModel.archivesList.observe(viewLifecycleOwner, Observer {
            isLoadingUser = false
            userAdapter.resetNotify(it)
            // Scans from the last item for the entry whose id matches the current archive. With 5
            // records and a match at index 2, currentSelect becomes 2. With no match,
            // currentSelect keeps its old value. The loop indexes the emitted list by the
            // adapter's count, so both must have the same size after resetNotify.
            for (index in userAdapter.itemCount - 1 downTo 0) {
                if (it[index].id == RecordManager.currentArchives.value?.id) {
                    userAdapter.currentSelect = index
                    break
                }
            }
        })
        viewBinding.blockTop.rvUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A false result for direction 1 means the strip cannot scroll further right, so
                // it has reached its end.
                val canScrollHorizontally = recyclerView.canScrollHorizontally(1)
                if (!canScrollHorizontally && !isLoadingUser) {
                    isLoadingUser = true
                    viewModel.loadRecordList(false, true)
                }
            }
        })
    }

    override fun initViews() {
        // The check keeps initViews from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        setUserInfo()
        initFunction()
        RecordManager.currentArchives.observe(this, Observer {
            // The !! operator means a null current archive throws here.
            userAdapter.setCurrentUser(it!!)
        })
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        // Together with the line above, this removes the tab press ripple.
        viewBinding.tabLayout.tabRippleColor = null
        tabs.clear()
        tabs.add(getString(R.string.fate_tab_day))
        tabs.add(getString(R.string.fate_tab_week))
        tabs.add(getString(R.string.fate_tab_month))
        tabs.add(getString(R.string.fate_tab_year))
        // Positions map to the order of the tabs list: 0 day, 1 week, 2 month, 3 year. Any other
        // position also yields the day tab, and each tab fragment is created with 1.
        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, false, callback = object : TabCallback<String> {
            override fun onCreateFragment(tabData: String, position: Int): Fragment {
                return when (position) {
                    1 -> {
                        WeekTabFragment.newInstance(1)
                    }
                    2 -> {
                        MonthTabFragment.newInstance(1)
                    }
                    3 -> {
                        YearTabFragment.newInstance(1)
                    }
                    else -> {
                        DayTabFragment.newInstance(1)
                    }
                }
            }

            override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                // Posts the tab position on every change, whatever the value of checked.
                EventBus.getDefault().post(FateTabChangeEvent(tab.position))
            }

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                // tabs must be filled before resetData, because this indexes it by position.
                tab.text = tabs[position]
            }
        }).resetData(tabs)
        //设置preload=5
        var rv: RecyclerView? = null
        // Takes the first RecyclerView among the pager's direct children. If one is found, it
        // keeps 5 item views cached and gets no overscroll effect. If none is found, nothing
        // changes.
        for (index in 0 until viewBinding.viewPager.childCount) {
            val view = viewBinding.viewPager.getChildAt(index)
            if (view is RecyclerView) {
                rv = view
                break
            }
        }
        rv?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            setItemViewCacheSize(5)
        }
        viewBinding.viewPager.currentItem = currentTab
        // On first display the banner appears only for VIP users.
        viewBinding.blockTop.llLimitTime.visibility = if (PayManager.isBaZiVip()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // expiredAt is in seconds, so it is multiplied by 1000 before formatting: 1,700,000,000
        // becomes 1,700,000,000,000 ms. A missing record formats time 0.
        viewBinding.blockTop.tvLimit.text = getString(R.string.fate_user_unlock_limit,
            DateFormatUtils.format(DateFormatUtils.timeInMillisToCalendar((PayManager.BAZI_RECORD.value?.expiredAt
                ?: 0) * 1000), "yyyy年MM月dd日HH時mm分"))
        // Every emission shows the banner. Non-VIP users get the unlock prompt and the open
        // button, while VIP users get the expiry time and the button is hidden.
        PayManager.BAZI_RECORD.observe(this, Observer {
            viewBinding.blockTop.llLimitTime.visibility = View.VISIBLE
            if (!PayManager.isBaZiVip()) {
                viewBinding.blockTop.tvLimit.text = getString(R.string.fate_user_unlock)
                viewBinding.blockTop.tvXuFei.text = getString(R.string.fate_open)
                viewBinding.blockTop.tvXuFei.visibility = View.VISIBLE
            } else {
                viewBinding.blockTop.tvLimit.text = getString(R.string.fate_user_unlock_limit,
                    DateFormatUtils.format(DateFormatUtils.timeInMillisToCalendar((PayManager.BAZI_RECORD.value?.expiredAt
                        ?: 0) * 1000), "yyyy年MM月dd日HH時mm分"))
                viewBinding.blockTop.tvXuFei.visibility = View.GONE
            }

        })
        viewBinding.blockTop.llLimitTime.setOnClickListener {
            BaziVIPActivity.start(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in initViews.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers onEventMainThread methods on the main thread. An archive update reloads
     * the list from the start.
     */
    fun onEventMainThread(event: UpdateArchivesEvent) {
        viewModel.loadRecordList(true)
    }

    /**
     * After a login, the record list is reloaded from the start in the same way.
     */
    fun onEventMainThread(event: LoginEvent) {
        viewModel.loadRecordList(true)
    }
}
