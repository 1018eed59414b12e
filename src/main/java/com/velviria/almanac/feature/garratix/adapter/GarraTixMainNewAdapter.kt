/*
 * Builds the outer rows of a two-level list, where every GarraTixDetail row shows its name in a
 * title list and its entries in a body list. The inner adapters are made once per inflated row,
 * and binding only swaps their lists. A body click is passed up through onGodClick.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.databinding.GarratixItemMainNewBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetail
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

class GarraTixMainNewAdapter(
    val onGodClick: (GarraTixDetailX) -> Unit
) : BaseBindingAdapter<GarraTixDetail, GarratixItemMainNewBinding>() {


    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemMainNewBinding,
        data: GarraTixDetail
    ) {
        val titleNameList = mutableListOf<String>()
        // Splits the name into one string per UTF-16 char, so "AB" gives ["A", "B"]; a null name
        // leaves the title list empty.
        data.name?.toCharArray()?.forEach {
            titleNameList.add(it.toString())
        }
        binding.titleList = titleNameList
        binding.bodyList = data.list
    }


    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val bind = GarratixItemMainNewBinding.inflate(
            ViewClickUtils.getLayoutInflater(parent),
            parent, false
        )
        bind.titleAdapter = GarraTixMainNewTitleAdapter()
        bind.bodyAdapter = GarraTixMainNewBodyAdapter().apply {
            // The handler's second argument is ignored, and only the tapped entry reaches
            // onGodClick.
            setItemClick { data, _ ->
                onGodClick.invoke(data)
            }
        }
        return bind
    }
}
