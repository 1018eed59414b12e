/*
 * Binds an item holding a list of prop beans to a nested RecyclerView, and hides that RecyclerView
 * when the list is null or empty. The nested BuddhaPropShopUserAdapter is created on the first
 * bind and reused on later binds, and each bind hands it the item's list. Taps on a row's icon or
 * use view go back through clickCallback with type 2 or 1 and the bean at that position.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.baserainadapter.ViewBindingItemBinder
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropShopUserBinding
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import oms.mmc.fast.multitype.RViewHolder

/**
 * 包含首次使用+ 再次购买模块
 */
class BuddhaPropShopUserBinder(val clickCallback: Function2<@ParameterName("type") Int, @ParameterName("bean") BuddhaPropNormalBean, Unit>) :
    ViewBindingItemBinder<BuddhaPropShopUserBinder.Item, LjPlugBinderBuddhaPropShopUserBinding>() {

    data class Item(val propList: List<BuddhaPropNormalBean>?)

    override fun setupViewBinding(
        context: Context,
        parent: ViewGroup
    ): LjPlugBinderBuddhaPropShopUserBinding {
        /**
         * attachToRoot is false because the RecyclerView attaches the item view itself.
         */
        return LjPlugBinderBuddhaPropShopUserBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropShopUserBinding?,
        item: Item, holder: RViewHolder
    ) {
        binding?.vRvUser?.apply {
            visibility = if (item.propList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        (binding?.vRvUser?.adapter as? BuddhaPropShopUserAdapter)?.run {
            // A reused adapter gets the new list with upData's default second argument, while the
            // first bind below passes false instead.
            this.upData(item.propList)
        } ?: kotlin.run {
            binding?.vRvUser?.adapter = BuddhaPropShopUserAdapter().apply {
                this.upData(item.propList, false)
            }
        }
        (binding?.vRvUser?.adapter as? BuddhaPropShopUserAdapter)?.setNeedListenerChildId(
            { view, position ->
                when (view?.id) {
                    // The listener is registered again on every bind, so it always reads the
                    // current adapter's list, and a position with no entry returns without calling
                    // back.
                    R.id.vACIVIcon -> {
                        (binding.vRvUser.adapter as? BuddhaPropShopUserAdapter)?.list?.let {
                            clickCallback.invoke(
                                2,
                                it.getListItemExt(position) ?: return@setNeedListenerChildId
                            )
                        }
                    }
                    // A use tap reports type 1, while an icon tap above reports type 2.
                    R.id.vACTVUse -> {
                        (binding.vRvUser.adapter as? BuddhaPropShopUserAdapter)?.list?.let {
                            clickCallback.invoke(
                                1,
                                it.getListItemExt(position) ?: return@setNeedListenerChildId
                            )
                        }
                    }
                }
            }, R.id.vACIVIcon, R.id.vACTVUse
        )
    }
}
