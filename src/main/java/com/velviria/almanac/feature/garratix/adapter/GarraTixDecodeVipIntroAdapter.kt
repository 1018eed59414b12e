/*
 * Displays a list of plain strings, one GarratixItemDecodeVipIntroBinding row per string, and
 * holds no selection state.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.databinding.GarratixItemDecodeVipIntroBinding

class GarraTixDecodeVipIntroAdapter : BaseBindingAdapter<String,GarratixItemDecodeVipIntroBinding>(){
    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemDecodeVipIntroBinding,
        data: String
    ) {
        // The string is bound as is, with no trimming or formatting in this adapter.
        binding.data = data
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // The view is inflated without being attached, because the RecyclerView adds the row to
        // parent itself.
        return GarratixItemDecodeVipIntroBinding.inflate(
            ViewClickUtils.getLayoutInflater(parent),
            parent,
            false
        )
    }
}
