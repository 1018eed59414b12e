/*
 * Shows a day-by-day fortune view in which a horizontal strip of dates drives a vertical list of
 * content rows, and the view model fills that list for the current archive and the chosen date.
 * initViews registers the row holders and calls initFilter to build the strip and select today,
 * then observes the archive so that each archive value triggers a request. currentDate and
 * dayAdapter.currentSelect are shared state, and the archive observer, the Today button and
 * setDate must keep them in step. hasMore is fixed once from the "FROM" argument and is passed
 * with every request.
 */
package com.velviria.almanac.fate.fragment.fate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.fate.QuataTorBinder
import almanac.calendar.DateUtils
import app.provider.ModuleProviders
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.adapter.DayPickAdapter
import com.velviria.almanac.fate.databinding.FateFragmentDayTabBinding
import com.velviria.almanac.fate.event.FateTabChangeEvent
import com.velviria.almanac.fate.fragment.FateFragment
import com.velviria.almanac.fate.holder.today.FateDayShiChenHolder
import com.velviria.almanac.fate.holder.today.FateQuestionHolder
import com.velviria.almanac.fate.holder.today.TodayChartHolder
import com.velviria.almanac.fate.holder.today.TodayTagHolder
import com.velviria.almanac.fate.holder.today.TodayYunHolder
import com.velviria.almanac.fate.viewModel.fate.BaziDayViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import de.greenrobot.event.EventBus

class DayTabFragment : BaseBindingFragment<FateFragmentDayTabBinding>() {

    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }

    init {
        // 在 onCreate 时创建 launcher
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property here forces its construction, so TodayChartHolder
                // later receives an instance built during onCreate; the other callbacks only call
                // super.
                launcher
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }
        })
    }

    private val mViewModel: BaziDayViewModel by viewModels()

    /**
     * Set when the fragment is created, so it can fall behind the real day; the archive observer
     * and the Today button compare it with isSameDay and renew it.
     */
    private var currentDate = Calendar.getInstance()

    /**
     * 主界面适配器
     */
    private val mContentListAdapter = RAdapter()

    /* 流程是否包含后续内容*/
    private var hasMore = true

    companion object {
        /**
         * The value is stored under "FROM"; initViews treats a missing value as 0.
         */
        fun newInstance(from: Int = 0): DayTabFragment {
            val fragment = DayTabFragment()
            val bundle = Bundle()
            bundle.putInt("FROM", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this@DayTabFragment)) {
            EventBus.getDefault().register(this@DayTabFragment)
        }
        // For example, newInstance() gives hasMore true and newInstance(1) gives false.
        hasMore = (arguments?.getInt("FROM", 0) ?: 0) == 0
        // 初始化筛选器
        initFilter()
        // 注册条目刷新
        mContentListAdapter.register(TodayChartHolder.TodayChartItem::class.java, TodayChartHolder(launcher, parentFragment is FateFragment))
        mContentListAdapter.register(TodayYunHolder.Item::class.java, TodayYunHolder())
        mContentListAdapter.register(FateDayShiChenHolder.ShiChenItem::class.java, FateDayShiChenHolder())
        mContentListAdapter.register(TodayTagHolder.TodayTagItem::class.java, TodayTagHolder())
        mContentListAdapter.register(FateQuestionHolder.QuestionItem::class.java, FateQuestionHolder(1))
        // A click passes the activity, 1 and the row's value converted with toInt to the fate
        // provider.
        mContentListAdapter.register(QuataTorBinder.QuataTorListData::class.java,
            QuataTorBinder {
                ModuleProviders.getInstance().getFateProvide().openCalravioTab(
                    activity,
                    1,
                    it.toInt()
                )
            })

        // 绑定刷新
        viewBinding.rvContent.adapter = mContentListAdapter

        viewBinding.vm = mViewModel
        viewBinding.rvContent.addItemDecoration(
            LinearDecoration()
                .setSizeDp(12f)
                .footerLine(true)
        )

        // 内容变化时 刷新总单
        RecordManager.currentArchives.observe(viewLifecycleOwner) {
            // Any currentDate other than today, whether picked in the strip or left over from an
            // earlier day, is replaced by now and today is reselected before the reload.
            if (!DateUtils.isSameDay(currentDate)) {
                currentDate = Calendar.getInstance()
                dayAdapter.currentSelect = dayAdapter.todayPosition
            }
            // LiveData delivers an already-set value to a new observer, so this block also makes
            // the first request after the view is created.
            mViewModel.loading()
            mViewModel.requestDayQuataTor(it, currentDate, hasMore)
        }
    }

    /**
     * Built lazily on first use in initFilter, which runs before the archive observer reads
     * todayPosition.
     */
    private val dayAdapter: DayPickAdapter by lazy { DayPickAdapter { id, item -> setDate(id, item) } }
    private fun initFilter() {
        viewBinding.rvFilter.adapter = dayAdapter
        viewBinding.rvFilter.addItemDecoration(
            LinearDecoration()
                .setSizeDp(8f)
                .setBorderLeft(10f)
                .footerLine(true)
        )
        // 生成筛选器列表
        val dateList = mViewModel.generateDayList()
        // 初始化适配器
        dayAdapter.resetNotify(dateList)
        // 寻找今日索引 并选中
        var initDate = dateList.indexOfFirst { DateUtils.isSameDay(it) }
        // indexOfFirst gives -1 when no date in the list is today; otherwise the strip is scrolled
        // toward the position two before it, e.g. today at 30 scrolls to 28.
        dayAdapter.currentSelect = initDate
        // 展示今日日历
        viewBinding.rvFilter.scrollToPosition(initDate - 2)
        // 今日按钮 绑定日期变化
        viewBinding.tvToday.setMultipleClick {
            // A request is sent only when the day actually changed, but the strip always scrolls
            // back to today and the button hides itself.
            if (!DateUtils.isSameDay(currentDate)) {
                currentDate = Calendar.getInstance()
                dayAdapter.currentSelect = dayAdapter.todayPosition
                mViewModel.requestDayQuataTor(RecordManager.currentArchives.value, currentDate, hasMore)
            }
            viewBinding.rvFilter.scrollToPosition(dayAdapter.todayPosition)
            viewBinding.tvToday.visibility = View.GONE
        }
        // 日历滚动显示 今日按钮
        viewBinding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only once scrolling settles: today is off-screen when it lies before the
                // first or after the last visible item, e.g. visible 10 to 16 with today at 5
                // shows the button.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val todayHitPosition = dayAdapter.todayPosition
                    if (manager.findFirstVisibleItemPosition() > todayHitPosition || manager.findLastVisibleItemPosition() < todayHitPosition) {
                        viewBinding.tvToday.visibility = View.VISIBLE
                    } else {
                        viewBinding.tvToday.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun setDate(i: Int, item: Calendar) {
        // Without the BaZi unlock, dates whose offsetDays value exceeds 1 open the unlock dialog
        // and leave the selection and currentDate unchanged; an offset of 1 or less goes through.
        if (!RecordManager.isBaZiUnlock() && DateUtils.offsetDays(item) > 1) {
            mViewModel.showUnlockDialog(requireActivity())
            return
        }
        dayAdapter.currentSelect = i
        currentDate = item
        mViewModel.requestDayQuataTor(RecordManager.currentArchives.value, item, hasMore)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check in initViews keeps repeated view creation from registering twice,
        // so one unregister here balances it.
        EventBus.getDefault().unregister(this@DayTabFragment)
    }

    /**
     * EventBus calls this on the main thread by its method name for each posted FateTabChangeEvent
     * while the fragment is registered.
     */
    fun onEventMainThread(event: FateTabChangeEvent) {
        // 切换Tab到其他页面 回到顶部
        if (event.index == 0) {
            viewBinding.rvContainer.scrollTo(0,0)
        }
    }
}
