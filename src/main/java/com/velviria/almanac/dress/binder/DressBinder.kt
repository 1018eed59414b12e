/*
 * Defines the list item type for outfit-suggestion rows, whose DressItem holds only an optional
 * name. The base binder inflates the row layout through onCreateBinding and then hands each
 * binding and its DressItem to onBindViewHolder.
 */
package com.velviria.almanac.dress.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderDressBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 *     desc   : 天天看五行的 穿搭推荐view holder
 */
class DressBinder : ViewBindingItemBinderBase<DressBinder.DressItem, AlcWuxingBinderDressBinding>() {


    override fun onBindViewHolder(
        binding: AlcWuxingBinderDressBinding,
        data: DressItem,
        holder: RecyclerHolder
    ) {
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlcWuxingBinderDressBinding {
        // The false argument stops the view from being attached here, because the RecyclerView
        // adds the row to the parent itself.
        return AlcWuxingBinderDressBinding.inflate(inflater, parent, false)
    }

    data class DressItem(val name: String? = null) {
        /**
         * Logs print Item(name=...) instead of the data-class default format.
         */
        override fun toString(): String = "Item(name=$name)"
    }
}
