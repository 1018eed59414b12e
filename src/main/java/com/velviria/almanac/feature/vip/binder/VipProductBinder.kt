/*
 * Binds VipProduct rows in a selectable price list and splits each amount into a unit and a price.
 * Which row is selected is decided by the SelectionListener; the binder keeps only
 * selectedPosition, which controls the discount badge on row 1.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipBinderSaleProductBinding
import com.velviria.almanac.feature.vip.bean.VipProduct

class VipProductBinder(val itemAction: SelectionListener) :
    ItemViewBinder<VipProduct, RecyclerHolder>() {

    /**
     * The value starts at 1, so the badge shows on row 1 before any tap.
     */
    private var selectedPosition = 1

    override fun onBindViewHolder(holder: RecyclerHolder, item: VipProduct) {
        val binding = holder.binding as VipBinderSaleProductBinding
        binding.data = item

        val amount = item.amount

        // Split the amount at its first digit into the unit prefix and the price
        val numberStart = amount?.indexOfFirst { it.isDigit() }?.takeIf { it >= 0 } ?: 0
        // For example, "¥68" gives unit "¥" and price "68". With no digit the start falls back to
        // 0, so the unit is empty and the price is the whole string. A null amount leaves both
        // null.
        val productUnit = amount?.substring(0, numberStart)
        val productPrice = amount?.substring(numberStart)

        binding.tvUnit.text = productUnit
        binding.tvSalePrice.text = productPrice

        // The badge appears only on layout position 1, and only until another row has been tapped.
        holder.getView<ImageView>(R.id.ivDiscount).visibility = if (holder.layoutPosition == 1 && selectedPosition == 1) VISIBLE else GONE
        holder.itemView.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            if (!holder.itemView.isSelected) {
                //不是选中状态
                itemAction.onSelect(item)
                selectedPosition = holder.layoutPosition
                // Every row is rebound, not just the two that changed, because the badge also
                // depends on selectedPosition.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderSaleProductBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    interface SelectionListener {
        fun onSelect(product: VipProduct)

        fun isSelect(data: VipProduct): Boolean
    }
}
