/*
 * Turns each GarraTixDetailX into a row, inflated unattached from its generated binding, then
 * bound by assigning the whole item to the binding.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.feature.databinding.GarratixItemMainOldBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

class GarraTixMainOldAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemMainOldBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return GarratixItemMainOldBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: GarratixItemMainOldBinding, data: GarraTixDetailX) {
        // The whole object is assigned, so any field the row shows is read through item inside the
        // layout rather than set here.
        binding.item = data
    }
}
