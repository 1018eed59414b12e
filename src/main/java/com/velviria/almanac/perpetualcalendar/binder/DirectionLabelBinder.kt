/*
 * Binds each DirectionOptions value into a selectable label; isSelected decides the highlight, and
 * onPicker receives a newly chosen option. The caller holds the selection state. After onPicker
 * runs, every item in the adapter is rebound, so each label re-reads isSelected and only the
 * caller's current choice stays highlighted.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding
import ui.binding.adapter.ViewBindingItemBinderBase

//方位
internal class DirectionLabelBinder(private val isSelected: (data: DirectionOptions) -> Boolean,
    private val onPicker: (data: DirectionOptions) -> Unit)
    : ViewBindingItemBinderBase<DirectionOptions, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(binding: CalendarBlockMonthLabelBinding,
        data: DirectionOptions, holder: RecyclerHolder) {
        binding.tvLabel.isSelected = isSelected(data)
        // XiShen, CaiShen and GuiShen have their own strings; any other option falls into else and
        // shows the shengmen string.
        val label = when (data) {
            DirectionOptions.XiShen -> holder.getString(R.string.almanac_huangli_xishen)
            DirectionOptions.CaiShen -> holder.getString(R.string.almanac_huangli_caishen)
            DirectionOptions.GuiShen -> holder.getString(R.string.almanac_huangli_guishen)
            else -> holder.getString(R.string.almanac_huangli_shengmen)
        }
        binding.tvLabel.text = label

        binding.tvLabel.setMultipleClick {
            // A tap on a label that is already highlighted is ignored, so onPicker only hears
            // about real changes.
            if (!binding.tvLabel.isSelected) {
                onPicker(data)
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockMonthLabelBinding {
        return CalendarBlockMonthLabelBinding.inflate(inflater, parent, false)
    }
}
