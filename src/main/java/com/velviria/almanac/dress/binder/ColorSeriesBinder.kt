/*
 * Defines the list item type for color-series rows, where ColorSeriesItem holds only an optional
 * name. The shared base binder calls onCreateBinding to inflate the row layout, then calls
 * onBindViewHolder to pair each inflated binding with its ColorSeriesItem.
 */
package com.velviria.almanac.dress.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderColorSeriesBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 *     desc   : 色系
 */
class ColorSeriesBinder : ViewBindingItemBinderBase<ColorSeriesBinder.ColorSeriesItem, AlcWuxingBinderColorSeriesBinding>() {


    override fun onBindViewHolder(
        binding: AlcWuxingBinderColorSeriesBinding,
        data: ColorSeriesItem,
        holder: RecyclerHolder
    ) {
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlcWuxingBinderColorSeriesBinding {

        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which adds
        // the view to the parent itself.
        return AlcWuxingBinderColorSeriesBinding.inflate(inflater, parent, false)
    }

    data class ColorSeriesItem(val name: String? = null) {
        /**
         * Overrides the data-class default so that logs print Item(name=...).
         */
        override fun toString(): String = "Item(name=$name)"
    }
}
