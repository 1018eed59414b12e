/*
 * Binds each FestivalTypeOptions value into a label: the highlight comes from isFestivalSelected
 * and the text is a festival category string. Unlike the city and direction labels, a tap always
 * goes to onFestivalChange, even when the label is already selected. The caller therefore decides
 * whether a tap adds, removes or replaces a choice. Every item is then rebound to pick up the new
 * state.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.calendar.FestivalTypeOptions
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding
import ui.binding.adapter.ViewBindingItemBinderBase

internal class FestivalLabelBinder(private val isFestivalSelected: (data: FestivalTypeOptions) -> Boolean,
    private val onFestivalChange: (data: FestivalTypeOptions) -> Unit)
    : ViewBindingItemBinderBase<FestivalTypeOptions, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(binding: CalendarBlockMonthLabelBinding,
        data: FestivalTypeOptions,
        holder: RecyclerHolder) {
        binding.tvLabel.isSelected = isFestivalSelected(data)
        // JieQi, GuoNei, ChuanTong, Fo and Dao each have their own string; any remaining option
        // falls into else and shows the international festival string.
        val label = when (data) {
            FestivalTypeOptions.JieQi -> holder.getString(R.string.base_festival_jieqi)

            FestivalTypeOptions.GuoNei -> holder.getString(R.string.base_festival_native)

            FestivalTypeOptions.ChuanTong -> holder.getString(R.string.base_festival_tradition)

            FestivalTypeOptions.Fo -> holder.getString(R.string.base_festival_fo)

            FestivalTypeOptions.Dao -> holder.getString(R.string.base_festival_dao)

            else -> holder.getString(R.string.base_festival_internation)
        }
        binding.tvLabel.text = label

        binding.tvLabel.setMultipleClick {
            onFestivalChange(data)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockMonthLabelBinding {
        return CalendarBlockMonthLabelBinding.inflate(inflater, parent, false)
    }
}
