/*
 * Shows each VipProduct as a selectable price card in a MultiType list. On bind, it splits the
 * amount text into a unit and a price, and it asks SaleProductAction whether the row is selected.
 * A click hands the product to SaleProductAction and then rebinds every row, so the selection and
 * the discount badge refresh together.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipBinderSaleProductBinding
import com.velviria.almanac.feature.vip.bean.VipProduct

/**
 * 描述：会员售卖商品绑定器
 */
class SaleProductBinder(private val itemAction: SaleProductAction) :
    ItemViewBinder<VipProduct, RecyclerHolder>() {
    /**
     * Implemented by the host. isSelect is read on every bind, so onSelect must update whatever
     * isSelect reads before the rebind that the click requests.
     */
    interface SaleProductAction {
        fun isSelect(data: VipProduct): Boolean
        fun onSelect(data: VipProduct)
    }

    /**
     * Layout position of the last clicked row. It starts at 1, so the discount badge shows on the
     * second row until another row is clicked.
     */
    private var selectedPosition = 1

    override fun onBindViewHolder(holder: RecyclerHolder, item: VipProduct) {
        val binding = holder.binding as VipBinderSaleProductBinding
        binding.data = item

        // Splits amount at its first digit: "¥68" gives startIndex 1, unit "¥" and price "68".
        // With no digit, indexOfFirst returns -1, so startIndex falls back to 0 and the whole text
        // becomes the price. A null amount leaves both null.
        val startIndex = item.amount?.indexOfFirst { it.isDigit() }?.takeIf { it >= 0 } ?: 0
        val unit = item.amount?.substring(0, startIndex)
        val price = item.amount?.substring(startIndex)
        binding.tvUnit.text = unit
        binding.tvSalePrice.text = price

        holder.getView<View>(R.id.ivDiscount).isVisible = holder.layoutPosition == 1 && selectedPosition == 1

        holder.itemView.isSelected = itemAction.isSelect(item)

        holder.itemView.setMultipleClick { v ->
            //已选中则不处理
            if (holder.itemView.isSelected) return@setMultipleClick

            itemAction.onSelect(item)
            this@SaleProductBinder.selectedPosition = holder.layoutPosition
            // Rebinds all rows, not just the two that changed, so each one re-reads isSelect and
            // the badge condition.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderSaleProductBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }
}
