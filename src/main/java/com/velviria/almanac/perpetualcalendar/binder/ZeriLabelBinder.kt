/*
 * Binds ZeriType values into labels that show shownName and are highlighted when isSelected
 * returns true. Every tap goes to onPicker together with the tapped position.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding
import ui.binding.adapter.ViewBindingItemBinderBase

// 择日类型标签，再次点击已选中项时取消选择
internal class ZeriLabelBinder(private val isSelected: (data: ZeriType) -> Boolean,
    private val onPicker: (data: ZeriType?, position: Int) -> Unit)
    : ViewBindingItemBinderBase<ZeriType, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(binding: CalendarBlockMonthLabelBinding, data: ZeriType,
        holder: RecyclerHolder) {
        val selected = isSelected(data)
        binding.tvLabel.isSelected = selected
        binding.tvLabel.text = data.shownName
        binding.tvLabel.setMultipleClick {
            // selected is fixed during binding. If A is highlighted, tapping A sends
            // onPicker(null, pos) and tapping B sends onPicker(B, pos). The full rebind afterwards
            // refreshes every label, including the one that lost its highlight.
            onPicker(if (selected) null else data, holder.bindingAdapterPosition)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockMonthLabelBinding {
        return CalendarBlockMonthLabelBinding.inflate(inflater, parent, false)
    }
}
