/*
 * Draws a two-column image block from an AdBlockModel. The block's children are AdContentModel
 * items shown by a nested BaseMultiTypeAdapter. Each block holder creates that adapter once at
 * inflation, with a child binder registered for AdContentModel. Each bind sets the adapter's
 * onChildItemClick again, so a tapped child reaches pageConfig.listener together with the current
 * block and the child's position. Unlike the course block, the block has no click of its own.
 */
package app.vip.binder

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

internal class AdBlockImageColumns2Binder(private val pageConfig: BCPageConfig) :
    ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    private inner class AdImageColumns2ChildBinder() :
        ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            (holder.binding as VipBinderBlockImageColumns2ChildBinding).also {
                it.data = item
            }
            holder.itemView.setMultipleClick {
                val adapter = this.adapter as? BaseMultiTypeAdapter
                // The child binder's adapter is the BaseMultiTypeAdapter it was registered with;
                // the position is within the nested list and is -1 (NO_POSITION) while the holder
                // is detached.
                adapter?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding =
                VipBinderBlockImageColumns2ChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockImageColumns2Binding.inflate(inflater, parent, false)
        // Created once per block holder and kept across recycling; the children are expected to
        // reach it through the layout's binding to data.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(
                AdContentModel::class.java,
                AdImageColumns2ChildBinder()
            )
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockImageColumns2Binding

        binding.data = item
        // Replaced on every bind because a recycled holder shows a different block; the lambda
        // captures the block being bound now.
        binding.adapter?.onChildItemClick = { position, data ->
            pageConfig.listener?.onClick(item, position, data as AdContentModel)
        }
    }
}
