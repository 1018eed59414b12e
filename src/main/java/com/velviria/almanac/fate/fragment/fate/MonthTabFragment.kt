/*
 * Shows a monthly fortune screen with a horizontal month picker above a list of mixed content
 * cards, both driven by BaziMonthViewModel. Picking a month, tapping the today button, or an
 * update to RecordManager.currentArchives each calls requestMonthQuataTor with the archive,
 * currentDate and hasMore. currentDate and monthAdapter.currentSelect are updated together, so the
 * highlighted month matches the requested one. The fragment registers with EventBus in initViews
 * and unregisters in onDestroy, and resets its scroll when the matching tab event arrives.
 */
package com.velviria.almanac.fate.fragment.fate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import almanac.calendar.DateUtils
import app.almanac.fate.QuataTorBinder
import app.provider.ModuleProviders
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.fate.adapter.MonthPickAdapter
import com.velviria.almanac.fate.databinding.FateFragmentMonthTabBinding
import com.velviria.almanac.fate.event.FateTabChangeEvent
import com.velviria.almanac.fate.holder.month.FateMonthQuestionHolder
import com.velviria.almanac.fate.holder.month.FateMonthYunListHolder
import com.velviria.almanac.fate.holder.month.MonthChartHolder
import com.velviria.almanac.fate.holder.month.MonthSpecialHolder
import com.velviria.almanac.fate.holder.month.MonthYunHolder
import com.velviria.almanac.fate.viewModel.fate.BaziMonthViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import oms.mmc.fast.multitype.RAdapter
import de.greenrobot.event.EventBus
import java.util.Calendar

class MonthTabFragment : BaseBindingFragment<FateFragmentMonthTabBinding>() {
    private val mViewModel: BaziMonthViewModel by viewModels()
    private val mContentListAdapter = RAdapter()
    private var currentDate: Calendar = Calendar.getInstance()
    /**
     * Set once from the FROM argument in initViews and passed unchanged into every
     * requestMonthQuataTor call.
     */
    private var hasMore: Boolean = true
    /**
     * Built lazily on first use in initFilter; its item click is routed to setDate with the tapped
     * index and month.
     */
    private val monthAdapter by lazy {
        MonthPickAdapter(onItemClick = { index, date ->
            setDate(index, date)
        })
    }

    private fun initFilter() {
        viewBinding.rvFilter.adapter = monthAdapter
        viewBinding.rvFilter.addItemDecoration(
            LinearDecoration()
                .setSizeDp(8f)
                .setBorderLeft(10f)
                .footerLine(true)
        )

        val monthData = mViewModel.generateMonthList(RecordManager.currentArchives.value)
        monthAdapter.resetNotify(monthData)

        // Index of the current month in the generated list, or -1 if no item is in the same month.
        val today = monthData.indexOfFirst { item ->
            DateUtils.isSameMonth(item, Calendar.getInstance())
        }

        monthAdapter.currentSelect = today
        // Scrolls to the position just before the current month, so a current month at index 5
        // scrolls to 4.
        viewBinding.rvFilter.scrollToPosition(today - 1)


        // Re-requests data only when another month is selected. It always scrolls back to
        // todayPosition and hides the button.
        ViewClickUtils.setMultipleClick(viewBinding.tvToday) {
            if (!DateUtils.isSameMonth(currentDate, Calendar.getInstance())) {
                currentDate = Calendar.getInstance()
                monthAdapter.currentSelect = monthAdapter.todayPosition
                mViewModel.requestMonthQuataTor(
                    RecordManager.currentArchives.value, currentDate, hasMore
                )
            }
            viewBinding.rvFilter.scrollToPosition(monthAdapter.todayPosition)
            viewBinding.tvToday.visibility = View.GONE
        }

        viewBinding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. Once scrolling stops, the button is
                // hidden if todayPosition lies in the visible range and shown otherwise. With
                // items 3 to 7 visible, today at 5 hides it and today at 9 shows it.
                if (newState == 0) {
                    val lm = (recyclerView.layoutManager as LinearLayoutManager)
                    val today = monthAdapter.todayPosition
                    if (lm.findFirstVisibleItemPosition() <= today && lm.findLastVisibleItemPosition() >= today) {
                        viewBinding.tvToday.visibility = View.GONE
                    } else {
                        viewBinding.tvToday.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun setDate(index: Int, date: Calendar) {
        // When locked, it returns before changing the selection, so the highlight and currentDate
        // stay on the previous month.
        if (!RecordManager.isBaZiUnlock()) {
            mViewModel.showUnlockDialog(requireActivity())
            return
        }
        monthAdapter.currentSelect = index
        //刷新日期史表格
        currentDate = date
        mViewModel.requestMonthQuataTor(
            RecordManager.currentArchives.value, currentDate, hasMore
        )
    }

    override fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Null arguments or a missing FROM both give 0, so hasMore is true. Any other value makes
        // it false.
        hasMore = (arguments?.getInt("FROM", 0) ?: 0) == 0
        initFilter()

        // Each item class is mapped to the holder that renders it, so the data the view model
        // supplies decides which card appears.
        mContentListAdapter.register(
            MonthYunHolder.MonthYunItem::class.java, MonthYunHolder()
        )
        mContentListAdapter.register(
            MonthSpecialHolder.MonthSpecialItem::class.java, MonthSpecialHolder()
        )
        mContentListAdapter.register(
            FateMonthYunListHolder.MonthYunItem::class.java, FateMonthYunListHolder()
        )
        mContentListAdapter.register(
            MonthChartHolder.MonthChartItem::class.java, MonthChartHolder()
        )
        mContentListAdapter.register(
            FateMonthQuestionHolder.MonthQuestionItem::class.java, FateMonthQuestionHolder()
        )
        mContentListAdapter.register(
            QuataTorBinder.QuataTorListData::class.java, QuataTorBinder {
                ModuleProviders.getInstance().fateProvide.openCalravioTab(
                    activity,
                    1,
                    it
                )
            })

        viewBinding.vRvContent.adapter = mContentListAdapter
        viewBinding.vm = mViewModel
        viewBinding.vRvContent.addItemDecoration(
            LinearDecoration().setSizeDp(12f).footerLine(true)
        )
        // Tied to the view lifecycle. On each archive update it moves back to the current month if
        // another month was picked, shows loading, and requests data for the new archive. Unlike
        // setDate, it does not check the unlock state.
        RecordManager.currentArchives.observe(viewLifecycleOwner) {
            if (!DateUtils.isSameMonth(currentDate, Calendar.getInstance())) {
                currentDate = Calendar.getInstance()
                monthAdapter.currentSelect = monthAdapter.todayPosition
            }
            mViewModel.loading()
            mViewModel.requestMonthQuataTor(it, currentDate, hasMore)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the isRegistered guard in initViews, which keeps a recreated view from
        // registering twice.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus 2 delivers events on the main thread to methods with this name. Index 2 resets the
     * outer container to the top.
     */
    fun onEventMainThread(event: FateTabChangeEvent) {
        //处理月运tab栏
        if (event.index == 2) {
            viewBinding.rvContainer.scrollTo(0, 0)
        }
    }

    companion object {
        /**
         * The value is stored under FROM. The default 0 makes hasMore true when initViews reads
         * it.
         */
        fun newInstance(from: Int = 0): MonthTabFragment {
            val bundle = Bundle()
            bundle.putInt("FROM", from)
            val fragment = MonthTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
