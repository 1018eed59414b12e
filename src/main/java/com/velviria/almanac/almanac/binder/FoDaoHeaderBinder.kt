/*
 * Inflates the header row for the 佛道 list without applying any of its String item to the view, so
 * the header shows only what its layout defines.
 */
package com.velviria.almanac.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.almanac.databinding.AlcBinderFoDaoHeaderBinding
import com.velviria.almanac.base.adapter.RecyclerHolder

/**
 * 佛道内容头部
 */
class FoDaoHeaderBinder : ViewBindingItemBinderBase<String, AlcBinderFoDaoHeaderBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlcBinderFoDaoHeaderBinding {
        return AlcBinderFoDaoHeaderBinding.inflate(inflater, parent, false)
    }

    /**
     * The String item and the holder are not read; rebinding leaves the inflated header unchanged.
     */
    override fun onBindViewHolder(
        binding: AlcBinderFoDaoHeaderBinding,
        data: String,
        holder: RecyclerHolder
    ) {

    }
}
