/*
 * Shows Folklore items as list rows: each row inflates its generated binding, then each bind
 * passes one Folklore item to the layout's data variable, so the layout's own expressions fill the
 * row.
 */
package com.velviria.almanac.shichen.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.almanac.databinding.AlmanacItemShichenDetailsFolkloreBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.folklore.Folklore
import com.velviria.almanac.expansion.getLayoutInflater

class ShiChenFolkloreAdapter : BaseBindingAdapter<Folklore, AlmanacItemShichenDetailsFolkloreBinding>() {
    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself once the holder
     * is placed.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        AlmanacItemShichenDetailsFolkloreBinding.inflate(parent.getLayoutInflater(), parent, false)

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlmanacItemShichenDetailsFolkloreBinding,
        data: Folklore
    ) {
        binding.data = data
    }
}
