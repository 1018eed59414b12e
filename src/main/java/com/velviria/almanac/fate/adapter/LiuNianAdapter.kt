/*
 * Shows PaiPanDataDaYunXiaoYunBean entries as a single-selection row list, like DaYunAdapter. A
 * click passes only the chosen item to the caller, without a nested list.
 */
package com.velviria.almanac.fate.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.PaiPanDataDaYunXiaoYunBean
import com.velviria.almanac.fate.databinding.FateAdapterLiunianItemBinding
import kotlin.properties.Delegates

class LiuNianAdapter(val onItemSelect: (PaiPanDataDaYunXiaoYunBean) -> Unit) :
    BaseBindingAdapter<PaiPanDataDaYunXiaoYunBean, FateAdapterLiunianItemBinding>() {

    /**
     * Every assignment, even of the same value, triggers a full rebind so the selected flag moves
     * between rows.
     */
    var currentSelect: Int by Delegates.observable(0) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterLiunianItemBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterLiunianItemBinding,
        data: PaiPanDataDaYunXiaoYunBean
    ) {
        binding.data = data
        binding.isSelect = currentSelect == holder.layoutPosition
        // The selection is pushed twice: as the isSelect binding variable for the layout, and
        // directly as llContent's selected state.
        binding.llContent.isSelected = currentSelect == holder.layoutPosition
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            onItemSelect(data)
        }
    }
}
