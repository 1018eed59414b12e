/*
 * Renders VIP product rows with single selection kept by the ItemAction owner. Each bind asks
 * isSelect for the row's state, and a click calls onSelect and then rebinds every row so both the
 * old and the new selection redraw.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick

import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderVipProductBinding

class VipProductAdapter(private val itemAction: ItemAction) :
    ItemViewBinder<ElrevanVipViewModel.ElreVanVIPProduct, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: ElrevanVipViewModel.ElreVanVIPProduct) {
        (holder.binding as ElrevanBinderVipProductBinding).apply {
            data = item
            holder.itemView.isSelected = itemAction.isSelect(item)
            tvName.isSelected = itemAction.isSelect(item)
            holder.itemView.setMultipleClick {
                // Clicking the row that is already selected does nothing.
                if (holder.itemView.isSelected) {
                    return@setMultipleClick
                }
                itemAction.onSelect(item)
                // Rebinding all positions lets the previously selected row ask isSelect again and
                // clear its selected look.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        return RecyclerHolder(ElrevanBinderVipProductBinding.inflate(inflater, parent, false))
    }

    /**
     * The owner keeps the selection. isSelect must reflect onSelect's change for the refresh to
     * show it.
     */
    interface ItemAction {
        fun onSelect(item: ElrevanVipViewModel.ElreVanVIPProduct)
        fun isSelect(item: ElrevanVipViewModel.ElreVanVIPProduct): Boolean
    }
}
