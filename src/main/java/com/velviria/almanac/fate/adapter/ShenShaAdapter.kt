/*
 * Binds ShenSha entries, showing the name, four pillar markers and a description. A tap passes the
 * whole item to onItemClick.
 */
package com.velviria.almanac.fate.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.ShenShaExplain
import com.velviria.almanac.fate.databinding.FateAdapterXingshenAnalysisBinding
import app.util.joinStr

class ShenShaAdapter(val onItemClick: (item: ShenShaExplain) -> Unit) : BaseBindingAdapter<ShenShaExplain, FateAdapterXingshenAnalysisBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterXingshenAnalysisBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterXingshenAnalysisBinding, data: ShenShaExplain) {
        binding.tvName.text = data.value
        // exist positions 0 to 3 map to year, month, day and hour; if exist is null, all four
        // markers stay unselected.
        binding.tvYear.isSelected = data.exist?.get(0) ?: false
        binding.tvMonth.isSelected = data.exist?.get(1) ?: false
        binding.tvDay.isSelected = data.exist?.get(2) ?: false
        binding.tvHour.isSelected = data.exist?.get(3) ?: false
        // Only the first dec entry is used, and its dec list is joined with newlines; a null
        // anywhere in the chain leaves the text null.
        binding.tvDesc.text = data.explain?.dec?.get(0)?.dec?.joinStr("\n")

        binding.root.setMultipleClick { onItemClick.invoke(data) }
    }

}
