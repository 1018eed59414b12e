/*
 * Binds one weekly fortune chart row with seven day tabs, six figure rows that each have a
 * progress bar, and lucky-item cells that share one description view. onCreateBinding builds the
 * seven custom tabs once and sets selectedTab to today's Monday-based index. onBindViewHolder then
 * relabels the tabs, writes the date, and draws the figures and tags for selectedTab. It also
 * attaches a tab listener that redraws the figures and tags when the user picks a day. selectedTab
 * is a single field on the binder, not stored per row, so every row bound by this instance reads
 * the last tab chosen in any of them.
 */
package com.velviria.almanac.fate.holder.week

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import almanac.calendar.DateUtils
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Week
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FateWeekTagList
import com.velviria.almanac.fate.databinding.FateHolderWeekChartBinding
import com.velviria.almanac.fate.databinding.FateWeekTabItemBinding
import java.util.Calendar
import ui.binding.adapter.ViewBindingItemBinderBase

class WeekChartHolder : ViewBindingItemBinderBase<WeekChartHolder.WeekItem, FateHolderWeekChartBinding>() {

    /**
     * Tab index from 0 to 6 with Monday as 0. onCreateBinding resets it to today, and the tab
     * listener overwrites it on every selection.
     */
    private var selectedTab: Int = 0

    override fun onBindViewHolder(binding: FateHolderWeekChartBinding, item: WeekItem, holder: RecyclerHolder) {
        binding.setTabIndex(selectedTab)
        val week = item.week
        binding.setWeek(week)
        // Map Calendar.DAY_OF_WEEK (Sunday = 1) to a Monday-based tab index
        var weekInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Worked example: Wednesday is 4, giving 2, and Sunday is 1, giving 6, so the result
        // always lands in 0..6.
        weekInt = if (weekInt == 1) 6 else weekInt - 2
        val weekStr = holder.context.resources.getStringArray(R.array.fate_weeks)
        // Expects the seven tabs built in onCreateBinding; a missing tab or tvTab is skipped by
        // the safe calls. "今日" replaces the weekday name only when the index is today and
        // item.date falls in the current week, so fate_weeks needs at least seven entries.
        for (i in 0..6) {
            binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTab)
                ?.text = if (weekInt == i && DateUtils.isSameWeek(item.date, Calendar.getInstance())) {
                "今日"
            } else weekStr[i]
        }

        // formatDateText moves item.date to the Saturday of its week in place, so later binds,
        // including the isSameWeek check above, see that Saturday.
        binding.tvDate.text = formatDateText(holder.context, item.date)
        // Draws the selected day first, so the row is filled even if the select() call below fires
        // no selection callback.
        bindFigures(binding, week, selectedTab)
        bindLuckyTags(binding, item.tagList, selectedTab)

        // The listener is replaced on every bind. The callbacks capture this item's week and
        // tagList, so switching tabs redraws the figures and tags for the selected day.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to Monday's index 0.
                selectedTab = tab?.position ?: 0
                binding.setTabIndex(selectedTab)
                bindFigures(binding, week, selectedTab)
                bindLuckyTags(binding, item.tagList, selectedTab)
            }
        })
        // If this tab is already selected in the layout, TabLayout reports a reselection, which is
        // ignored here. A different tab fires onTabSelected and redraws through the listener.
        binding.tabLayout.getTabAt(selectedTab)?.select()
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderWeekChartBinding {
        val binding = FateHolderWeekChartBinding.inflate(inflater, parent, false)
        binding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        // The ripple is cleared twice, once by the transparent resource and once by setting it to
        // null, so tab presses show no ripple colour.
        binding.tabLayout.tabRippleColor = null
        // Map Calendar.DAY_OF_WEEK (Sunday = 1) to a Monday-based tab index
        var weekInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        weekInt = if (weekInt == 1) 6 else weekInt - 2
        // Each newly created binding resets the shared selectedTab to today, which also affects
        // rows bound afterwards.
        selectedTab = weekInt
        // Clears any tabs declared in the layout so that exactly seven custom tabs follow.
        binding.tabLayout.removeAllTabs()
        val weekStr = parent.context.resources.getStringArray(R.array.fate_weeks)
        for (i in 0..6) {
            binding.tabLayout.newTab().apply {
                // Inflated without a parent and attached only through customView, which is the
                // view onBindViewHolder later finds by tvTab.
                val tabItemBinding = FateWeekTabItemBinding.inflate(parent.layoutInflater)
                // This label depends on the weekday alone; onBindViewHolder refines it with the
                // same-week check.
                tabItemBinding.setTabText(if (selectedTab == i) "今日" else weekStr[i])
                customView = tabItemBinding.root
                binding.tabLayout.addTab(this)
            }
        }
        return binding
    }

    /**
     * Figure positions 0 to 5 map to the six rows in a fixed order, and index picks the day's
     * score. A null figures or scores list leaves a title empty and a score of 0.
     */
    private fun bindFigures(binding: FateHolderWeekChartBinding, week: Week, index: Int) {
        binding.tvTotal.text = week.figures?.get(0)?.title
        binding.tvGanQing.text = week.figures?.get(1)?.title
        binding.tvShiYe.text = week.figures?.get(2)?.title
        binding.tvCaiYun.text = week.figures?.get(3)?.title
        binding.tvChuXing.text = week.figures?.get(4)?.title
        binding.tvJianKang.text = week.figures?.get(5)?.title

        // The total row sets only its bar, while the five rows below also set a number text from
        // the same score.
        binding.pbTotal.setProgressWithAnim(week.figures?.get(0)?.scores?.get(index)?.toInt() ?: 0)
        binding.pbGanQing.setProgressWithAnim(week.figures?.get(1)?.scores?.get(index)?.toInt() ?: 0)
        binding.tvGanQingScore.setNumberText(week.figures?.get(1)?.scores?.get(index)?.toInt() ?: 0)
        binding.pbShiYe.setProgressWithAnim(week.figures?.get(2)?.scores?.get(index)?.toInt() ?: 0)
        binding.tvShiYeScore.setNumberText(week.figures?.get(2)?.scores?.get(index)?.toInt() ?: 0)
        binding.pbCaiYun.setProgressWithAnim(week.figures?.get(3)?.scores?.get(index)?.toInt() ?: 0)
        binding.tvCaiYunScore.setNumberText(week.figures?.get(3)?.scores?.get(index)?.toInt() ?: 0)
        binding.pbChuXing.setProgressWithAnim(week.figures?.get(4)?.scores?.get(index)?.toInt() ?: 0)
        binding.tvChuXingScore.setNumberText(week.figures?.get(4)?.scores?.get(index)?.toInt() ?: 0)

        binding.pbJianKang.setProgressWithAnim(week.figures?.get(5)?.scores?.get(index)?.toInt() ?: 0)
        binding.tvJianKangScore.setNumberText(week.figures?.get(5)?.scores?.get(index)?.toInt() ?: 0)
    }

    /**
     * Picks the entry for the day index and routes each obj item by its title, where the first
     * matching branch wins. A title with 色 goes to colour, 字 to number, 财 or 財 to direction, and
     * anything else, including a null title, to food. Categories missing from the day keep the
     * text and click handler set on an earlier draw.
     */
    private fun bindLuckyTags(binding: FateHolderWeekChartBinding, tagList: FateWeekTagList?, index: Int) {
        val tag = tagList?.data?.get(index)
        tag?.obj?.forEach {
            when {
                // Only the colour branch sets the description and the selection immediately, so
                // every redraw opens with colour highlighted.
                it.title?.contains("色") == true -> {
                    binding.tvLuckyColor.text = it.value
                    binding.tvDesc.setText(it.analysis ?: "")
                    // Each category uses its own arrow offset, the same value here and in its
                    // click handler.
                    binding.tvDesc.setArrowOffset(0.1f)

                    binding.tvLuckyColor.isSelected = true
                    binding.tvLuckyNum.isSelected = false
                    binding.tvLuckyDirection.isSelected = false
                    binding.tvLuckyFood.isSelected = false
                    binding.llDirection.isSelected = false
                    binding.llColor.isSelected = true
                    binding.llNum.isSelected = false
                    binding.llFood.isSelected = false
                    binding.tvColorLabel.isSelected = true
                    binding.tvNumLabel.isSelected = false
                    binding.tvDirectionLabel.isSelected = false
                    binding.tvFoodLabel.isSelected = false

                    // Setting a new click handler replaces the previous one, and the lambda
                    // captures this day's entry, so a click after switching tabs shows the new
                    // day's analysis.
                    binding.llColor.setOnClick { v ->
                        binding.tvDesc.setText(it.analysis ?: "")
                        binding.tvDesc.setArrowOffset(0.1f)

                        binding.tvLuckyColor.isSelected = true
                        binding.tvLuckyNum.isSelected = false
                        binding.tvLuckyDirection.isSelected = false
                        binding.tvLuckyFood.isSelected = false
                        binding.llDirection.isSelected = false
                        binding.llColor.isSelected = true
                        binding.llNum.isSelected = false
                        binding.llFood.isSelected = false
                        binding.tvColorLabel.isSelected = true
                        binding.tvNumLabel.isSelected = false
                        binding.tvDirectionLabel.isSelected = false
                        binding.tvFoodLabel.isSelected = false
                    }
                }
                it.title?.contains("字") == true -> {
                    binding.tvLuckyNum.text = it.value
                    // The number cell only wires its click here; its highlight comes solely from a
                    // tap.
                    binding.llNum.setOnClick { v ->
                        binding.tvDesc.setText(it.analysis ?: "")
                        binding.tvDesc.setArrowOffset(0.345f)
                        binding.tvLuckyColor.isSelected = false
                        binding.tvLuckyNum.isSelected = true
                        binding.tvLuckyDirection.isSelected = false
                        binding.tvLuckyFood.isSelected = false
                        binding.llDirection.isSelected = false
                        binding.llColor.isSelected = false
                        binding.llNum.isSelected = true
                        binding.llFood.isSelected = false
                        binding.tvColorLabel.isSelected = false
                        binding.tvNumLabel.isSelected = true
                        binding.tvDirectionLabel.isSelected = false
                        binding.tvFoodLabel.isSelected = false
                    }
                }
                it.title?.contains("财") == true || it.title?.contains("財") == true -> {
                    binding.tvLuckyDirection.text = it.value
                    // Direction highlights tvLuckyDirection, llDirection and tvDirectionLabel and
                    // clears the other categories, as the other handlers do for their own cells.
                    binding.llDirection.setOnClick { v ->
                        binding.tvDesc.setText(it.analysis ?: "")
                        binding.tvDesc.setArrowOffset(0.59f)
                        binding.tvLuckyColor.isSelected = false
                        binding.tvLuckyNum.isSelected = false
                        binding.tvLuckyDirection.isSelected = true
                        binding.llDirection.isSelected = true
                        binding.llDirection.isSelected = true
                        binding.llColor.isSelected = false
                        binding.llNum.isSelected = false
                        binding.llFood.isSelected = false
                        binding.tvLuckyFood.isSelected = false
                        binding.tvColorLabel.isSelected = false
                        binding.tvNumLabel.isSelected = false
                        binding.tvDirectionLabel.isSelected = true
                        binding.tvFoodLabel.isSelected = false
                    }
                }
                else -> {
                    binding.tvLuckyFood.text = it.value
                    binding.llFood.setOnClick { v ->
                        binding.tvDesc.setText(it.analysis ?: "")
                        binding.tvDesc.setArrowOffset(0.85f)
                        binding.tvLuckyColor.isSelected = false
                        binding.tvLuckyNum.isSelected = false
                        binding.tvLuckyDirection.isSelected = false
                        binding.tvLuckyFood.isSelected = true
                        binding.llDirection.isSelected = false
                        binding.llColor.isSelected = false
                        binding.llNum.isSelected = false
                        binding.llFood.isSelected = true
                        binding.tvColorLabel.isSelected = false
                        binding.tvNumLabel.isSelected = false
                        binding.tvDirectionLabel.isSelected = false
                        binding.tvFoodLabel.isSelected = true
                    }
                }
            }
        }
    }

    private fun formatDateText(context: Context, calendar: Calendar, showGe: Boolean = false): String {
        // Mutates the passed Calendar. WEEK_OF_YEAR and the year-month text are both read from
        // that Saturday, so a week spanning a month end shows the Saturday's month.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        return context.resources.getString(
            R.string.fate_week_chart_date,
            calendar.get(Calendar.WEEK_OF_YEAR),
            DateFormatUtils.format(calendar, "yyyy年MM月")
        )
    }

    /**
     * Row model for the holder. date is changed in place by formatDateText, and a null tagList
     * makes bindLuckyTags draw nothing.
     */
    class WeekItem(
        val week: Week,
        val date: Calendar,
        var tagList: FateWeekTagList? = null
    )
}
