/*
 * Shows a year-switch header followed by yearly detail items in a RecyclerView, loading data
 * through the view model for the current year. Each DataBean emission rebuilds dataList and swaps
 * it into the adapter. moveToPosition and the scroll listener work together through mIndex, move
 * and isFromClick: the parent asks for a position, and the listener finishes aligning that item to
 * the top. The parent fragment is cast to ElreVanYunFragment whenever it is non-null, so it must
 * be that type.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.elrevan.lib.system.ui.adapter.LiuNianYunAdapter
import com.talvavan.elrevan.lib.system.ui.adapter.YearSwitchBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentLiunianBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

/**
 * 紫微流年Fragment，按年份展示流年详批列表
 */
class ElreVanLiuNianFragment : BaseElreVanFragment<ElrevanFragmentLiunianBinding>() {
    private val viewModel: ElreVanMingPanViewModel by viewModels()
    private val adapter = RAdapter()
    private val dataList = mutableListOf<Any>()
    private var isFirst = true
    private var mIndex = 0
    private var move = false
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * The header's callback stores the chosen year and reloads; the data observer then rebuilds
     * the list with that year.
     */
    private val yearTopBinder: YearSwitchBinder by lazy { YearSwitchBinder { y -> currentYear = y; loadData() } }
    /**
     * 为 true 时表示滚动由点击触发，此时滚动不同步父页面的菜单索引
     */
    private var isFromClick = true
    override fun initViews() {
        // getInt falls back to the current year when the key is absent, and the elvis covers null
        // arguments.
        currentYear = arguments?.getInt("Data", Calendar.getInstance().get(Calendar.YEAR))
            ?: Calendar.getInstance().get(Calendar.YEAR)
        yearTopBinder.currentYear = currentYear
        adapter.register(LiuNianYunAdapter.LiuNianData2::class.java, LiuNianYunAdapter())
        // List items are boxed, so the year header is registered under Integer rather than
        // primitive int.
        adapter.register(Int::class.javaObjectType, yearTopBinder)
        viewBinding.rvContent.adapter = adapter
        //设置分割线
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(20f).footerLine(true))

        RecordManager.currentArchives.observe(this) {
            viewModel.loadData(ElreVanRequestType.liuNianXiangPi.toString(), currentYear)
        }
        viewModel.loadData(ElreVanRequestType.liuNianXiangPi.toString(), currentYear)
        viewModel.elreVanData.observe(this) { bean: DataBean ->
            dataList.clear()
            // The year header sits at position 0, so detail items start at 1, and the positions
            // used by moveToPosition and setMenuIndex count this header.
            dataList.add(currentYear)
            // Only the first element of each entry is used; a null list leaves just the header.
            bean.liuNianXiangPi?.also { list -> list.forEach { i -> dataList.add(LiuNianYunAdapter.LiuNianData2(i[0], bean, currentYear)) } }

            adapter.swapData(dataList)
            // Clears the click flag so that later user scrolls sync the parent's menu again.
            isFromClick = false
        }
        viewBinding.rvContent.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (parentFragment != null) {
                    if (layoutManager is LinearLayoutManager && !isFromClick) {
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        (parentFragment as ElreVanYunFragment).setMenuIndex(0, lastVisibleItem)
                    }
                    // The menu is shown only when scrolling down by more than 50 pixels in one
                    // callback while still moving.
                    if (dy > 50 && viewBinding.rvContent.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        (parentFragment as ElreVanYunFragment).showMenu(200)
                    }
                }
                // Cleared after the first callback, so only the scroll started by moveToPosition
                // skips the menu sync.
                isFromClick = false
                // 目标项滚入屏幕后，再把它校正到列表顶部
                if (move) {
                    move = false
                    // n is the target's index among attached children. For example, mIndex 7 with
                    // first visible 5 gives child 2, which is scrolled by its top. If n is
                    // negative, the item is pinned at offset 0. If n is past the last child,
                    // nothing is done.
                    val n = mIndex - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (n >= 0 && n < recyclerView.childCount) {
                        val top = recyclerView.getChildAt(n).top
                        recyclerView.scrollBy(0, top)
                    } else if (n < 0) {
                        layoutManager.scrollToPositionWithOffset(
                            mIndex,
                            0
                        )
                    }
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && parentFragment != null) {
                    (parentFragment as ElreVanYunFragment).hideMenu(2000)
                }
            }
        })
    }

    override fun loadData() {
        viewModel.loadData(ElreVanRequestType.liuNianXiangPi.toString(), currentYear)
    }

    /**
     * scrollToPosition only brings an off-screen item into view, so move lets onScrolled align it
     * afterwards. A visible target is scrolled by its child's top directly: with first 3 and index
     * 5, child 2 is used.
     */
    fun moveToPosition(index: Int) {
        isFromClick = true
        mIndex = index
        val manager = viewBinding.rvContent.layoutManager as LinearLayoutManager
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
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
         * Stores the year under "Data", which initViews reads back.
         */
        fun newInstance(year: Int): ElreVanLiuNianFragment {
            val fragment = ElreVanLiuNianFragment()
            val bundle = Bundle()
            bundle.putInt("Data", year)
            fragment.arguments = bundle
            return fragment
        }
    }

}
