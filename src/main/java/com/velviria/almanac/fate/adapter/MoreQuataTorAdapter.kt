/*
 * Binds more-fortune entries, each with an icon and a title, and reports the tapped entry's type
 * to the caller.
 */
package com.velviria.almanac.fate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.MoreQuataTorItem
import com.velviria.almanac.fate.databinding.FateAdapterMoreItemBinding

/**
 * 更多运势列表的Adapter
 */
class MoreQuataTorAdapter(val onItemClick: (type: Int) -> Unit) :
    BaseBindingAdapter<MoreQuataTorItem, FateAdapterMoreItemBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterMoreItemBinding,
        data: MoreQuataTorItem
    ) {
        // icon is used as a drawable resource id.
        binding.ivIcon.setImageResource(data.icon)
        binding.tvName.text = data.title
        // Only the type is passed on, so the caller decides what each entry opens.
        binding.root.setMultipleClick {
            onItemClick.invoke(data.type)
        }
    }

}
