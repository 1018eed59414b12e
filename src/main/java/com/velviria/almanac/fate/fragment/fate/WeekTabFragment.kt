/*
 * Shows a week-by-week view: a horizontal picker of week ranges that the view model builds from
 * the current archive, above a content list drawn by a multi-type adapter. Picking a week, tapping
 * the today button and a change of the current archive all end in requestWeekQuataTor with a date
 * and the hasMore flag. These paths share currentDate, weekAdapter.currentSelect and
 * weekAdapter.todayPosition. The fragment registers on EventBus in initViews and unregisters in
 * onDestroy.
 */
package com.velviria.almanac.fate.fragment.fate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.fate.QuataTorBinder
import app.provider.ModuleProviders
import almanac.calendar.DateUtils
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.adapter.WeekPickAdapter
import com.velviria.almanac.fate.databinding.FateFragmentWeekTabBinding
import com.velviria.almanac.fate.event.FateTabChangeEvent
import com.velviria.almanac.fate.holder.week.FateWeekYunHolder
import com.velviria.almanac.fate.holder.week.WeekChartHolder
import com.velviria.almanac.fate.viewModel.fate.BaziWeekViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import oms.mmc.fast.multitype.RAdapter
import de.greenrobot.event.EventBus
import java.util.Calendar

class WeekTabFragment : BaseBindingFragment<FateFragmentWeekTabBinding>() {
    private val mViewModel by viewModels<BaziWeekViewModel>()
    private var mContentListAdapter = RAdapter()
    /**
     * Holds the date of the week last requested; starts as the current moment.
     */
    private var currentDate = Calendar.getInstance()

    //   由参数 FROM 决定，FROM 为 0（默认）时为 true
    private var hasMore = true

    private val weekAdapter by lazy {
        // The picker hands the tapped index and the week's start to setDate, which may refuse the
        // pick.
        WeekPickAdapter { index, calendar ->
            setDate(index, calendar)
        }
    }

    private fun initFilter() {
        viewBinding.rvFilter.adapter = weekAdapter
        viewBinding.rvFilter.addItemDecoration(
            LinearDecoration()
                .setSizeDp(8f)
                .setBorderLeft(10f)
                .footerLine(true))
        val result = mViewModel.generateWeekList(RecordManager.currentArchives.value)
        weekAdapter.resetNotify(result)
        // Stays -1 when no generated range falls in the current week.
        var position = -1
        // The labelled run lets return@breaking stop forEachIndexed at the first range in today's
        // week, like a loop break.
        run breaking@{
            result.forEachIndexed { index, weekRange ->
                if (DateUtils.isSameWeek(
                        weekRange.start,
                        Calendar.getInstance())
                ) {
                    position = index
                    return@breaking
                }
            }
        }
        weekAdapter.currentSelect = position
        // Targeting one item earlier leaves the previous week showing before the selected one.
        viewBinding.rvFilter.scrollToPosition(position - 1)
        viewBinding.tvToday.setMultipleClick {
            // Only a different week triggers a new request; the scroll and hiding below run on
            // every tap.
            if (!DateUtils.isSameWeek(currentDate, Calendar.getInstance())) {
                currentDate = Calendar.getInstance()
                weekAdapter.currentSelect = weekAdapter.todayPosition
                val date = Calendar.getInstance()
                // Moves the request date to Monday of the current calendar week, while currentDate
                // keeps today's day.
                date[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                mViewModel.requestWeekQuataTor(
                    RecordManager.currentArchives.value, date, hasMore)
            }
            viewBinding.rvFilter.scrollToPosition(weekAdapter.todayPosition)
            viewBinding.tvToday.visibility = View.GONE
        }
        viewBinding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layout = recyclerView.layoutManager as LinearLayoutManager
                    val last = layout.findLastVisibleItemPosition()
                    val first = layout.findFirstVisibleItemPosition()
//                       当前周可见时隐藏“今天”按钮
                    if (first <= weekAdapter.todayPosition && last >= weekAdapter.todayPosition) {
                        viewBinding.tvToday.visibility = View.GONE
                    } else {
                        viewBinding.tvToday.visibility = View.VISIBLE
                    }
                }
            }
        })
    }


    //    判断今天之前的都不处理
    private fun isAfterThisWeek(date: Calendar): Boolean {
        if (date.before(Calendar.getInstance())) {
            return false
        }
        // Dates earlier than now return false, as do later days of this week; only later weeks
        // return true, e.g. a day in next week gives true.
        return !DateUtils.isSameWeek(date, Calendar.getInstance())
    }

    private fun setDate(index: Int, date: Calendar) {
        // Without the BaZi unlock, later weeks open the unlock dialog and return before the
        // highlight or currentDate change.
        if (!RecordManager.isBaZiUnlock() && isAfterThisWeek(date)) {
            mViewModel.showUnlockDialog(requireActivity())
            return
        }
        weekAdapter.currentSelect = index
        currentDate = date
        mViewModel.requestWeekQuataTor(RecordManager.currentArchives.value, date, hasMore)
    }

    override fun initViews() {
        // The isRegistered check keeps a repeated initViews from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        hasMore = (arguments?.getInt("FROM", 0) ?: 0) == 0
        initFilter()
        // Each item class is paired with its holder; a QuataTorBinder click opens tab 1 through
        // the fate provider with the clicked item.
        mContentListAdapter.register(WeekChartHolder.WeekItem::class.java, WeekChartHolder())
        mContentListAdapter.register(FateWeekYunHolder.Item::class.java, FateWeekYunHolder())
        mContentListAdapter.register(
            QuataTorBinder.QuataTorListData::class.java,
            QuataTorBinder { ModuleProviders.getInstance().fateProvide.openCalravioTab(activity, 1, it) })
        viewBinding.vRvContent.adapter = mContentListAdapter
        viewBinding.vRvContent.addItemDecoration(
            LinearDecoration()
                .setSizeDp(12f)
                .footerLine(true))
        viewBinding.vm = mViewModel
//        切换档案后重新排盘
        RecordManager.currentArchives.observe(viewLifecycleOwner, { baziModel: RecordModel? ->
            if (!DateUtils.isSameWeek(currentDate, Calendar.getInstance())) {
                currentDate = Calendar.getInstance()
                // Unlike the today button, this path also moves currentDate itself to Monday.
                currentDate[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                weekAdapter.currentSelect = weekAdapter.todayPosition
            }
//                如果是改变了档案,也需要刷新
            mViewModel.loading()
            mViewModel.requestWeekQuataTor(baziModel, currentDate, hasMore)
        })
    }

    companion object {
        /**
         * Stores from under FROM, which initViews turns into hasMore; the default 0 gives true.
         */
        fun newInstance(from: Int = 0): WeekTabFragment {
            val f = WeekTabFragment()
            val b = Bundle()
            b.putInt("FROM", from)
            f.arguments = b
            return f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: FateTabChangeEvent) {
        // Only an event with index 1 scrolls the container back to the top.
        if (event.index == 1) {
            viewBinding.rvContainer.scrollTo(0, 0)
        }
    }
}
