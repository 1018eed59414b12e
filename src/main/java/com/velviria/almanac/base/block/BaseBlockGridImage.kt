/*
 * Binds an AdBlockModel into a block with a subtitle button and a grid of ratio-kept child images.
 * onCreateBinding builds the grid and its adapter once per holder, and onBindViewHolder sets span
 * count, orientation, margins, padding and item spacing from the block. Child taps reach
 * pageConfig.listener with block, position and child, block taps with position 0 and no child, and
 * the subtitle button goes to PushMessageHandler.
 */
package com.velviria.almanac.base.block

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockGridImageBinding
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.setMultipleClick
import app.text2.dp
import kotlin.math.max
import almanac.router.PushMessageHandler
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 基础的图片item
 */
class BaseBlockGridImage(
    private val pageConfig: BCPageConfig,
) :
    ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockGridImageBinding>() {
    override fun onBindViewHolder(
        binding: BaseBinderBlockGridImageBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        (binding.rvBlock.layoutManager as GridLayoutManager).let { gridLayoutManager ->
            val spanCount = runCatching {
                data.getExtendValue<Int>("span_count")
            }.getOrNull()
            // A missing or failing "span_count" read gives null, so the grid falls back to 1;
            // values of 0 or less are raised to 1, so 3 stays 3 and -2 becomes 1.
            gridLayoutManager.spanCount = max(1, spanCount ?: 1)

            val orientation = runCatching {
                data.getExtendValue<String>("orientation")
            }.getOrNull()?.lowercase()
            // Matching is case-insensitive, so "Horizontal" scrolls sideways; a missing value or
            // any other word gives vertical.
            gridLayoutManager.orientation =
                if (orientation == "horizontal") LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
        }

        binding.btnMore.text = runCatching {
            data.getExtendValue<String>("subtitle")
        }.getOrNull()
        binding.btnMore.setMultipleClick {
            PushMessageHandler().handleEvent(holder.context, data.contentType, data.content)
        }
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(data.left.dp, data.top.dp, data.right.dp, data.bottom.dp)
        }
        if (data.showTitle() || data.showTitleMoreMenu()) {
            binding.rvBlock.updatePadding(top = data.titleMargin.dp)
        } else {
            binding.rvBlock.updatePadding(top = 0)
        }
        //默认设置间距
        val gridDecorate = if (binding.rvBlock.itemDecorationCount > 0) {
            binding.rvBlock.getItemDecorationAt(0) as GridDecoration
        } else {
            GridDecoration().also {
                binding.rvBlock.addItemDecoration(it)
            }
        }
        gridDecorate.setSizeDp(
            data.blockHorizontalMargin,
            data.blockVerticalMargin,
        )
        binding.data = data

        // Reassigned on every bind so a child tap reports the block now shown, not one bound
        // earlier.
        binding.adapter?.onChildItemClick = { position, item ->
            pageConfig.listener?.onClick(data, position, item as AdContentModel)
        }
        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(data, 0, null)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockGridImageBinding {
        val binding = BaseBinderBlockGridImageBinding.inflate(inflater, parent, false)
        // The span count of 1 only holds until onBindViewHolder sets the real value.
        binding.rvBlock.layoutManager = GridLayoutManager(binding.root.context, 1)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
        binding.adapter = adapter
        return binding
    }
}
