/*
 * Shows one advertising block as a title plus a nested list of icon entries, each opening its own
 * content when tapped. The nested adapter and spacing are attached once when the view is created.
 * Each later bind reuses that adapter and only resets its list. Tapping an entry hands its content
 * type and content to PushMessageHandler with the row's context.
 */
package com.velviria.almanac.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.almanac.databinding.SlgAdapterDailyItemBinding
import com.velviria.almanac.almanac.databinding.SlgBinderDailyShunliBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.utils.getDp
import image.loader.loadUrl
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import almanac.router.PushMessageHandler

/**
 * 日常顺厘信息
 */
class HuangLiDailyItemBinder :
    ViewBindingItemBinderBase<HuangLiDailyItemBinder.AdBlockItem, SlgBinderDailyShunliBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SlgBinderDailyShunliBinding {
        // Setup happens here rather than in onBindViewHolder, so recycled views don't collect a
        // second 10dp decoration or get a fresh adapter on each bind.
        val binding = SlgBinderDailyShunliBinding.inflate(inflater, parent, false)
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(10F))
        binding.rvList.adapter = DailyItemAdapter()
        return binding
    }

    /**
     * Adapter for the block's entries; one instance lives per inflated block view.
     */
    inner class DailyItemAdapter :
        BaseBindingAdapter<AdContentModel, SlgAdapterDailyItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return SlgAdapterDailyItemBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: SlgAdapterDailyItemBinding,
            data: AdContentModel
        ) {
            binding.ivIcon.setClearsAfterDetached(false)
            // The icon is loaded from the entry's image URL on every bind.
            binding.ivIcon.loadUrl(data.img)
            // Reassigning layoutParams after changing them makes the new size take effect.
            binding.ivIcon.layoutParams = binding.ivIcon.layoutParams.apply {
                // A width of 0 means no size was supplied and falls back to 48dp in pixels;
                // otherwise the given width goes through getDp.
                width = if (data.width == 0) 48f.dp2pxExt() else data.width.getDp()
                // Height follows the same rule: 0 gives 48dp, any other value goes through getDp.
                height = if (data.height == 0) 48f.dp2pxExt() else data.height.getDp()
            }
            binding.tvName.text = data.title
            // The click lambda captures this bind's holder and entry, so a recycled view opens its
            // current entry.
            binding.root.setMultipleClick {
                PushMessageHandler().handleEvent(holder.context, data.contentType, data.content)
            }
        }
    }

    override fun onBindViewHolder(
        binding: SlgBinderDailyShunliBinding,
        item: AdBlockItem,
        holder: RecyclerHolder
    ) {
        // The title comes straight from the block model.
        binding.tvTitle.text = item.data.title
        (binding.rvList.adapter as DailyItemAdapter).resetNotify(item.data.adList?.toMutableList())
    }

    /**
     * Wraps the block model so this binder can be registered for its own item type.
     */
    class AdBlockItem(
        val data: AdBlockModel
    )
}
