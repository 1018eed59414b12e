/*
 * Binds each VIP product row, leaving selection state to the caller's VipProductItemAction.
 * Binding asks isSelect to set the row's selected state. Tapping an unselected row reports it
 * through onSelect, then redraws every row.
 */
package com.velviria.almanac.fate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.FateVIPProduct
import com.velviria.almanac.fate.databinding.FateBaziVipProductBinding

class VipProductAdapter(private val itemAction: VipProductItemAction) :
    ItemViewBinder<FateVIPProduct, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: FateVIPProduct) {
        (holder.binding as FateBaziVipProductBinding).data = item
        holder.itemView.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            // A tap on the row that is already selected does nothing.
            if (!holder.itemView.isSelected) {
                itemAction.onSelect(item)
                // The whole range is redrawn because the previously selected row must be bound
                // again and ask isSelect.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding =
            FateBaziVipProductBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }


    interface VipProductItemAction {
        fun onSelect(data: FateVIPProduct)
        fun isSelect(data: FateVIPProduct): Boolean
    }

}
