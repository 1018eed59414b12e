/*
 * Renders an AdBlockModel as a card holding a nested list. Each outer holder gets its own
 * BaseMultiTypeAdapter of AdContentModel rows, drawn by UserCardChildBinder. A child tap goes from
 * the child view to that adapter's onChildItemClick, then to pageConfig.listener with the block,
 * the position and the child.
 */
package com.velviria.almanac.user.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.user.databinding.UserBinderCardsBinding
import com.velviria.almanac.user.databinding.UserBinderCardsMenuBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class UserCardBinder(private val pageConfig: BCPageConfig) :
    ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as UserBinderCardsBinding
        binding.data = item
        // This is reassigned on every bind because holders are recycled. The lambda captures the
        // current block, so taps report the block now shown. If either the adapter or the listener
        // is null, nothing is reported.
        binding.adapter?.onChildItemClick = { pos, data ->
            pageConfig.listener?.onClick(item, pos, data as AdContentModel)
        }
    }


    /**
     * Draws one AdContentModel row and forwards taps to the adapter it is registered in.
     */
    private class UserCardChildBinder() : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as UserBinderCardsMenuBinding
            binding.data = item

            holder.itemView.setMultipleClick {
                // adapter is the MultiType adapter holding this binder; any other adapter type
                // makes the click a no-op.
                val adapter = adapter as? BaseMultiTypeAdapter ?: return@setMultipleClick
                // The position is read at click time, so it reflects moves and may be -1
                // (NO_POSITION) while the row is being removed.
                adapter.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater,
                                        parent: ViewGroup): RecyclerHolder {
            val bd = UserBinderCardsMenuBinding.inflate(inflater, parent, false)
            return RecyclerHolder(bd)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val bd = UserBinderCardsBinding.inflate(inflater, parent, false)
        // Each outer holder gets one inner adapter, which later binds reuse.
        val adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, UserCardChildBinder())
        }
        bd.adapter = adapter
        return RecyclerHolder(bd)
    }
}
