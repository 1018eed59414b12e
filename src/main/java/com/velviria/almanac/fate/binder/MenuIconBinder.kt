/*
 * Renders a block of menu icons. Each AdBlockModel gets a card with its own inner list, and
 * UserCardChildBinder draws each AdContentModel in that list. onCreateViewHolder builds the inner
 * adapter once per holder. onBindViewHolder applies the block's margins and data, then points the
 * adapter's onChildItemClick at the current block. A child tap calls that callback, which passes
 * the block, position and content to pageConfig.listener.
 */
package com.velviria.almanac.fate.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.databinding.FateBinderCardsBinding
import com.velviria.almanac.fate.databinding.FateBinderCardsMenuBinding

import app.text2.dp

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 菜单图标卡片组（二级卡片组）
 */
class MenuIconBinder(private val pageConfig: BCPageConfig) :
    ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as FateBinderCardsBinding
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                item.left.dp,
                item.top.dp,
                item.right.dp,
                item.bottom.dp
            )
            binding.root.layoutParams = this
        }
        binding.data = item

        binding.adapter?.apply {
            // This is set again on every bind, so a recycled holder reports the block it now
            // shows. The cast holds because the inner adapter registers only AdContentModel.
            onChildItemClick = { pos, data ->
                pageConfig.listener?.onClick(item, pos, data as AdContentModel)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = FateBinderCardsBinding.inflate(inflater, parent, false)
        // The inner adapter is created once per card holder, kept in the binding and reused on
        // every rebind.
        val adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, UserCardChildBinder())
        }
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    /**
     * 卡片子项视图绑定
     */
    inner class UserCardChildBinder :
        ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as FateBinderCardsMenuBinding
            binding.data = item

            // This reaches the adapter this binder is registered in, so the tap ends in the lambda
            // set by the outer onBindViewHolder. bindingAdapterPosition is read at tap time, so it
            // follows later moves.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.apply {
                    onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
                }
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = FateBinderCardsMenuBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
