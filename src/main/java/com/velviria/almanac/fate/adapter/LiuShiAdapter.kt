/*
 * Lists items as tianGan plus diZhi text and keeps one row highlighted by adapter position.
 * Assigning currentSelect redraws the whole list. A tap selects the tapped row, then passes the
 * whole bean, not just an index, to onItemSelect.
 */
package com.velviria.almanac.fate.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.PaiPanDataLiuYueOrDayItemBean
import com.velviria.almanac.fate.databinding.FateAdapterLiushiItemBinding

class LiuShiAdapter(val onItemSelect: (PaiPanDataLiuYueOrDayItemBean) -> Unit) : BaseBindingAdapter<PaiPanDataLiuYueOrDayItemBean, FateAdapterLiushiItemBinding>() {
    /**
     * Starts at 0, so the first row is highlighted; an out-of-range value leaves every row
     * unhighlighted.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
            FateAdapterLiushiItemBinding.inflate(parent.getLayoutInflater(), parent, false)

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLiushiItemBinding, data: PaiPanDataLiuYueOrDayItemBean) {
        binding.data = data
        binding.tvGanZhi.setText(data.tianGan.value + data.diZhi.value)
        // White text marks the selected row, black marks the rest; isSelect and llContent's
        // selected state follow the same comparison.
        binding.tvGanZhi.setTextColor(if(currentSelect == holder.layoutPosition) Color.WHITE else Color.BLACK)
        binding.isSelect = currentSelect == holder.layoutPosition
        binding.llContent.isSelected = currentSelect == holder.layoutPosition
        binding.root.setMultipleClick {
            // Assigning here triggers the setter's full redraw before the callback fires.
            currentSelect = holder.layoutPosition
            // Receives the complete item, so the caller can read any of its fields.
            onItemSelect.invoke(data)
        }
    }
}
