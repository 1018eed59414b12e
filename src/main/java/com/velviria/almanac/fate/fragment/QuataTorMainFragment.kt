/*
 * Builds the fortune home screen: a horizontal strip of saved user records, a grid of extra
 * feature entries, a VIP expiry banner and a four-page day/week/month/year pager. The view model
 * supplies the record list and feature items, while RecordManager holds the selected record and
 * PayManager holds VIP state; LiveData observers push changes from both into the views. initViews
 * wires everything in order, registering on EventBus first so archive updates trigger a reload,
 * and onDestroy unregisters it. Scrolling the user strip to its right end requests the next page
 * of records.
 */
package com.velviria.almanac.fate.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.fate.R
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.event.UpdateArchivesEvent
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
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
import app.provider.ModuleProviders
import de.greenrobot.event.EventBus

/**
 * 运势主页面
 *
 */
class QuataTorMainFragment : BaseBindingFragment<QuatatorFragmentMainTabBinding>() {

    companion object {
        fun newInstance(): QuataTorMainFragment {
            return QuataTorMainFragment()
        }
    }

    /**
     * Tab labels in pager order; the index of each entry is also the page index used by
     * onCreateFragment and onTabCreate.
     */
    private val tabs = ArrayList<String>()

    private val viewModel: BaziQuataTorViewModel by viewModels()

    /**
     * Page selected when the pager is set up in initViews.
     */
    private var currentTab = 0

    /**
     * True while a next-page request for the user strip is outstanding; cleared when the record
     * list is emitted again.
     */
    private var isLoadingUser = false

    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }

    /**
     * Picking a user only tells RecordManager; the highlight updates later through the
     * currentArchives observer set up in initViews.
     */
    private val userAdapter: UserPickAdapter by lazy {
        UserPickAdapter(launcher) {
            // 切换用户
            RecordManager.onPickerRecord(it)
        }
    }

    /**
     * Reading the lazy launcher in onCreate forces FragmentLauncher to be built during onCreate
     * instead of on first use.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcher
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }
        })
    }

    private fun initFunction() {
        val adapter = MoreQuataTorAdapter {
            ModuleProviders.getInstance().fateProvide.openCalravioTab(activity, 1, it)
        }
        viewBinding.blockTop.rvFunction.adapter = adapter
        viewBinding.blockTop.rvFunction.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        // Feature items come from the view model for this activity; tapping one opens the matching
        // tab through the fate provider.
        adapter.resetNotify(viewModel.getMoreItem(requireActivity()))
    }

    private fun setUserInfo() {
        viewBinding.blockTop.rvUser.adapter = userAdapter
        viewBinding.blockTop.rvUser.addItemDecoration(
            LinearDecoration().setSizeDp(10f).setBorderLeft(10f).footerLine(true)
        )

        // Initial load; results arrive through the archivesList observer below.
        viewModel.loadRecordList(true)
        viewModel.archivesList.observe(viewLifecycleOwner) {
            isLoadingUser = false
            userAdapter.resetNotify(it)

            // Finds the list position of the current record, scanning from the end; for example,
            // with three records whose id 7 is at index 1, currentSelect becomes 1. If nothing
            // matches, currentSelect keeps its old value.
            for (index in userAdapter.itemCount - 1 downTo 0) {
                if (it[index].id == RecordManager.currentArchives.value?.id) {
                    userAdapter.currentSelect = index
                    break
                }
            }
        }

        viewBinding.blockTop.rvUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollHorizontally(1) is false once the strip reaches its right edge; the
                // flag stops every further scroll event from sending another request before the
                // list comes back.
                if (!recyclerView.canScrollHorizontally(1) && !isLoadingUser) {
                    isLoadingUser = true
                    viewModel.loadRecordList(false, true)
                }
            }
        })
    }

    override fun initViews() {
        // Registering is guarded so it runs at most once; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        setUserInfo()
        initFunction()

        // Keeps the strip's highlighted user in step with RecordManager, including picks made from
        // the adapter.
        RecordManager.currentArchives.observe(this, {
            userAdapter.setCurrentUser(it!!)
        })

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null

        tabs.clear()
        tabs.add(getString(R.string.fate_tab_day))
        tabs.add(getString(R.string.fate_tab_week))
        tabs.add(getString(R.string.fate_tab_month))
        tabs.add(getString(R.string.fate_tab_year))

        // Index 0 and any unexpected index give the day page; each page is built with the argument
        // 1, and every tab change posts its position on EventBus.
        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, false, callback = object : TabCallback<String> {
            override fun onCreateFragment(tab: String, index: Int): Fragment {
                return when (index) {
                    1 -> WeekTabFragment.newInstance(1)
                    2 -> MonthTabFragment.newInstance(1)
                    3 -> YearTabFragment.newInstance(1)
                    else -> DayTabFragment.newInstance(1)
                }
            }

            override fun onTabChange(tab: TabLayout.Tab, selected: Boolean) {
                EventBus.getDefault().post(FateTabChangeEvent(tab.position))
            }

            override fun onTabCreate(tab: TabLayout.Tab, index: Int) {
                tab.text = tabs[index]
            }
        }).resetData(tabs)


        // 优化滑动
        run {
            // Looks for the pager's first RecyclerView child and, if one exists, turns off its
            // overscroll glow and keeps up to five item views cached.
            var target: RecyclerView? = null
            val child = viewBinding.viewPager
            for (index in 0 until child.childCount) {
                val childAt = child.getChildAt(index)
                if (childAt is RecyclerView) {
                    target = childAt
                    break
                }
            }

            target?.let {
                it.overScrollMode = View.OVER_SCROLL_NEVER
                it.setItemViewCacheSize(5)
            }
        }

        viewBinding.viewPager.currentItem = currentTab

        // The banner shows only for VIP users until the BAZI_RECORD observer below runs.
        viewBinding.blockTop.llLimitTime.visibility = if (PayManager.isBaZiVip) View.VISIBLE else View.GONE
        viewBinding.blockTop.tvLimit.text =
            getString(
                R.string.fate_user_unlock_limit,
                DateFormatUtils.format(
                    DateFormatUtils.timeInMillisToCalendar((PayManager.BAZI_RECORD.value?.expiredAt ?: 0L) * 1000),
                    "yyyy年MM月dd日HH時mm分"
                )
            )

        // On every record emission the banner becomes visible: VIP users see the expiry time,
        // others see the unlock prompt and the open button.
        PayManager.BAZI_RECORD.observe(this, {
            viewBinding.blockTop.llLimitTime.visibility = View.VISIBLE
            if (PayManager.isBaZiVip) {
                binding_setLimitText()
                viewBinding.blockTop.tvXuFei.visibility = View.GONE
            } else {
                viewBinding.blockTop.tvLimit.text = getString(R.string.fate_user_unlock)
                viewBinding.blockTop.tvXuFei.text = getString(R.string.fate_open)
                viewBinding.blockTop.tvXuFei.visibility = View.VISIBLE
            }
        })

        viewBinding.blockTop.llLimitTime.setOnClickListener {
            BaziVIPActivity.start(activity)
        }
    }

    /**
     * expiredAt is in seconds, so it is multiplied by 1000 before conversion; 60 becomes 60000 ms.
     * A missing record or expiry uses 0.
     */
    private fun binding_setLimitText() {
        viewBinding.blockTop.tvLimit.text =
            getString(
                R.string.fate_user_unlock_limit,
                DateFormatUtils.format(
                    DateFormatUtils.timeInMillisToCalendar((PayManager.BAZI_RECORD.value?.expiredAt ?: 0L) * 1000),
                    "yyyy年MM月dd日HH時mm分"
                )
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread when archives change, reloading the record list from
     * the start.
     */
    fun onEventMainThread(event: UpdateArchivesEvent) {
        viewModel.loadRecordList(true)
    }
}
