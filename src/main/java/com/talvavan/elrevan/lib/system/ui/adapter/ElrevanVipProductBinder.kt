/*
 * Binds VIP product rows whose selection state lives in the ItemAction passed in, not in the
 * binder. Each bind asks isSelect and marks the row and its name view as selected. A click on an
 * unselected row calls onSelect, then redraws every row.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderVipProductBinding

class ElrevanVipProductBinder(private val itemAction: ItemAction) :
    ItemViewBinder<ElrevanVipViewModel.ElreVanVIPProduct, RecyclerHolder>() {

    /** 选中回调 */
    interface ItemAction {
        /** 点击选中*/
        fun onSelect(product: ElrevanVipViewModel.ElreVanVIPProduct)

        /** 是否选中 */
        fun isSelect(product: ElrevanVipViewModel.ElreVanVIPProduct): Boolean
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(ElrevanBinderVipProductBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: ElrevanVipViewModel.ElreVanVIPProduct) {
        val viewBinding = holder.binding as ElrevanBinderVipProductBinding
        viewBinding.data = item
        holder.itemView.isSelected = itemAction.isSelect(item)
        viewBinding.tvName.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            // A tap on the row that is already selected is ignored, so onSelect is not called
            // again and no refresh happens.
            if (holder.itemView.isSelected) return@setMultipleClick
            itemAction.onSelect(item)
            // The whole range is refreshed so the previous selection can clear. With 3 items, rows
            // 0 to 2 rebind and each one asks isSelect again.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
