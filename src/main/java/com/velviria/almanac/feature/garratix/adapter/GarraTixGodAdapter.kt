/*
 * Lists GarraTixDetailX entries in GarratixItemGodBinding rows and highlights, through the
 * layout's isSelect variable, the entry whose id equals selectGod's id.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.databinding.GarratixItemGodBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

class GarraTixGodAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemGodBinding>() {

    /**
     * Holds the current choice, and null means none. A change reaches rows only at their next
     * bind, so callers have to refresh the list.
     */
    var selectGod: GarraTixDetailX? = null

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemGodBinding,
        data: GarraTixDetailX
    ) {
        binding.item = data
        // Ids are compared here, so a different instance with the same id, such as one from a
        // reloaded list, stays highlighted.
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
