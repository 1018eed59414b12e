/*
 * Shows PaiPanDataDaYunXiaoYunBean entries as a list of rows where one row is selected at a time.
 * Each row gets the bound data and a selected flag. A click moves the selection and passes the
 * item, together with its liuNian list, to the caller.
 */
package com.velviria.almanac.fate.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.PaiPanDataDaYunXiaoYunBean
import com.velviria.almanac.fate.databinding.FateAdapterDayunItemBinding
import kotlin.properties.Delegates

class DaYunAdapter(
    val onItemSelect: (PaiPanDataDaYunXiaoYunBean, List<PaiPanDataDaYunXiaoYunBean>) -> Unit
) : BaseBindingAdapter<PaiPanDataDaYunXiaoYunBean, FateAdapterDayunItemBinding>() {

    /**
     * Every assignment, even of the same index, rebinds all rows through notifyDataSetChanged, so
     * the old and new selected rows both redraw. Selection starts at the first row.
     */
    var currentSelect: Int by Delegates.observable(0) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterDayunItemBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterDayunItemBinding, data: PaiPanDataDaYunXiaoYunBean) {
        binding.data = data
        binding.isSelect = currentSelect == holder.layoutPosition
        binding.llContent.isSelected = currentSelect == holder.layoutPosition
        // layoutPosition is read when the click happens, not at bind time, so a recycled holder
        // reports the row it shows now.
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            onItemSelect(data, data.liuNian)
        }
    }

}
