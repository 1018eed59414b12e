/*
 * Shows a handbook list in a RecyclerView and keeps a TabLayout in step with it both ways:
 * choosing a tab smooth-scrolls the list so that item lands at the top, and scrolling by hand
 * moves the tab indicator to the first visible item. The isAutoScroll flag separates the two
 * directions. It is set before a tab-driven scroll and cleared when the list goes idle, so the
 * scroll callbacks during that scroll leave the indicator alone. Tabs and items come from
 * CourseHandBookVm. The start index comes from the arguments or from a SwitchHandBookEvent,
 * received while registered on EventBus between onCreate and onDestroy.
 */
package com.velviria.almanac.feature.course.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.course.binder.BookBinder
import com.velviria.almanac.feature.course.binder.HuangLiChartBinder
import com.velviria.almanac.feature.course.binder.HuangLiDataBinder
import com.velviria.almanac.feature.course.event.SwitchHandBookEvent
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.CourseFragmentHandBookBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import de.greenrobot.event.EventBus

class HuangLiHandBookFragment : BaseBindingFragment<CourseFragmentHandBookBinding>() {
    companion object {
        /**
         * The index is stored under "INDEX" and read back in initViews as the starting tab and
         * list position; with no arguments it falls back to 0.
         */
        fun newInstance(index: Int) = HuangLiHandBookFragment().apply {
            arguments = Bundle().apply {
                putInt("INDEX", index)
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so requireActivity runs only once the fragment is attached. One instance serves every
     * tab-driven scroll, and each call sets its target before starting.
     */
    private val startSmoothScroller: StartSnapScroller by lazy { StartSnapScroller(requireActivity()) }

    private val viewModel: CourseHandBookVm by viewModels()
    /**
     * True from a tab selection until the list reaches SCROLL_STATE_IDLE; while true, onScrolled
     * does not move the indicator.
     */
    private var isAutoScroll = false
    private var selectTab = 0

    override fun initBinding(binding: CourseFragmentHandBookBinding) {
        binding.vm = viewModel
        val adapter = BaseMultiTypeAdapter().apply {
            register(HuangLiDataBinder.BookListData::class.java, HuangLiDataBinder())
            register(HuangLiChartBinder.ChartData::class.java, HuangLiChartBinder())
            register(BookBinder.ItemData::class.java, BookBinder())
        }
        binding.adapter = adapter
    }

    override fun initViews() {
        selectTab = arguments?.getInt("INDEX") ?: 0
        val layoutManager = LinearLayoutManager(requireActivity())
        // For a start index above 5 (say 7), items are laid out from the end of the list; for 5 or
        // below, from the start.
        layoutManager.stackFromEnd = selectTab > 5
        viewBinding.rvContent.layoutManager = layoutManager
        // Uses the item count if items are already loaded, otherwise 10; it is not updated when
        // itemsList changes later.
        viewBinding.rvContent.setItemViewCacheSize(viewModel.itemsList.value?.size ?: 10)

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting also scrolls, so tapping the current tab after a manual scroll brings
            // its item back to the top.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab ?: return
                isAutoScroll = true
                scrollToPosition(tab.position)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                isAutoScroll = true
                scrollToPosition(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        viewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isAutoScroll) {
                    isAutoScroll = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isAutoScroll) return
                (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                    val firstPosition = findFirstVisibleItemPosition()
                    // Tab index is taken to equal item position. setScrollPosition only moves the
                    // indicator and selection state, so no tab listener runs and no scroll back
                    // starts.
                    viewBinding.tabLayout.setScrollPosition(firstPosition, 0f, true, true)
                }
            }
        })
        viewModel.tabList.observe(this) {
            viewBinding.tabLayout.removeAllTabs()
            // Adding the tab at selectTab with setSelected true fires onTabSelected, which starts
            // a scroll to it.
            it?.forEachIndexed { index, title ->
                viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().apply { text = title }, index == selectTab)
            }
        }
        showLoadingDialog()
        viewModel.loadCategory()
        viewModel.itemsList.observe(this) {
            dismissLoadingDialog()
            // This scroll does not set isAutoScroll, so onScrolled moves the indicator as the list
            // passes items; the indicator post runs 100 ms earlier.
            viewBinding.rvContent.postDelayed({
                scrollToPosition(selectTab)
            }, 300)
            viewBinding.tabLayout.postDelayed({
                viewBinding.tabLayout.setScrollPosition(selectTab, 0f, true, true)
            }, 200)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: SwitchHandBookEvent) {
        if (event.tab == 0) {
            // Only tab 0 events are handled; subIndex becomes both the remembered start index and
            // the tab to select.
            selectTab = event.subIndex
            viewBinding.tabLayout.setScrollPosition(selectTab, 0f, true, true)
            // select() goes through onTabSelected to scroll the list; if the tab is already
            // selected only onTabReselected runs, which scrolls the list the same way.
            viewBinding.tabLayout.getTabAt(selectTab)?.select()
        }
    }

    /**
     * Does nothing if the list has no LinearLayoutManager.
     */
    private fun scrollToPosition(position: Int) {
        (viewBinding.rvContent.layoutManager as LinearLayoutManager?)?.apply {
            startSmoothScroller.targetPosition = position
            startSmoothScroll(startSmoothScroller)
        }
    }

    private inner class StartSnapScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Clearing every pending callback on the shared handler before posting means rapid calls
         * collapse into a scroll to the last position.
         */
        fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
            handler.removeCallbacksAndMessages(null)
            handler.post {
                scrollNow(recyclerView, this, position)
            }
        }

        private fun scrollNow(recyclerView: RecyclerView, scroller: StartSnapScroller, position: Int) {
            (recyclerView.layoutManager as LinearLayoutManager?)?.also {
                scroller.targetPosition = position
                it.startSmoothScroll(scroller)
            }
        }

        /**
         * Aligns the target's top edge with the list's top, rather than scrolling only until it
         * becomes visible.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
