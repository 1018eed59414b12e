/*
 * Shows a Week as a seven-bar histogram with a row of tabs, one tab per figure. Picking a tab
 * swaps the bound figure, the bar color and the weekday label colors. onCreateBinding inflates the
 * layout once and installs a TabAdapter whose click callback rebuilds the view for the chosen
 * index. onBindViewHolder resets everything to figure 0 and passes the figure list to that
 * adapter. The holder's tabIndex is shared state: the tab adapter writes it on click and reads it
 * to highlight, and each bind sets it back to 0.
 */
package com.velviria.almanac.fate.holder.week

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import ui.binding.adapter.ViewBindingItemBinderBase as BaseBinder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FigureX
import com.velviria.almanac.fate.bean.Week
import com.velviria.almanac.fate.databinding.FateAdapterWeekTabBinding
import com.velviria.almanac.fate.databinding.FateHolderWeekChartBinding
import com.velviria.almanac.fate.widget.HistogramView.LineData
import com.velviria.almanac.fate.widget.HistogramView.HistogramData

class FateWeekChartHolder : BaseBinder<Week, FateHolderWeekChartBinding>() {

    /**
     * Selected tab position. Tab clicks write it and the bind and the tab adapter read it; each
     * bind resets it to the first tab.
     */
    var tabIndex: Int = 0

    /**
     * Positions 0 to 5 each have their own color, and any other index, including a negative one,
     * falls back to the color of 0.
     */
    fun tabColor(index: Int): String {
        return when (index) {
            0 -> "#F59B26"
            1 -> "#E04F4C"
            2 -> "#557BD4"
            3 -> "#FF9F0D"
            4 -> "#D455C6"
            5 -> "#01832B"
            else -> "#F59B26"
        }
    }

    /**
     * Builds exactly seven bars from the figure at index. A null Week, a null figures list or a
     * null figure yields an empty list. Non-null labels and scores must hold at least seven
     * entries, and index must lie within figures.
     */
    fun buildHistogram(data: Week?, index: Int): MutableList<HistogramData> {
        val figure = data?.figures?.get(index) ?: return mutableListOf()
        val data = mutableListOf<HistogramData>()
        for (i in 0 until 7) {
            val name = figure.labels?.get(i) ?: ""
            // All seven bars share the selected tab's color.
            val color = Color.parseColor(tabColor(index))
            val value = figure.scores?.get(i)?.toInt()?.toDouble() ?: 0.0
            data.add(HistogramData(name, color, value))
        }
        return data
    }

    override fun onBindViewHolder(binding: FateHolderWeekChartBinding, data: Week, holder: RecyclerHolder) {
        binding.week = data
        binding.bean = data.figures?.get(0)
        tabIndex = 0
        binding.tabIndex = tabIndex
        // The scale tops out at 100, matching the top gridline label built below.
        binding.vHistogram.setMaxNumber(100)

        // On bind, every weekday label takes figure 0's color, replacing any color a tab click
        // left on this recycled view.
        binding.tvWeek1.setTextColor(Color.parseColor(tabColor(tabIndex)))
        binding.tvWeek2.setTextColor(Color.parseColor(tabColor(tabIndex)))
        binding.tvWeek3.setTextColor(Color.parseColor(tabColor(tabIndex)))
        binding.tvWeek4.setTextColor(Color.parseColor(tabColor(tabIndex)))
        binding.tvWeek5.setTextColor(Color.parseColor(tabColor(tabIndex)))
        binding.tvWeek6.setTextColor(Color.parseColor(tabColor(tabIndex)))
        binding.tvWeek7.setTextColor(Color.parseColor(tabColor(tabIndex)))

        // The subtitle always uses figure 0's title, whichever tab was selected before.
        binding.tvSubTitle.text = holder.context.getString(R.string.fate_week_yun_title, data.figures?.get(0)?.title)

        val offsets = mutableListOf<LineData>()
        for (i in 0 until 5) {//从上到下5个label
            // For i = 0 to 4 this gives the labels 100, 75, 50, 25 and 0; for example, i = 4 gives
            // 100 - 100 = 0.
            offsets.add(LineData("${100 - (25 * i)}", Color.parseColor("#FDEADD")))
        }
        binding.vHistogram.setShowBarText(false)
        // On bind, the histogram and bean show the first figure, matching the reset tabIndex.
        binding.vHistogram.setHistogramViewData(buildHistogram(data, 0), offsets, false)
        (binding.rvTab.adapter as TabAdapter).resetNotify(data.figures)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderWeekChartBinding {
        val binding = FateHolderWeekChartBinding.inflate(inflater, parent, false)
        // The callback receives the tapped position. It reads week from the binding rather than
        // from a captured value, so it follows whichever Week was last bound to this view.
        binding.rvTab.adapter = TabAdapter {
            binding.bean = binding.week?.figures?.get(it)
            // The click handler sets tabIndex before it invokes this callback, so the value
            // already matches it.
            binding.tabIndex = tabIndex
            binding.vHistogram.setHistogramViewData(buildHistogram(binding.week, it))

            binding.tvWeek1.setTextColor(Color.parseColor(tabColor(it)))
            binding.tvWeek2.setTextColor(Color.parseColor(tabColor(it)))
            binding.tvWeek3.setTextColor(Color.parseColor(tabColor(it)))
            binding.tvWeek4.setTextColor(Color.parseColor(tabColor(it)))
            binding.tvWeek5.setTextColor(Color.parseColor(tabColor(it)))
            binding.tvWeek6.setTextColor(Color.parseColor(tabColor(it)))
            binding.tvWeek7.setTextColor(Color.parseColor(tabColor(it)))
        }
        binding.rvTab.addItemDecoration(GridDecoration().setSizeDp(10f, 0f))
        return binding
    }

    /**
     * Declared inner so it can read and write the holder's tabIndex and call tabColor.
     */
    inner class TabAdapter(val itemClick: (index: Int) -> Unit) : BaseBindingAdapter<FigureX, FateAdapterWeekTabBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterWeekTabBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterWeekTabBinding, data: FigureX) {
            binding.tvTitle.text = data.title
            // The selected tab gets the selected state and white text. Every other tab uses its
            // own position's color.
            binding.tvTitle.isSelected = tabIndex == holder.layoutPosition
            binding.tvTitle.setTextColor(if (tabIndex == holder.layoutPosition) {
                Color.WHITE
            } else {
                Color.parseColor(tabColor(holder.layoutPosition))
            })
            binding.tvTitle.setOnClickListener {
                // layoutPosition is read at click time, so the index matches the tab's current
                // place.
                tabIndex = holder.layoutPosition
                itemClick(tabIndex)
                // A full refresh removes the highlight from the old tab and applies it to the new
                // one.
                notifyDataSetChanged()
            }
        }
    }
}
