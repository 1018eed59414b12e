/*
 * Binds an Item wrapping a BuddhaPropData into a shop card and picks one of two looks per row. If
 * the prop has a non-empty products list, the card gets the shop background and a buy-now label,
 * and the price is hidden. Otherwise it gets a plain background, a visible price built from the
 * first package's score, and a change-now label. A row tap calls clickCallback with 1. The button
 * calls it with 2 or 3, using the same hasBanner value that chose the styling.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import oms.mmc.util.ImageLoader2
import com.velviria.almanac.base.baserainadapter.ViewBindingItemBinder
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropShopCardBinding
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import oms.mmc.fast.multitype.RViewHolder

class BuddhaPropShopAdapter(val clickCallback: (Int, BuddhaPropData) -> Unit) :
    ViewBindingItemBinder<BuddhaPropShopAdapter.Item, LjPlugBinderBuddhaPropShopCardBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropShopCardBinding?,
        item: Item, holder: RViewHolder
    ) {
        // This is false for a null products, a null list or an empty list, so only a prop with at
        // least one product gets the banner style.
        val hasBanner = !item.buddhaPropData.products?.list.isNullOrEmpty()
        // The context is passed only when it is an Activity; otherwise null is passed.
        ImageLoader2.getInstance()
            .loadUrlImage(
                holder.context as? Activity,
                item.buddhaPropData.url,
                binding?.vACIVIcon,
                0
            ) // 加载图标

        binding?.vACTVTitle?.text = item.buddhaPropData.name // 设置标题
        binding?.vACTVContent?.text = item.buddhaPropData.description // 设置副标题


        // Both branches set the background, all three text colors, the price visibility and the
        // button text, so a recycled card never keeps the other style's look.
        if (hasBanner) {

            binding?.vCLParent?.setBackgroundResource(R.drawable.lj_plug_qf_shape_prop_shop_card_bg) // 设置背景
            binding?.vACTVTitle?.setTextColor(Color.parseColor("#9C6827")) // 设置标题颜色
            binding?.vACTVContent?.setTextColor(Color.parseColor("#D0A776")) // 设置副标题颜色
            binding?.vACTVPrice?.setTextColor(Color.parseColor("#9C6827")) // 设置价格颜色
            binding?.vACTVPrice?.isGone = true
            binding?.vACTVGo?.text = getStringForResExt(R.string.lj_service_buy_now) // 设置按钮文字

        } else {

            binding?.vCLParent?.setBackgroundResource(R.drawable.base_shape_tint_radius10)
            binding?.vACTVTitle?.setTextColor(Color.parseColor("#333333")) // 设置标题颜色
            binding?.vACTVContent?.setTextColor(Color.parseColor("#E6B476")) // 设置副标题颜色
            binding?.vACTVPrice?.setTextColor(Color.parseColor("#999999")) // 设置价格颜色
            // For example, a first-package score of 50 displays as "50" followed by the
            // lj_service_fubi string.
            binding?.vACTVPrice?.text =
                "${item.buddhaPropData.packages_nums.getListItemExt(0)?.score}" +
                        getStringForResExt(R.string.lj_service_fubi)
            binding?.vACTVPrice?.isVisible = true
            binding?.vACTVGo?.text = getStringForResExt(R.string.lj_service_change_now)
        }

        holder.itemView.dealClickExt {
            invokeItemCallback(this, item)
        }
        // hasBanner is captured at bind time, so the button's callback type always matches the
        // label shown: 2 with buy-now, 3 with change-now.
        binding?.vACTVGo.dealClickExt {
            invokeActionCallback(this, hasBanner, item)
        }
    }

    override fun setupViewBinding(
        context: Context, parent: ViewGroup
    ): LjPlugBinderBuddhaPropShopCardBinding {
        // attachToRoot is false because the parent is used only for layout params; the list adds
        // the view itself.
        val binding =
            LjPlugBinderBuddhaPropShopCardBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return binding
    }

    /**
     * Wraps one prop so it can be registered as an item type in a multi-type list.
     */
    data class Item(val buddhaPropData: BuddhaPropData)

    companion object {
        /**
         * 点击条目，以类型 1 调用 [BuddhaPropShopAdapter.clickCallback]
         */
        private fun invokeItemCallback(adapter: BuddhaPropShopAdapter, data: Item) {
            adapter.clickCallback.invoke(1, data.buddhaPropData)
        }

        /**
         * 点击按钮，有套餐时以类型 2、否则以类型 3 调用 [BuddhaPropShopAdapter.clickCallback]
         */
        private fun invokeActionCallback(
            adapter: BuddhaPropShopAdapter,
            hasBanner: Boolean,
            data: Item
        ) {
            adapter.clickCallback.invoke(
                if (hasBanner) 2 else 3,
                data.buddhaPropData
            )
        }
    }
}
