/*
 * Renders a tools block: an AdBlockModel row holding a nested grid or list of AdContentModel
 * tools. onCreateViewHolder makes one nested BaseMultiTypeAdapter per holder and stores it in the
 * binding before any bind. Each bind points that adapter's onChildItemClick at pageConfig.listener
 * with the current block. A tool tap travels from the child binder through the callback to the
 * listener.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockToolsBinder(
    private val pageConfig: BCPageConfig
) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockToolsBinding
        binding.data = item

        // Replaced on every bind since recycling moves the same nested adapter to other blocks;
        // without this, taps would report a stale block.
        binding.adapter?.onChildItemClick = { position, childItem ->
            pageConfig.listener?.onClick(item, position, childItem as AdContentModel)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockToolsBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        // With only AdContentModel registered, every child passed to the callback can be cast to
        // that type.
        adapter.register(AdContentModel::class.java, VipBlockToolsChildBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    /**
     * Binds a single tool; its adapter property is the nested adapter, which holds the callback
     * set by the outer bind.
     */
    inner class VipBlockToolsChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockToolsChildBinding
            binding.data = item

            // The position sent is the tool's place in the nested list, read at tap time.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(
                    holder.bindingAdapterPosition,
                    item
                )
            }

        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockToolsChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
