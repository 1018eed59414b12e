/*
 * Shows MyGarraTix entries as rows: each row is inflated from its generated binding, and binding
 * stores the entry in the layout's data variable.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.feature.databinding.GarratixItemMySaveBinding
import com.velviria.almanac.feature.garratix.bean.MyGarraTix

class MyGarraTixAdapter : BaseBindingAdapter<MyGarraTix, GarratixItemMySaveBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Passing false returns the row unattached; parent is used only for its layout params.
        return GarratixItemMySaveBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: GarratixItemMySaveBinding, data: MyGarraTix) {
        binding.data = data
    }
}
