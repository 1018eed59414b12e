/*
 * Shows a weekly-fortune card that holds a nested list of time-slot rows. onCreateBinding attaches
 * one ItemAdapter to each inflated card. onBindViewHolder turns the Week into SubItem rows and
 * pushes them into that adapter. The adapter's own bind then draws each row and applies the lock
 * overlay. Every row of a card carries the card's date, so all rows of one card lock or unlock
 * together.
 */
package com.velviria.almanac.fate.holder.week

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import almanac.calendar.DateUtils
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.FigureX
import com.velviria.almanac.base.bean.MostTime
import com.velviria.almanac.base.bean.Week
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateAdapterWeekYunBinding
import com.velviria.almanac.fate.databinding.FateHolderWeekYunBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import java.util.Calendar

/**
 * 每周运势
 */
class FateWeekYunHolder : ViewBindingItemBinderBase<FateWeekYunHolder.Item, FateHolderWeekYunBinding>() {

    class Item(
        val week: Week,
        val date: Calendar
    )

    /**
     * One row: a MostTime entry, the figure paired with it (possibly null), and the parent card's
     * date for the lock check.
     */
    data class SubItem(
        val mostTime: MostTime,
        val figure: FigureX?,
        val date: Calendar
    )

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderWeekYunBinding {
        val viewBinding = FateHolderWeekYunBinding.inflate(inflater, parent, false)
        /**
         * The adapter and the 12dp spacing are set once per inflated view; later binds only swap
         * the rows through resetNotify.
         */
        viewBinding.rvBlock.apply {
            adapter = ItemAdapter()
            addItemDecoration(LinearDecoration().setSizeDp(12f))
        }
        return viewBinding
    }

    /**
     * 日期是否在本周之后
     */
    private fun isFutureWeek(calendar: Calendar): Boolean {
        // A date before now, or one in the current week, returns false. Any date in a later week
        // passes both checks and returns true.
        if (calendar.before(Calendar.getInstance())) return false
        if (DateUtils.isSameWeek(calendar, Calendar.getInstance())) return false
        return true
    }

    override fun onBindViewHolder(binding: FateHolderWeekYunBinding, item: Item, holder: RecyclerHolder) {
        val week = item.week
        val data: MutableList<SubItem> = mutableListOf()
        try {
            // Figures are read at index + 1, so the first MostTime pairs with figures[1] and the
            // second with figures[2]. If anything in this block throws, resetNotify is not reached
            // and the nested list keeps its previous rows.
            week.mostTime?.forEachIndexed { index, mostTime ->
                data.add(
                    SubItem(mostTime, week.figures?.get(index + 1), item.date)
                )
            }
            (binding.rvBlock.adapter as ItemAdapter).resetNotify(data)
        } catch (e: Exception) {
        }
    }

    /**
     * Declared inner so that its bind can call the outer isFutureWeek.
     */
    inner class ItemAdapter : BaseBindingAdapter<SubItem, FateAdapterWeekYunBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterWeekYunBinding.inflate(
                ViewClickUtils.getLayoutInflater(parent),
                parent,
                false
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterWeekYunBinding, data: SubItem) {
            binding.tvTitle.text = holder.context.resources.getString(R.string.fate_week_yun_title, data.mostTime.title)
            binding.figure = data.figure
            binding.bean = data.mostTime

            // 未解锁时，本周之后的日期锁定
            if (!RecordManager.isBaZiUnlock() && isFutureWeek(data.date)) {
                // Both branches reset visibility and height because nested row views are recycled
                // between rows and between cards.
                binding.vLockBox.visibility = View.VISIBLE
                binding.vLlBox.layoutParams = binding.vLlBox.layoutParams.apply {
                    height = dp2pxExt(200f)
                }
            } else {
                binding.vLockBox.visibility = View.GONE
                binding.vLlBox.layoutParams = binding.vLlBox.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }
}
