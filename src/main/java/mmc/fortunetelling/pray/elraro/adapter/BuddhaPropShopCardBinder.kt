/*
 * Binds one shop card in a list to a BuddhaPropData entry and picks one of two looks by whether
 * the entry has any products. The whole row and its action button each report clicks through
 * clickCallback with an integer code and the same data, so the caller tells the actions apart by
 * the code.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import com.velviria.almanac.base.baserainadapter.BaseBindingBinder
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropShopCardBinding

import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData

import oms.mmc.fast.multitype.RViewHolder

import oms.mmc.util.ImageLoader2

/**
 * @Desc 开光道物商店item
 */
class BuddhaPropShopCardBinder(val clickCallback: (Int, BuddhaPropData) -> Unit) :
    BaseBindingBinder<BuddhaPropShopCardBinder.Item, LjPlugBinderBuddhaPropShopCardBinding>() {

    /**
     * SetTextI18n is suppressed because the price text is built by joining a number with a string
     * resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewBinding: LjPlugBinderBuddhaPropShopCardBinding?, item: Item, holder: RViewHolder) {
        val buddhaPropData = item.buddhaPropData
        // This is true only when products.list is non-null and non-empty. A null products or a
        // null list counts as false and selects the second branch.
        val isUseMoney = buddhaPropData.products?.list?.isNotEmpty() ?: false
        // A context that is not an Activity becomes null, so the image loader gets null rather
        // than the wrong type.
        val mContext = holder.context.takeIf { it is Activity }
        ImageLoader2.getInstance().loadUrlImage(mContext as? Activity, item.buddhaPropData.url, viewBinding?.vACIVIcon, 0)
        viewBinding?.vACTVTitle?.text = item.buddhaPropData.name
        viewBinding?.vACTVContent?.text = item.buddhaPropData.description
        if (isUseMoney) {
            viewBinding?.vCLParent?.setBackgroundResource(R.drawable.lj_plug_qf_shape_prop_shop_card_bg)
            viewBinding?.vACTVTitle?.setTextColor(Color.parseColor("#9C6827"))
            viewBinding?.vACTVContent?.setTextColor(Color.parseColor("#D0A776"))
            viewBinding?.vACTVPrice?.setTextColor(Color.parseColor("#9C6827"))
            // In the products branch the price line is hidden, so setting its colour only matters
            // if the view is shown again.
            viewBinding?.vACTVPrice?.visibility = View.GONE
            viewBinding?.vACTVGo?.text = getStringForResExt(R.string.lj_service_buy_now)
        } else {
            viewBinding?.vCLParent?.setBackgroundResource(R.drawable.base_shape_tint_radius10)
            viewBinding?.vACTVTitle?.setTextColor(Color.parseColor("#333333"))
            viewBinding?.vACTVContent?.setTextColor(Color.parseColor("#E6B476"))
            viewBinding?.vACTVPrice?.setTextColor(Color.parseColor("#999999"))
            // The price is the score of the first element of packages_nums followed by a resource
            // string. For example, a score of 30 gives "30" plus that string.
            viewBinding?.vACTVPrice?.text =
                (item.buddhaPropData.packages_nums.getListItemExt(0)?.score.toString()) + getStringForResExt(R.string.lj_service_fubi)
            viewBinding?.vACTVPrice?.visibility = View.VISIBLE
            viewBinding?.vACTVGo?.text = getStringForResExt(R.string.lj_service_change_now)
        }
        // A tap anywhere on the row reports code 1.
        holder.itemView.dealClickExt {
            clickCallback.invoke(1, item.buddhaPropData)
        }
        // The button reports 2 in the products branch and 3 otherwise, matching the branch chosen
        // above.
        viewBinding?.vACTVGo.dealClickExt {
            clickCallback.invoke(if (isUseMoney) 2 else 3, item.buddhaPropData)
        }
    }

    override fun setupViewBinding(context: Context, parent: ViewGroup): LjPlugBinderBuddhaPropShopCardBinding {
        // attachToRoot is false, so the list adds the view to parent itself.
        return LjPlugBinderBuddhaPropShopCardBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    data class Item(val buddhaPropData: BuddhaPropData)
}
