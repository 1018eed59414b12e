/*
 * Shows each SingleExplain as a row holding its title, and when the row's root view is clicked it
 * passes that item back to the constructor callback through ViewClickUtils.setMultipleClick.
 */
package com.velviria.almanac.fate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.fate.bean.SingleExplain
import com.velviria.almanac.feature.databinding.FateAdapterShenshaExplainBinding

class ShenShaExplainAdapter(
    val onItemClick: (SingleExplain) -> Unit,
) : BaseBindingAdapter<SingleExplain, FateAdapterShenshaExplainBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterShenshaExplainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterShenshaExplainBinding, data: SingleExplain) {
        binding.tvName.text = data.title
        // The click lambda captures this bind call's data, so a recycled row reports the item it
        // was most recently bound to.
        ViewClickUtils.setMultipleClick(binding.root) {
            onItemClick.invoke(data)
        }
    }

}
