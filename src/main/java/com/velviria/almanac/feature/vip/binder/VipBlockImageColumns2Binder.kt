/*
 * Renders an image block laid out in two columns: each AdBlockModel row owns a nested
 * BaseMultiTypeAdapter of AdContentModel cells, created once in onCreateViewHolder and kept in the
 * binding. Every bind rewires that adapter's onChildItemClick, so a cell tap reports the current
 * block, the cell's position and the cell to pageConfig.listener. The row itself has no click
 * handler of its own.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2Binding
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2ChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockImageColumns2Binder(
    private val pageConfig: BCPageConfig
) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockImageColumns2Binding
        binding.data = item
        // Set again on each bind because the holder and its nested adapter are reused for other
        // blocks; the closure captures this bind's item.
        binding.adapter?.onChildItemClick = { position, childItem ->
            pageConfig.listener?.onClick(item, position, childItem as AdContentModel)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockImageColumns2Binding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        // AdContentModel is the only registered type, which is what the cast in the callback
        // relies on.
        adapter.register(AdContentModel::class.java, VipBlockWealChildBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    /**
     * Binds one image cell; its inherited adapter property refers to the nested adapter created in
     * onCreateViewHolder.
     */
    inner class VipBlockWealChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockImageColumns2ChildBinding
            binding.data = item

            // The callback is fetched when the tap happens, so a cell in a recycled row reports
            // the block bound most recently, with the cell's position inside the nested list.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(
                    holder.bindingAdapterPosition,
                    item
                )
            }

        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockImageColumns2ChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
