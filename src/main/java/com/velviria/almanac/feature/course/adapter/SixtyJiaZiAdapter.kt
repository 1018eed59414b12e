/*
 * Shows each SixtyJiaZi as a list row labelled with its gan and zhi plus "日", and passes the
 * tapped row's item to the onItemClick callback. The base adapter calls onCreateViewBinding for
 * new rows and onBindViewHolder for each item.
 */
package com.velviria.almanac.feature.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.course.bean.SixtyJiaZi
import com.velviria.almanac.feature.databinding.AlcAdapterSixtyJiaziBinding

class SixtyJiaZiAdapter(val onItemClick: (bean: SixtyJiaZi) -> Unit) :
    BaseBindingAdapter<SixtyJiaZi, AlcAdapterSixtyJiaziBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {

        return AlcAdapterSixtyJiaziBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcAdapterSixtyJiaziBinding,
        data: SixtyJiaZi
    ) {
        // For example, gan "甲" and zhi "子" give the label "甲子日".
        binding.tvName.text = data.gan + data.zhi + "日"
        ViewClickUtils.setMultipleClick(binding.root) {
            // The lambda captures the item bound at this moment, so a rebound row reports its new
            // item.
            onItemClick(data)
        }
    }
}
