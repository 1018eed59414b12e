/*
 * Shows each HuangLiBookItem as a list row with its title, and passes the tapped row's item back
 * to the onItemClick callback given to the constructor. BaseBindingAdapter creates the binding
 * through onCreateViewBinding and hands it to onBindViewHolder.
 */
package com.velviria.almanac.feature.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.course.bean.HuangLiBookItem
import com.velviria.almanac.feature.databinding.FateAdapterShenshaExplainBinding

class ShenShaExplainAdapter(val onItemClick: (bean: HuangLiBookItem) -> Unit) :
    BaseBindingAdapter<HuangLiBookItem, FateAdapterShenshaExplainBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves adding the view to the list itself.
        return FateAdapterShenshaExplainBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterShenshaExplainBinding,
        data: HuangLiBookItem
    ) {
        binding.tvName.text = data.title
        ViewClickUtils.setMultipleClick(binding.root) {
            onItemClick(data)
        }
    }
}
