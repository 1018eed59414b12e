/*
 * Lists the time periods of a day, showing each ShiChen's name and jixiong text. currentSelect
 * holds the selected position. Binding marks the name, the fortune text and the container as
 * selected only on that row. A tap stores the row's current position, which rebinds all rows, and
 * then hands the item to onItemClick.
 */
package com.velviria.almanac.perpetualcalendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemShichenBinding

/**
 * 一天中的时辰
 */
class TotalShiChenAdapter(
    val onItemClick: (shiChen: ShiChen) -> Unit,
) : BaseBindingAdapter<ShiChen, CalendarItemShichenBinding>() {

    /**
     * Each assignment calls notifyDataSetChanged, so the old and new selected rows both redraw.
     * The default 0 selects the first row before any tap.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return CalendarItemShichenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    override fun onBindViewHolder(holder: RecyclerHolder, binding: CalendarItemShichenBinding, data: ShiChen) {
        binding.tvShiChen.text = data.name
        binding.tvJiXiong.text = data.jixiong

        // All three views take the same flag, so their selected states always match.
        binding.tvJiXiong.isSelected = currentSelect == holder.layoutPosition
        binding.tvShiChen.isSelected = currentSelect == holder.layoutPosition
        binding.clContainer.isSelected = currentSelect == holder.layoutPosition

        binding.root.setMultipleClick {
            // The selection is stored before the callback runs, so it already points at the tapped
            // row when onItemClick is called.
            currentSelect = holder.layoutPosition
            onItemClick(data)
        }
    }

}
