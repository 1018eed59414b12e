/*
 * Shows an AdBlockModel as a card with an inner list of its AdContentModel children, and passes
 * taps on a child to the page config's listener. Each created holder gets its own
 * BaseMultiTypeAdapter, with the child binder registered for AdContentModel and stored on the
 * binding. Binding sets the block as the card's data and resets the adapter's onChildItemClick.
 * Because of this, a child tap reports the block, the position and the child. The child binder
 * reads `adapter`, the adapter it is registered in, and calls that adapter's onChildItemClick from
 * each child's click handler.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorLiunianLiuyueBinderBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorLiunianLiuyueBinderItemBinding
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 流年流月
 */
class QuataTorLiuNianLiuYueBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = QuatatorLiunianLiuyueBinderBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, QuataTorLiuNianLiuYueChildBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as QuatatorLiunianLiuyueBinderBinding
        binding.data = item
        // This is reassigned on every bind, so a recycled holder reports the block it currently
        // shows and not the one it showed first.
        binding.adapter?.onChildItemClick = { position, child ->
            pageConfig.listener?.onClick(item, position as Int, child as AdContentModel)
        }
    }

    inner class QuataTorLiuNianLiuYueChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            return RecyclerHolder(QuatatorLiunianLiuyueBinderItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            (holder.binding as QuatatorLiunianLiuyueBinderItemBinding).data = item
            // The position is read when the tap happens, not when the row is bound. The outer
            // callback casts it to Int.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }
    }
}
