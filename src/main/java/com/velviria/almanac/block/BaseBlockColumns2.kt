/*
 * Binds an AdBlockModel to a layout that holds a nested RecyclerView, whose adapter draws
 * AdContentModel items as ratio images. onCreateBinding builds the binding and its child adapter
 * once for each inflated view. onBindViewHolder then applies the block's outer margins, grid
 * spacing, data and click forwarding each time a recycled holder is rebound. Clicks on child items
 * go to the page config's listener together with the parent block.
 */
package com.velviria.almanac.block

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.block.BaseBinderBlockContentRatioImg
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns2Binding
import com.velviria.almanac.base.divider.GridDecoration
import app.text2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class BaseBlockColumns2(private val pageConfig: BCPageConfig) :
    ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockColumns2Binding>() {

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns2Binding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).let {
            // The model's edge values are converted with dp before they are used as margins.
            it.setMargins(
                data.left.dp, data.top.dp, data.right.dp, data.bottom.dp
            )
            // Assigning the layout params back makes the view apply the new margins.
            binding.root.layoutParams = it
        }

        binding.rvBlock.let {
            // Holders are reused, so a decoration added on an earlier bind is only resized rather
            // than added again; index 0 is cast to GridDecoration.
            if (it.itemDecorationCount > 0) {
                (it.getItemDecorationAt(0) as GridDecoration).apply {
                    setSizeDp(data.blockHorizontalMargin, data.blockVerticalMargin)
                }
            } else {
                GridDecoration().let {
                    binding.rvBlock.addItemDecoration(it)
                    it.setSizeDp(data.blockHorizontalMargin, data.blockVerticalMargin)
                }
            }
        }

        binding.data = data
        // The lambda is replaced on every bind, so clicks report the block currently shown;
        // AdContentModel is the only registered child type.
        binding.adapter?.onChildItemClick = { childPosition: Int, item: Any ->
            pageConfig.listener?.onClick(
                data, childPosition, item as AdContentModel
            )
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): BaseBinderBlockColumns2Binding {

        return BaseBinderBlockColumns2Binding.inflate(inflater, parent, false).apply {
            adapter =
                BaseMultiTypeAdapter().apply {
                    register(
                        AdContentModel::class.java, BaseBinderBlockContentRatioImg()
                    )
                }
        }
    }
}
