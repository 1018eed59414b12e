/*
 * Binds a VipWeal into its layout and hands the item to the constructor callback when the row is
 * tapped.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderSaleWealBinding
import com.velviria.almanac.feature.vip.bean.VipWeal

class VipWealBinder(private val onClick: (VipWeal) -> Unit) : ItemViewBinder<VipWeal, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: VipWeal) {
        val binding = holder.binding as VipBinderSaleWealBinding
        binding.data = item
        // The listener captures the item from this bind, so the callback receives the row's
        // current VipWeal.
        holder.itemView.setMultipleClick {
            onClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderSaleWealBinding.inflate(inflater, parent, false)

        // The listener is registered once per created holder, not per bind, and receives both the
        // root view and the whole binding.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(binding.root, binding))

        return RecyclerHolder(binding)
    }


}
