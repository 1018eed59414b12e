/*
 * Supplies RecyclerView rows for a list of GarraTixDetailX entries. onCreateViewBinding inflates
 * one binding per holder, and onBindViewHolder is then called with that binding each time a row
 * shows an entry.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.databinding.GarratixItemDecodeGodBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

/**
 * Binds each GarraTixDetailX to its decode item layout. The layout does the field mapping through
 * its item variable.
 */
class GarraTixDecodeGodAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemDecodeGodBinding>(){
    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemDecodeGodBinding,
        data: GarraTixDetailX
    ) {
        // Setting item is the whole refresh, so a recycled row fully shows the new entry.
        binding.item = data
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // attachToParent is false because the RecyclerView adds the row view itself, while parent
        // still supplies the layout params.
        return GarratixItemDecodeGodBinding.inflate(
            ViewClickUtils.getLayoutInflater(parent),
            parent,
            false
        )
    }
}
