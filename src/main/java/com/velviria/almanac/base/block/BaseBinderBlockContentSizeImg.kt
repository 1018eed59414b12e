/*
 * Binds an AdContentModel into a list cell whose image is sized to the model's width and height in
 * dp, and passes taps on the cell to the hosting BaseMultiTypeAdapter's child-click callback with
 * the current position.
 */
package com.velviria.almanac.base.block

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockContentSizeImgBinding
import com.velviria.almanac.expansion.setMultipleClick
import app.text2.dp
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 基础的图片item
 */
class BaseBinderBlockContentSizeImg :
    ViewBindingItemBinderBase<AdContentModel, BaseBinderBlockContentSizeImgBinding>() {
    override fun onBindViewHolder(
        binding: BaseBinderBlockContentSizeImgBinding,
        data: AdContentModel,
        holder: RecyclerHolder
    ) {
        // Setting layoutParams back makes the view lay out again; a model with width 100 and
        // height 60 gets a 100 dp by 60 dp image, turned into pixels by dp.
        binding.ivImage.layoutParams = binding.ivImage.layoutParams.apply {
            width = data.width.dp
            height = data.height.dp
        }
        binding.data = data
        binding.root.setMultipleClick {
            (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(
                holder.bindingAdapterPosition,
                data
            )
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockContentSizeImgBinding {
        return BaseBinderBlockContentSizeImgBinding.inflate(inflater, parent, false)
    }
}
