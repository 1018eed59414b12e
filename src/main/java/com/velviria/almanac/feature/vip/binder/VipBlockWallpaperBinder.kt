/*
 * Renders an AdBlockModel as a block that holds its own nested list of AdContentModel entries, and
 * sends taps on those entries to the page config's listener. Each outer holder creates its own
 * BaseMultiTypeAdapter and stores it in the binding. The child binder reports a tap through that
 * adapter's onChildItemClick. The outer bind sets that callback so the tap reaches
 * pageConfig.listener together with the enclosing block.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockWallpaperBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockWallpaperBinding
        binding.data = item
        // This is reassigned on every bind so the callback captures the block shown now; a
        // recycled holder reports taps against its current block. The cast holds because the child
        // adapter registers only AdContentModel.
        binding.adapter?.onChildItemClick = { position, data ->
            pageConfig.listener?.onClick(item, position, data as AdContentModel)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockWallpaperBinding.inflate(inflater, parent, false)
        // There is one child adapter per outer holder, so nested lists never share an adapter or
        // its click callback.
        val toolsAdapter = BaseMultiTypeAdapter()
        toolsAdapter.register(AdContentModel::class.java, VipBlockToolsChildBinder())
        binding.adapter = toolsAdapter
        return RecyclerHolder(binding)
    }

    private inner class VipBlockToolsChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockWallpaperChildBinding
            binding.data = item
            // The owning adapter and the position are looked up at tap time. If the adapter is not
            // a BaseMultiTypeAdapter or has no callback set, the tap is dropped.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockWallpaperChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
