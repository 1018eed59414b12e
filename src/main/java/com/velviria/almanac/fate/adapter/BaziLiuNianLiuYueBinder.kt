/*
 * Renders an AdBlockModel as a block that holds a nested list of AdContentModel entries. A tap on
 * an entry is passed to pageConfig.listener together with the block and the entry's position. Each
 * outer holder gets its own BaseMultiTypeAdapter with a new inner binder registered. The inner
 * binder reports clicks through that adapter's onChildItemClick, which the outer bind sets.
 */
package com.velviria.almanac.fate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.databinding.BaziLiunianLiuyueBinderBinding
import com.velviria.almanac.fate.databinding.BaziLiunianLiuyueBinderItemBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class BaziLiuNianLiuYueBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = BaziLiunianLiuyueBinderBinding.inflate(inflater, parent, false)
        // There is one nested adapter per holder, stored on the binding, so a recycled holder
        // keeps its adapter and only its data and callback change.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, QuataTorLiuNianLiuYueChildBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val bindingItem = holder.binding as BaziLiunianLiuyueBinderBinding
        bindingItem.data = item
        // This is reassigned on every bind so the callback captures the block now shown; a
        // recycled holder would otherwise report the block it held before.
        bindingItem.adapter?.onChildItemClick = { position, data ->
            pageConfig.listener?.onClick(item, position, data as AdContentModel)
        }
    }

    inner class QuataTorLiuNianLiuYueChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = BaziLiunianLiuyueBinderItemBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val bindingItem = holder.binding as BaziLiunianLiuyueBinderItemBinding
            bindingItem.data = item
            // adapter here is the inner binder's own adapter, which is the nested one from
            // onCreateViewHolder, and bindingAdapterPosition is the entry's index in it.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }
    }
}
