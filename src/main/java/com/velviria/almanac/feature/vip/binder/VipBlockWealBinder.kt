/*
 * Renders an AdBlockModel as a block with a nested list of AdContentModel entries and passes entry
 * taps to the page config's listener. Each outer holder builds a private BaseMultiTypeAdapter and
 * keeps it in the binding. The inner binder raises taps through that adapter's onChildItemClick,
 * which the outer bind points at pageConfig.listener along with the enclosing block.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockWealBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockWealChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockWealBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockWealBinding
        binding.data = item
        // This is set again on each bind so that a recycled holder reports taps with the block it
        // now shows. The cast to AdContentModel holds because that is the only type registered on
        // the child adapter.
        binding.adapter?.onChildItemClick = { position, data ->
            pageConfig.listener?.onClick(item, position, data as AdContentModel)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockWealBinding.inflate(inflater, parent, false)
        // Each outer holder gets its own adapter, so one block's click callback can never fire for
        // another block.
        val toolsAdapter = BaseMultiTypeAdapter()
        toolsAdapter.register(AdContentModel::class.java, VipBlockWealChildBinder())
        binding.adapter = toolsAdapter
        return RecyclerHolder(binding)
    }

    private inner class VipBlockWealChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockWealChildBinding
            binding.data = item
            // bindingAdapterPosition and the owning adapter are read when the tap happens. A
            // missing or differently typed adapter, or an unset callback, silently drops the tap.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockWealChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
