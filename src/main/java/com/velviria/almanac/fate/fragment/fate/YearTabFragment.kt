/*
 * Shows yearly fortune content for a year chosen from a horizontal year picker, with the content
 * list rebuilt from view-model data. Picking a year goes through setDate, which only allows the
 * current year until the record is unlocked, then updates dataYear and currentDate and asks the
 * view model for that year's data. Changes to the current archive and the Today button can reset
 * currentDate to now and reload. The dataYear LiveData is shared with LiuNianWholeHolder so that
 * holder sees the selected year. EventBus is registered in initViews and unregistered in
 * onDestroy.
 */
package com.velviria.almanac.fate.fragment.fate

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.fate.QuataTorBinder
import app.provider.ModuleProviders
import almanac.calendar.DateUtils
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.fate.adapter.YearPickAdapter
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.databinding.FateFragmentYearTabBinding
import com.velviria.almanac.fate.event.FateTabChangeEvent
import com.velviria.almanac.fate.holder.liuNian.LiuNianBuJvHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianBusinessHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianEmotionHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianSyntheticalHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianWealthHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianWholeHolder
import com.velviria.almanac.fate.viewModel.fate.BaziYearViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import oms.mmc.fast.multitype.RAdapter
import app.util.StringUtils
import de.greenrobot.event.EventBus
import java.util.Calendar

class YearTabFragment : BaseBindingFragment<FateFragmentYearTabBinding>() {

    private var mBro: BroadcastReceiver? = null

    private val mViewModel: BaziYearViewModel by viewModels()

    private val mAdapter = RAdapter()

    /**
     * 当前显示于页面数据的date
     */
    private var currentDate: Calendar = Calendar.getInstance()
    /**
     * Passed with every data request; initViews sets it to true only when the FROM argument is 0
     * or absent.
     */
    private var hasMore: Boolean = true // 是否显示查看更多

    /**
     * Starts at currentDate's year and is kept in step with currentDate by setDate, reloadToday
     * and the archive observer.
     */
    private val dataYear = MutableLiveData(currentDate[Calendar.YEAR])


    /**
     * @desc 年选择
     */
    private val yearAdapter: YearPickAdapter by lazy {
        // The picker reports the tapped index and its date; setDate decides whether the selection
        // is accepted.
        YearPickAdapter { index, date ->
            setDate(index, date)
        }
    }

    /*******************************************年选择*****************************************************/
    private fun initFilter() {
        viewBinding.rvFilter.adapter = yearAdapter
        viewBinding.rvFilter.addItemDecoration(
            LinearDecoration()
                .setSizeDp(8f)
                .footerLine(true)
                .setBorderLeft(10f)
        )
        val list = mViewModel.generateYearList(RecordManager.currentArchives.value)
        yearAdapter.resetNotify(list)
        // indexOfFirst gives -1 when no generated entry falls in the current year.
        val currentYearIndex = list.indexOfFirst { DateUtils.isSameYear(it, Calendar.getInstance()) }
        yearAdapter.currentSelect = currentYearIndex

        // Scrolls two entries short of the selection so it is not pinned to the left edge, e.g.
        // index 10 scrolls to position 8.
        viewBinding.rvFilter.scrollToPosition(currentYearIndex - 2)

        ViewClickUtils.setMultipleClick(viewBinding.tvToday) {
            reloadToday()
        }
        viewBinding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                //滑动停止时判断一些逻辑
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val todayPosition = yearAdapter.todayPosition
                    // The Today button is hidden only while today's entry lies between the first
                    // and last visible positions, checked after each scroll comes to rest.
                    if (linearLayoutManager.findFirstVisibleItemPosition() <= todayPosition && linearLayoutManager.findLastVisibleItemPosition() >= todayPosition) {
                        viewBinding.tvToday.visibility = View.GONE
                    } else {
                        viewBinding.tvToday.visibility = View.VISIBLE
                    }
                }
            }
        })

    }


    /**
     * When locked, a year other than the current one opens the unlock dialog and returns early,
     * leaving the selection, currentDate and dataYear untouched. Otherwise dataYear is set before
     * the request so holders observing it already see the new year.
     */
    private fun setDate(index: Int, date: Calendar) {
        if (!RecordManager.isBaZiUnlock()) {
            if (DateUtils.isSameYear(date, Calendar.getInstance())) {
                dataYear.value = date[Calendar.YEAR]
            } else {
                mViewModel.showUnlockDialog(requireActivity())
                return
            }

        } else {
            dataYear.value = date[Calendar.YEAR]
        }
        yearAdapter.currentSelect = index
        currentDate = date
        mViewModel.requestYearQuataTor(currentDate, hasMore)

    }


    private fun reloadToday() {
        // The check compares months, so if currentDate already falls in the current month no
        // request is made and the list only scrolls back to today.
        if (!DateUtils.isSameMonth(currentDate, Calendar.getInstance())) {
            currentDate = Calendar.getInstance()
            dataYear.value = currentDate[Calendar.YEAR]
            yearAdapter.currentSelect = yearAdapter.todayPosition
            mViewModel.requestYearQuataTor(currentDate, hasMore)
        }
        viewBinding.rvFilter.scrollToPosition(yearAdapter.todayPosition)
        viewBinding.tvToday.visibility = View.GONE
    }


    override fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Elvis binds tighter than ==, so this reads as (FROM or 0) == 0: missing arguments or
        // FROM 0 give true, any other value gives false.
        hasMore = arguments?.getInt("FROM", 0) ?: 0 == 0

        initFilter()

        // Each archive change reloads; if currentDate is not in the current month it is first
        // reset to now along with dataYear and the picker selection.
        RecordManager.currentArchives.observe(viewLifecycleOwner) {
            if (!DateUtils.isSameMonth(currentDate, Calendar.getInstance())) {
                currentDate = Calendar.getInstance()
                dataYear.value = currentDate[Calendar.YEAR]
                yearAdapter.currentSelect = yearAdapter.todayPosition
            }

            mViewModel.loading()
            mViewModel.requestYearQuataTor(currentDate, hasMore)
        }
        mAdapter.register(
            LiuNianSyntheticalHolder.LiuNianSyntheticalItem::class.java,
            LiuNianSyntheticalHolder(0)
        )
        mAdapter.register(
            QuataTorBinder.QuataTorListData::class.java,
            QuataTorBinder() {
                ModuleProviders.getInstance().fateProvide.openCalravioTab(activity, 1, it)
            }
        )
        // Five holders share the LiuNianData type; the linker below picks one from the adapter
        // position, which counts every item in the list, including the other types registered
        // above.
        mAdapter.register(LiuNianData::class)
            .to(
                LiuNianWholeHolder(dataYear),
                LiuNianWealthHolder(),
                LiuNianBusinessHolder(),
                LiuNianBuJvHolder(),
                LiuNianEmotionHolder(),
            )
            // the holder is chosen by the item's position in the list
            .withKotlinClassLinker { position, _ ->
                when (position) {
                    // Positions 2 to 5 map to fixed holders; any other position, such as 0, 1 or
                    // 6, falls back to LiuNianWholeHolder.
                    2 -> LiuNianWealthHolder::class
                    3 -> LiuNianBusinessHolder::class
                    4 -> LiuNianEmotionHolder::class
                    5 -> LiuNianBuJvHolder::class

                    else -> LiuNianWholeHolder::class
                }

            }

        viewBinding.apply {
            vRvContent.adapter = mAdapter
            vRvContent.addItemDecoration(LinearDecoration().setSizeDp(12f).footerLine(true))


        }

        viewBinding.vm = mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBro != null) {
            activity?.let {
                StringUtils.unRegisterLocalBroadcast(it, mBro)
            }
        }
        // Pairs with the isRegistered guard in initViews, which avoids a second registration when
        // the view is recreated while the fragment lives on.
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: FateTabChangeEvent) {
        // Only tab index 3 scrolls this page's container back to the top.
        if (event.index == 3) {
            viewBinding.rvContainer.scrollTo(0, 0)
        }
    }

    companion object {
        /**
         * The from value is stored under FROM, which initViews reads to set hasMore; the default 0
         * gives true.
         */
        fun newInstance(from: Int = 0): YearTabFragment {
            val fragment = YearTabFragment()
            val bundle = Bundle()
            bundle.putInt("FROM", from)
            fragment.arguments = bundle
            return fragment
        }
    }
}
