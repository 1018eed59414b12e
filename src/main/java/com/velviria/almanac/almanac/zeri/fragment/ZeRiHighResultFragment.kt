/*
 * Shows the results of an advanced date-selection search as one list: a month-calendar header row
 * followed by one row per result day, all driven by ZeRiHighResultVm. onLazyLoad reads the chosen
 * type, both calendars, the date range and the filters from the activity-scoped ZeRiHighVm and
 * hands them to resultVm.findLuckDay. LiveData observers then update the header's month label and
 * the page-resource button on each row. Result rows are refreshed by the ZeRiMainVm flag, by
 * EventBus marker events and by collect clicks, and list-wide refreshes start at position 1 so the
 * header is skipped. EventBus registration spans onCreate to onDestroy.
 */
package com.velviria.almanac.almanac.zeri.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drakeet.multitype.ItemViewDelegate
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthDayBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthHeaderBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthPagerBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighResultBinding
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriHighResultBinding
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriBeanMarker
import com.velviria.almanac.almanac.zeri.database.ZeriDatabase
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm
import com.velviria.almanac.almanac.zeri.vm.ZeRiMainVm
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.ExpansionTextUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.res.ResourceUtils
import almanac.calendar.DateUtils
import almanac.festival2.AlmanacLauncher
import de.greenrobot.event.EventBus
import ui.binding.adapter.ViewBindingItemBinderBase
import kotlin.math.max
import kotlin.math.min
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class ZeRiHighResultFragment : BaseBindingFragment<AlmanacFragmentZeriHighResultBinding>() {
    /**
     * Shared with the host activity; its updateResultList flag asks this fragment to rebind the
     * result rows.
     */
    private val zeriMainVm by activityViewModels<ZeRiMainVm>()
    /**
     * Activity-scoped search inputs; onLazyLoad and ResultItemBinder read several of its values
     * with !!, so they must be set before this fragment loads or binds rows.
     */
    private val highZeRiVm by activityViewModels<ZeRiHighVm>()
    /**
     * Fragment-scoped, so each newly added result fragment starts with its own result state.
     */
    private val resultVm by viewModels<ZeRiHighResultVm>()

    /**
     * Created on first use; only its listener is read, and only when a page-resource button is
     * clicked.
     */
    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }

    /**
     * Wires retry, the filter button and the observers, each observer using the fragment itself as
     * lifecycle owner.
     */
    override fun initViews() {
        // The original showed statusloading.LoadingStatusView (an SVGA animation) as the loading
        // state; the MultipleStatusView stand-in has no custom state views, so its own loading
        // message shows instead.
        viewBinding.statusView.setOnRetryClickListener {
            // Retry runs the whole search again with whatever inputs ZeRiHighVm holds at that
            // moment.
            onLazyLoad()
        }
        // 重新选择
        viewBinding.btnFilters.setMultipleClick {
            // Going back to the filters removes this fragment at once, and allowing state loss
            // lets the removal go through even after the activity has saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        // 某年某月
        resultVm.monthData.observe(this) {
            // Reading monthView here inflates the header on the first month emission if nothing
            // has built it yet.
            monthView.tvDate.text = DateFormatUtils.format(it.timeInMillis, "yyyy年MM月")
        }
        // 页面资源位获取成功
        resultVm.resultButtonObserver.observe(this) {
            // The value is asserted non-null and passed to the binder, which keeps it and rebinds
            // the result rows.
            resultBinder.onPageSourceChange(it!!)
        }
        zeriMainVm.updateResultList.observe(this) {
            // Acts as a one-shot signal: the false emission from the reset below returns here, so
            // one true value causes one refresh.
            if (!it) return@observe
            zeriMainVm.updateResultList.value = false
            // Starts at 1 to leave the header row alone.
            viewBinding.rvViews.adapter?.notifyItemRangeChanged(1, viewBinding.rvViews.adapter?.itemCount ?: 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than with the view so onEventMainThread keeps receiving
        // ZeriBeanMarker posts for the fragment's whole life, until onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * Entering and leaving always use the bottom-sheet slide-in and slide-out animations, whatever
     * transit or nextAnim say.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            return AnimationUtils.loadAnimation(activity, R.anim.design_bottom_sheet_slide_in)
        } else {
            return AnimationUtils.loadAnimation(activity, R.anim.design_bottom_sheet_slide_out)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this by its name on the main thread for each posted ZeriBeanMarker; the
     * marker is not read, it only triggers a rebind so collect labels query the database again.
     */
    fun onEventMainThread(marker: ZeriBeanMarker?) {
        viewBinding.rvViews.adapter?.notifyItemRangeChanged(1, viewBinding.rvViews.adapter?.itemCount ?: 0)
    }

    /**
     * A single instance, so onPageSourceChange reaches the same binder the list adapter was
     * registered with.
     */
    private val resultBinder: ResultItemBinder by lazy { ResultItemBinder() }
    /**
     * Inflated once against rvViews without attaching, and reused as the view of the header row.
     */
    private val monthView: AlmanacBinderZeriHighMonthHeaderBinding by lazy {
        AlmanacBinderZeriHighMonthHeaderBinding.inflate(layoutInflater, viewBinding.rvViews, false).also { binding ->
            binding.btnPrevious.visibility = if (binding.monthPager.currentItem == 0) View.INVISIBLE else View.VISIBLE
            binding.btnPrevious.setMultipleClick {
                val itemCount = binding.monthPager.adapter?.itemCount ?: return@setMultipleClick
                if (itemCount == 0) return@setMultipleClick
                // Clamped at 0 so pressing previous on the first page keeps the first page.
                binding.monthPager.currentItem = max(binding.monthPager.currentItem - 1, 0)
                // With 3 pages, moving back to page 0 shows next (0 is not 2) and hides previous;
                // a single page hides both.
                binding.btnNext.visibility = if (itemCount > 1 && binding.monthPager.currentItem != itemCount - 1) View.VISIBLE else View.INVISIBLE
                binding.btnPrevious.visibility = if (itemCount > 1 && binding.monthPager.currentItem != 0) View.VISIBLE else View.INVISIBLE
            }
            // Uses the view model's month list size for the first arrow state, because the pager
            // adapter is assigned only further down in this block.
            val pageCount = resultVm.monthPageList.value?.size ?: 0
            binding.btnNext.visibility = if (pageCount > 1 && binding.monthPager.currentItem != pageCount - 1) View.VISIBLE else View.INVISIBLE
            binding.btnNext.setMultipleClick {
                val itemCount = binding.monthPager.adapter?.itemCount ?: return@setMultipleClick
                if (itemCount == 0) return@setMultipleClick
                binding.monthPager.currentItem = min(binding.monthPager.currentItem + 1, itemCount)
                binding.btnPrevious.visibility = if (itemCount > 1 && binding.monthPager.currentItem != 0) View.VISIBLE else View.INVISIBLE
                binding.btnNext.visibility = if (itemCount > 1 && binding.monthPager.currentItem != itemCount - 1) View.VISIBLE else View.INVISIBLE
            }
            // Every selected page, whether reached by swipe or by the arrows, is reported to
            // resultVm.onPickerMonth by its position.
            binding.monthPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    resultVm.onPickerMonth(position)
                }
            })

            // 取 ViewPager2 内部的 RecyclerView
            var recyclerView: RecyclerView? = null
            // ViewPager2 keeps its pages in an internal RecyclerView child, found here by type
            // instead of by index.
            for (i in 0 until binding.monthPager.childCount) {
                val child: View = binding.monthPager.getChildAt(i)
                if (child is RecyclerView) {
                    recyclerView = child
                    break
                }
            }
            // No item animator so the full-range rebinds after a day click redraw without change
            // animations; the overscroll effect is also turned off.
            recyclerView?.itemAnimator = null
            recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

            // Pages show MonthData items; the lambdas ask resultVm on every bind, so cells follow
            // its current state, and a day click rebinds every page so both the old and the new
            // picked day redraw.
            val adapter = BaseMultiTypeAdapter().apply {
                register(ZeRiHighResultVm.MonthData::class.java, MonthPagerBinder(
                    isLuckDay = { resultVm.isLuckDay(it) },
                    inRangeDate = { resultVm.isInRangeDate(it) },
                    isCalendarPicker = { resultVm.isCalendarPicker(it) },
                    onCalendarClick = {
                        resultVm.onCalendarClick(it)
                        binding.monthPager.adapter?.notifyItemRangeChanged(0, itemCount)
                    }
                ))
            }
            // Both are data-binding variables of the header layout, which applies them to the
            // pager.
            binding.pagerAdapter = adapter
            binding.vm = resultVm
        }
    }

    /**
     * Shows the loading state, then gathers the inputs; type, both calendars, start, end and
     * showPingDay are asserted non-null, while zodiac and luck-hour filters may be null and pass
     * through as they are.
     */
    override fun onLazyLoad() {
        viewBinding.statusView.showLoading(ResourceUtils.getString(R.string.base_status_loading))
        val zeriType = highZeRiVm.zeriTypeObserver.value!!
        val maleCalendar = highZeRiVm.maleCalendar.value!!
        val womanCalendar = highZeRiVm.femaleCalendar.value!!
        val startTime = highZeRiVm.startCalendar.value!!
        val endTime = highZeRiVm.endCalendar.value!!
        val holidayFilters = highZeRiVm.holidayFilters
        val zodiacFilters = highZeRiVm.zodiacFilters.value
        val luckHourFilters = highZeRiVm.luckHourFilters.value
        val showPingDay = highZeRiVm.showPingDay.value!!
        resultVm.findLuckDay(
            zeriType,
            maleCalendar,
            womanCalendar,
            startTime,
            endTime,
            holidayFilters,
            zodiacFilters,
            luckHourFilters,
            showPingDay,
            highZeRiVm.recordsFilters,
        )
    }

    /**
     * The list maps String items to the shared header and ResultData.Item to result rows; adapter
     * and vm are data-binding variables of the fragment layout.
     */
    override fun initBinding(binding: AlmanacFragmentZeriHighResultBinding) {
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(String::class.java, HeaderBinder())
            register(ResultData.Item::class.java, resultBinder)
        }
        binding.vm = resultVm
    }

    /**
     * One pager page per month; each page builds its own day-cell adapter once and hands it the
     * four callbacks it received.
     */
    private class MonthPagerBinder(
        private val isLuckDay: (dayInfo: CalendarDayInfo) -> Boolean,
        private val inRangeDate: (dayInfo: CalendarDayInfo) -> Boolean,
        private val isCalendarPicker: (dayInfo: CalendarDayInfo) -> Boolean,
        private val onCalendarClick: (data: CalendarDayInfo) -> Unit,
    ) : ViewBindingItemBinderBase<ZeRiHighResultVm.MonthData, AlmanacBinderZeriHighMonthPagerBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): AlmanacBinderZeriHighMonthPagerBinding {
            val dataBinding = AlmanacBinderZeriHighMonthPagerBinding.inflate(inflater, parent, false)
            // Created when the page view is created, not per bind, so rebinding a page only swaps
            // itemList.
            dataBinding.adapter = BaseMultiTypeAdapter().apply {
                register(
                    CalendarDayInfo::class.java,
                    MonthDayBinder(isLuckDay, inRangeDate, isCalendarPicker, onCalendarClick)
                )
            }
            return dataBinding
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriHighMonthPagerBinding,
            data: ZeRiHighResultVm.MonthData,
            holder: RecyclerHolder,
        ) {
            binding.itemList = data.list
        }
    }

    /**
     * Draws one day cell: selected state marks a luck day, half alpha marks a day outside the
     * search range, and a fixed tint marks the picked day.
     */
    private class MonthDayBinder(
        private val isLuckDay: (dayInfo: CalendarDayInfo) -> Boolean,
        private val inRangeDate: (dayInfo: CalendarDayInfo) -> Boolean,
        private val isCalendarPicker: (dayInfo: CalendarDayInfo) -> Boolean,
        private val onCalendarClick: (data: CalendarDayInfo) -> Unit,
    ) : ViewBindingItemBinderBase<CalendarDayInfo, AlmanacBinderZeriHighMonthDayBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriHighMonthDayBinding {
            return AlmanacBinderZeriHighMonthDayBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriHighMonthDayBinding,
            data: CalendarDayInfo,
            holder: RecyclerHolder,
        ) {
            val isLuckDay = isLuckDay(data)
            binding.tvDay.text = data.solarDay.toString()
            binding.tvDay.isSelected = isLuckDay
            binding.tvDay.alpha = if (inRangeDate(data)) 1F else 0.5f
            // A null tint clears the color, so a recycled cell does not keep an earlier pick's
            // background.
            binding.tvDay.backgroundTintList = if (isCalendarPicker(data)) {
                ColorStateList.valueOf(Color.parseColor("#E04F4C"))
            } else {
                null
            }
            // Only luck days react; isLuckDay is computed at bind time and captured by the
            // listener, so the check is not repeated on click.
            fun onDayClick(isYi: Boolean, viewBinder: MonthDayBinder, data: CalendarDayInfo, view: View) {
                if (isYi) viewBinder.onCalendarClick(data)
            }
            binding.tvDay.setMultipleClick { view ->
                onDayClick(isLuckDay, this, data, view)
            }
        }
    }

    /**
     * Inner so it can reach the view models, pageConfig and getString of the fragment.
     */
    private inner class ResultItemBinder : ViewBindingItemBinderBase<ResultData.Item, AlmanacBinderZeriHighResultBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): AlmanacBinderZeriHighResultBinding {
            return AlmanacBinderZeriHighResultBinding.inflate(inflater, parent, false)
        }

        /**
         * Latest page-resource block from resultVm; until the first emission it is null and rows
         * show no page-resource button.
         */
        private var adBlock: AdBlockModel? = null

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriHighResultBinding,
            data: ResultData.Item,
            holder: RecyclerHolder,
        ) {
            // Read at bind time, so rows follow the type currently held by ZeRiHighVm.
            val zeriType = highZeRiVm.zeriTypeObserver.value!!
            // All three optional blocks start hidden so a recycled row never keeps blocks filled
            // for other data.
            binding.blockLuckMonth.visibility = View.GONE
            binding.blockAvoid.visibility = View.GONE
            binding.blockJiScore.visibility = View.GONE

            // The day label comes from formatDayLabel, and the shown type name falls back to name
            // when shownName is empty.
            binding.dateView.setData(
                data.day,
                data.solar,
                formatDayLabel(data),
                data.lunar,
                data.week,
                data.noAnaimal,
                data.jia_zi,
                getString(R.string.alc_zeri_xingshen, data.xing_chen),
                getString(R.string.alc_zeri_jianchu, data.jian_chu),
                if ((data.weekIndex == 0) || (data.weekIndex == 6)) 1 else 0,
                true,
                getString(R.string.alc_zeri_xingxiu, data.xing_xiu),
                zeriType.isYi,
                if (!TextUtils.isEmpty(zeriType.shownName)) zeriType.shownName else zeriType.name
            )
            // Entries with an empty title are skipped; for a yi type a title containing "月" fills
            // the luck-month block, otherwise one matching "回避" fills the avoid block, and a later
            // match of the same kind overwrites the earlier text. Other types show neither block.
            data.detail?.forEach {
                if (it.title.isNullOrEmpty()) return@forEach

                fun showBlockLuckMonth() {
                    binding.tvLuckMonth.text = it.title.translate()
                    binding.tvLuckMonthDesc.text = it.description.translate()
                    binding.blockLuckMonth.visibility = View.VISIBLE
                }
                if (zeriType.isYi && it.title.contains("月")) {
                    showBlockLuckMonth()
                    return@forEach
                }

                fun showBlockAvoid() {
                    binding.tvAvoid.text = it.title.translate()
                    binding.tvAvoidDesc.text = it.description.translate()
                    binding.blockAvoid.visibility = View.VISIBLE
                }
                if (zeriType.isYi && ExpansionTextUtils.textToSimpleContains(it.title, "回避")) {
                    showBlockAvoid()
                    return@forEach
                }
            }
            // Score bands: 30 or more gives "上吉"; otherwise "平吉" when the item isNormal with at
            // least 20 or the score is under 10; the rest get "中吉". So 25 gives "中吉", 25 with
            // isNormal gives "平吉", and 5 gives "平吉".
            if (zeriType.isYi) {
                val score = data.score
                val jiScore = if (score >= 30) {
                    "上吉"
                } else if ((data.isNormal && score >= 20) || score < 10) {
                    "平吉"
                } else {
                    "中吉"
                }
                binding.tvJiScoreDesc.text = jiScore
                binding.blockJiScore.visibility = View.VISIBLE
            }
            // Queried from the database on every bind, and the result picks the button text.
            val isCollected = isCollected(binding.root.context, zeriType.isYi, data)
            binding.btnCollect.setText(
                if (isCollected) {
                    R.string.alc_zeri_result_collect_already
                } else {
                    R.string.alc_almanac_zeri_item_collect_ok
                }
            )
            // The click passes the state captured at bind, then rebinds only this row so its label
            // queries the database again.
            binding.btnCollect.setMultipleClick {
                resultVm.dateCollected(isCollected, data, zeriType)
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }

            // Only the first entry of the block is used; the button is hidden when the block is
            // null or its list is empty.
            val adContent = if (!adBlock?.adList.isNullOrEmpty()) adBlock!!.adList!![0] else null
            binding.btnPageResource.visibility = if (adContent != null) View.VISIBLE else View.GONE
            binding.btnPageResource.text = adContent?.title
            // Does nothing without content or a listener; index 0 matches the first-entry choice
            // above.
            fun onPageResourceClick(adContent: AdContentModel?, view: View) {
                if (adContent == null) return
                val listener = pageConfig.listener ?: return
                listener.onClick(adBlock!!, 0, adContent)
            }
            binding.btnPageResource.setMultipleClick { view ->
                onPageResourceClick(adContent, view)
            }
            // Uses the item's own zeriType, not the view model's: yi items open the detail screen
            // with both times 0, others open the almanac day for the item's timestamp.
            fun onItemClick(data: ResultData.Item, view: View) {
                if (data.zeriType?.isYi == true) {
                    AlmanacLauncher.launchZeriDetail(view.context, data, 0L, 0L)
                } else {
                    AlmanacLauncher.launchHuangli(view.context, data.timeStamp)
                }
            }
            binding.root.setMultipleClick { view ->
                onItemClick(data, view)
            }
        }

        /**
         * Traced in order: same day gives "今天", otherwise offsetDays 0 gives "明天", a positive
         * offset such as 3 gives "3天后", and a negative offset gives an empty label.
         */
        private fun formatDayLabel(item: ResultData.Item): String {
            val offsetDays = DateUtils.offsetDays(item.timeStamp)
            return if (DateUtils.isSameDay(item.timeStamp)) {
                "今天"
            } else if (offsetDays == 0L) {
                "明天"
            } else if (offsetDays > 0) {
                "${offsetDays}天后"
            } else {
                ""
            }
        }

        /**
         * True only if a stored record for the item has the same isYi as the current type; any
         * throwable is printed and treated as not collected.
         */
        private fun isCollected(context: Context, isYi: Boolean, item: ResultData.Item): Boolean {
            try {
                val select = ZeriDatabase.getInstance(context).select(item)
                if (select?.any { it.zeriType.isYi == isYi } == true) {
                    return true
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Keeps the block for later binds, since each row reads adBlock when it is bound.
         */
        fun onPageSourceChange(adBlock: AdBlockModel) {
            this.adBlock = adBlock
            // Rebinds rows from position 1 onward so result rows show the new page resource; the
            // header row is left alone.
            adapter.notifyItemRangeChanged(1, adapter.itemCount - 1)
        }
    }

    /**
     * The header row always uses the one monthView root; binding does nothing because the header
     * updates through observers and its own data binding.
     */
    private inner class HeaderBinder : ItemViewDelegate<String, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: String) {}

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerHolder {
            return RecyclerHolder(monthView.root)
        }
    }
}
