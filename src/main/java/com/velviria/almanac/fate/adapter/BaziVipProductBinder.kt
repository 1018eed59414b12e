/*
 * Binds selectable VIP product rows whose selection state is kept outside this binder, in the
 * ItemAction passed to the constructor. Each bind asks isSelect for the row's state. A tap on an
 * unselected row calls onSelect and then rebinds every row, so both the old and the new choice
 * redraw.
 */
package com.velviria.almanac.fate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.FateVIPProduct
import com.velviria.almanac.fate.databinding.FateBaziVipProductBinding

class BaziVipProductBinder(private val itemAction: ItemAction) : ItemViewBinder<FateVIPProduct, RecyclerHolder>() {
    interface ItemAction {
        fun isSelect(data: FateVIPProduct): Boolean
        fun onSelect(product: FateVIPProduct)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = FateBaziVipProductBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: FateVIPProduct) {
        val itemBinding = holder.binding as FateBaziVipProductBinding
        itemBinding.data = item

        holder.itemView.isSelected = this.itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            // A tap on the row that is already selected does nothing, so onSelect runs only when
            // the choice changes.
            if (holder.itemView.isSelected) return@setMultipleClick
            itemAction.onSelect(item)
            // The whole range is refreshed because the binder does not know which row was selected
            // before.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
