/*
 * Shows GarraTixDetailX entries as GarratixItemGodBinding rows and marks one row as selected by
 * comparing each entry's id with selectGod's id.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.databinding.GarratixItemGodBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

class GarraTixDecodeTopAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemGodBinding>() {

    /**
     * Assigning this redraws nothing here; a row changes its mark only when it is next bound.
     */
    var selectGod: GarraTixDetailX? = null

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemGodBinding,
        data: GarraTixDetailX
    ) {
        binding.item = data
        // Matches by id, not by instance, so a same-id copy from a fresh list still counts; while
        // selectGod is null, no row with a non-null id is marked.
        binding.isSelect = selectGod?.id == data.id
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return GarratixItemGodBinding.inflate(
            ViewClickUtils.getLayoutInflater(parent),
            parent,
            false
        )
    }
}
