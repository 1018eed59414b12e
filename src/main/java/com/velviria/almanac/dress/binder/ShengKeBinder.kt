/*
 * Defines the list item type for generating-and-overcoming rows, whose ShengKeItem holds only an
 * optional name. The base binder inflates the row layout through onCreateBinding and then passes
 * each binding and its ShengKeItem to onBindViewHolder.
 */
package com.velviria.almanac.dress.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderShengKeBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 *     desc   : 天天看五行的 生克view holder
 */
class ShengKeBinder : ViewBindingItemBinderBase<ShengKeBinder.ShengKeItem, AlcWuxingBinderShengKeBinding>() {


    override fun onBindViewHolder(
        binding: AlcWuxingBinderShengKeBinding,
        data: ShengKeItem,
        holder: RecyclerHolder
    ) {
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlcWuxingBinderShengKeBinding {
        // The false argument matters, since the RecyclerView attaches rows on its own.
        return AlcWuxingBinderShengKeBinding.inflate(inflater, parent, false)
    }

    data class ShengKeItem(val name: String? = null) {
        /**
         * equals and hashCode still compare by name, and only the printed form differs from the
         * default.
         */
        override fun toString(): String = "Item(name=$name)"
    }
}
