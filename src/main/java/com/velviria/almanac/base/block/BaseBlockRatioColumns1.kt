/*
 * Binds a one-column ad block. The outer margins come from the block model, and a vertical spacing
 * decoration is set on the inner list. The block itself goes to the binding, whose adapter renders
 * each AdContentModel. Clicks on child items go to the page listener along with the parent block.
 */
package com.velviria.almanac.base.block

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns1Binding
import com.velviria.almanac.base.divider.LinearDecoration
import app.text2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 单列比例块
 */
class BaseBlockRatioColumns1(private val pageConfig: BCPageConfig) :
    ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockColumns1Binding>() {

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns1Binding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        // Margins are applied again on every bind, because a recycled view may still carry another
        // block's offsets. Each edge passes through the dp extension.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(data.left.dp, data.top.dp, data.right.dp, data.bottom.dp)
        }

        // A recycled view binds many times, so a new decoration on each bind would stack the
        // spacing. Reusing the one at index 0 avoids that. The cast holds because this code only
        // ever adds a LinearDecoration there.
        val decoration = if (binding.rvBlock.itemDecorationCount > 0) {
            binding.rvBlock.getItemDecorationAt(0) as LinearDecoration
        } else {
            LinearDecoration().also {
                binding.rvBlock.addItemDecoration(it)
            }
        }
        decoration.setSizeDp(data.blockVerticalMargin)

        binding.data = data
        // The cast holds because the adapter registers only AdContentModel. If no listener is set,
        // the click does nothing.
        binding.adapter?.onChildItemClick = { childPosition, childItem ->
            pageConfig.listener?.onClick(data, childPosition, childItem as AdContentModel)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockColumns1Binding {
        val binding = BaseBinderBlockColumns1Binding.inflate(inflater, parent, false)
        // The adapter is built once for each inflated view and kept across binds. Only the data
        // and the click callback change in onBindViewHolder.
        binding.adapter = BaseMultiTypeAdapter()
            .apply {
                register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
            }
        return binding
    }
}
