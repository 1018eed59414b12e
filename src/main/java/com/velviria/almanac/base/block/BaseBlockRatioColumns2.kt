/*
 * Binds a two-column ad block in the same way as the one-column binder. The outer margins come
 * from the model, and a grid decoration with separate horizontal and vertical spacing is set on
 * the inner list. The adapter is created once per view and shows AdContentModel items. Child
 * clicks are passed to the page listener with the parent block.
 */
package com.velviria.almanac.base.block

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns2Binding
import com.velviria.almanac.base.divider.GridDecoration
import app.text2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 两列比例
 */
class BaseBlockRatioColumns2(private val pageConfig: BCPageConfig) :
    ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockColumns2Binding>() {

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns2Binding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        // Recycled views may keep another block's offsets, so margins are set on every bind. Each
        // edge is converted with the dp extension.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(data.left.dp, data.top.dp, data.right.dp, data.bottom.dp)
        }
        // The existing decoration is reused so that repeated binds do not stack spacing. Only a
        // GridDecoration is ever added at index 0, which keeps the cast valid.
        val decoration = if (binding.rvBlock.itemDecorationCount > 0) {
            binding.rvBlock.getItemDecorationAt(0) as GridDecoration
        } else {
            GridDecoration().also {
                binding.rvBlock.addItemDecoration(it)
            }
        }
        // The horizontal value spaces the columns and the vertical value spaces the rows, each
        // taken from the block model.
        decoration.setSizeDp(data.blockHorizontalMargin, data.blockVerticalMargin)

        binding.data = data
        // AdContentModel is the only type registered, so the cast holds. A null listener means the
        // click is ignored.
        binding.adapter?.onChildItemClick = { childPosition, childItem ->
            pageConfig.listener?.onClick(data, childPosition, childItem as AdContentModel)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockColumns2Binding {
        val binding = BaseBinderBlockColumns2Binding.inflate(inflater, parent, false)
        // The adapter is created here once and reused. Binding only swaps the block data.
        binding.adapter = BaseMultiTypeAdapter()
            .apply {
                register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
            }
        return binding
    }

}
