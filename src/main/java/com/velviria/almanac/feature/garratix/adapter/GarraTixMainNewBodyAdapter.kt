/*
 * Fills the cells of the inner body list inside each GarraTixMainNewAdapter row, with one
 * GarratixItemMainNewBodyBinding per GarraTixDetailX.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.databinding.GarratixItemMainNewBodyBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

/**
 * Cells of the inner body list. Clicks come from the setItemClick handler that
 * GarraTixMainNewAdapter attaches.
 */
class GarraTixMainNewBodyAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemMainNewBodyBinding>() {
    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemMainNewBodyBinding,
        data: GarraTixDetailX
    ) {
        // The cell keeps no state of its own, so rebinding it with a new entry fully refreshes it.
        binding.item = data
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // The cell is not attached when inflated; the inner RecyclerView adds it and takes its
        // layout params from parent.
        return GarratixItemMainNewBodyBinding.inflate(
            ViewClickUtils.getLayoutInflater(parent),
            parent,
            false
        )
    }
}
