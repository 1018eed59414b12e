/*
 * Shows one month of fortune rows in a list headed by a month row whose arrows step to the
 * previous or next month. initViews reads the start time from the arguments, registers the two row
 * binders, and observes both the view model's result and the current archive. A month step or an
 * archive change sends a request for that month, and each result rebuilds the list. Scrolling
 * reports the last visible row to the parent and shows or hides its menu. moveToPosition scrolls
 * to a row and, when that row is not yet laid out, sets a flag so that onScrolled aligns it to the
 * top.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.elrevan.lib.system.ui.adapter.LiuYueYunAdapter
import com.talvavan.elrevan.lib.system.ui.adapter.LiuYueYunAdapter.LiuYueData
import com.talvavan.elrevan.lib.system.ui.adapter.LunarMonthBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import java.util.Calendar
import dateutil.DateStrHelper
import lunar.CalendarConverter
import elrevan.ElrevanVipConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentLiuyueBinding
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter

class ElreVanLiuYueFragment : BaseElreVanFragment<ElrevanFragmentLiuyueBinding>() {

    private val viewModel by viewModels<ElreVanMingPanViewModel>()
    private val adapter = RAdapter()
    private val dataList = mutableListOf<Any>()
    private var lunarMonth = 1
    private var lunarYear = 2024

    /**
     * 是否自动滚动
     */
    private var move = false
    /**
     * Solar date of the month on display; it is replaced on each month step and formatted into
     * every request.
     */
    private var currentTime = Calendar.getInstance()

    /**
     * 目标项在列表中的位置
     */
    private var mIndex = 0

    /**
     * Starts true and is cleared when data arrives and after each scroll callback; while true,
     * scroll callbacks do not report the visible row to the parent.
     */
    private var isFromClick = true

    override fun initViews() {

        val time = arguments?.getLong("Data", System.currentTimeMillis()) ?: System.currentTimeMillis()
        currentTime.timeInMillis = time
        val lunar: Lunar = LunarConverter.solarToLundar(currentTime)
        lunarYear = lunar.lunarYear
        lunarMonth = lunar.lunarMonth

        adapter.register(LiuYueYunAdapter.LiuYueData::class.java, LiuYueYunAdapter())
        // The header row is the boxed Long from currentTime, so it is bound by the Long object
        // class. isLeft 0 steps back one month and any other value steps forward; the step is
        // dropped if the new lunar year would fall before 2024 or after ElrevanVipConfig.MAX_YEAR.
        adapter.register(Long::class.javaObjectType, LunarMonthBinder { isLeft ->
            val data = if (isLeft == 0) {
                val preMonth = CalendarConverter.getMonthMingPanDate(-1, currentTime)
                if (LunarConverter.solarToLundar(preMonth).lunarYear < 2024) {
                    return@LunarMonthBinder
                } else {
                    preMonth
                }
            } else {
                val nextMonth = CalendarConverter.getMonthMingPanDate(1, currentTime)
                if (LunarConverter.solarToLundar(nextMonth).lunarYear > ElrevanVipConfig.MAX_YEAR) {
                    return@LunarMonthBinder
                } else {
                    nextMonth
                }
            }
            currentTime = data
            loadData()
        })

        viewBinding.rvContent.adapter = adapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(20F).footerLine(true))

        viewModel.elreVanData.observe(this) {
            dataList.clear()
            // The first row is always the month header, followed by one row per googView item. If
            // liuYueYunCheng is null or empty or its first entry is null, only the header is shown.
            dataList.add(currentTime.timeInMillis)
            it.liuYueYunCheng?.firstOrNull()?.googView?.forEach { item ->
                dataList.add(LiuYueData(item, it, currentTime))
            }
            adapter.swapData(dataList)
            isFromClick = false
        }
        // Each archive change reloads the month currently on display.
        RecordManager.currentArchives.observe(this) {
            val timeStr = DateStrHelper.getDateStr(currentTime)
            viewModel.loadData(ElreVanRequestType.liuYueYunCheng.toString(), months = 1, quatatorTime = timeStr)
        }

        // ================== 滚动事件 ==================
        viewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager

                // The parent is assumed to be a ElreVanYunFragment; any other parent type throws on
                // the cast.
                if (parentFragment != null) {
                    if (layoutManager is LinearLayoutManager && !isFromClick) {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        (parentFragment as ElreVanYunFragment).setMenuIndex(1, lastVisibleItemPosition)
                    }
                    // Scroll state 0 is idle, so the menu is shown only during an active scroll of
                    // more than 50 pixels.
                    if (dy > 50 && viewBinding.rvContent.scrollState != 0) {
                        (parentFragment as ElreVanYunFragment).showMenu(200)
                    }
                }

                // Clearing the flag in a post, rather than right away, means the callbacks raised
                // by a programmatic jump still skip the report.
                viewBinding.rvContent.post {
                    isFromClick = false
                }

                if (move) {
                    move = false

                    // 获取目标项的位置是否在可视范围内
                    val n = mIndex - (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (n in 0 until recyclerView.childCount) {
                        val top = recyclerView.getChildAt(n).top
                        recyclerView.scrollBy(0, top)
                    } else if (n < 0) {
                        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mIndex, 0)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is idle; the menu is hidden 2000 ms after scrolling stops.
                if (newState == 0 && parentFragment != null) {
                    (parentFragment as ElreVanYunFragment).hideMenu(2000)
                }
            }

        })
    }

    override fun loadData() {
        val timeStr = DateStrHelper.getDateStr(currentTime)
        viewModel.loadData(ElreVanRequestType.liuYueYunCheng.toString(), months = 1, quatatorTime = timeStr)
    }

    /**
     * Aligns row index to the top of the list. A row already on screen is scrolled by its child's
     * top: with first 2, last 6 and index 4, child 2 is used. A row outside the visible range is
     * brought on screen first, and move makes the next onScrolled finish the alignment.
     */
    fun moveToPosition(index: Int) {
        if (index < 0) return
        isFromClick = true
        mIndex = index
        val firstItem = (viewBinding.rvContent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItem = (viewBinding.rvContent.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        if (index <= firstItem) {
            viewBinding.rvContent.scrollToPosition(index)
            move = true
        } else if (index <= lastItem) {
            val top = viewBinding.rvContent.getChildAt(index - firstItem).top
            viewBinding.rvContent.scrollBy(0, top)
        } else {
            viewBinding.rvContent.scrollToPosition(index)
            move = true
        }
    }

    companion object {
        /**
         * Stores time under the "Data" key that initViews reads.
         */
        fun newInstance(time: Long): ElreVanLiuYueFragment {
            val fragment = ElreVanLiuYueFragment()
            val arg = Bundle()
            arg.putLong("Data", time)
            fragment.arguments = arg
            return fragment
        }
    }
}
