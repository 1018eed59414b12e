/*
 * Turns each String item into a title row, inflating the row from its generated binding and
 * passing the string to that binding's name variable.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.feature.databinding.GarratixItemMainNewTitleBinding

class GarraTixMainNewTitleAdapter : BaseBindingAdapter<String, GarratixItemMainNewTitleBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Passing false leaves the row unattached to parent, which only supplies its layout
        // params.
        return GarratixItemMainNewTitleBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: GarratixItemMainNewTitleBinding, data: String) {
        binding.name = data
    }

}
