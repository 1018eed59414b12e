/*
 * Draws a VIP tools block whose AdContentModel children appear in a nested BaseMultiTypeAdapter.
 * The adapter is created once per block holder, with the child binder registered for
 * AdContentModel. Each bind gives the block to the layout and installs a new onChildItemClick. A
 * child click goes through the child binder to that callback and then to pageConfig.listener with
 * the block, the child's position and the child.
 */
package app.vip.binder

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

/**
 * VIP 页工具区块
 */
internal class AdBlockToolsBinder(private val pageConfig: BCPageConfig) :
    ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    /**
     * An inner class, so it belongs to one outer binder instance; it is registered once per block
     * holder.
     */
    private inner class AdToolsChildBinder() :
        ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            (holder.binding as VipBinderBlockToolsChildBinding).also {
                it.data = item
            }
            holder.itemView.setMultipleClick {
                // The adapter here is the one this child binder was registered with; the position
                // counts within the nested list and is -1 while the holder is detached.
                val adapter = this.adapter as? BaseMultiTypeAdapter
                adapter?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = VipBinderBlockToolsChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockToolsBinding.inflate(inflater, parent, false)
        // This adapter stays with the holder when it is recycled, so the outer bind must refresh
        // its callback each time.
        binding.adapter =
            BaseMultiTypeAdapter().apply { register(AdContentModel::class.java, AdToolsChildBinder()) }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockToolsBinding

        binding.data = item
        // The lambda captures the block bound now, so clicks on a recycled holder report the
        // current block rather than an earlier one.
        binding.adapter?.onChildItemClick = { position, data ->
            pageConfig.listener?.onClick(item, position, data as AdContentModel)
        }
    }
}
