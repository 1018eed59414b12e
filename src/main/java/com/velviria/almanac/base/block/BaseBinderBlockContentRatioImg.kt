/*
 * Binds an AdContentModel into a list cell whose image keeps the model's width-to-height ratio. It
 * loads the image URL with a rounded placeholder and passes taps to the hosting
 * BaseMultiTypeAdapter's child-click callback. Each bind redoes every step, since holders reuse
 * their views.
 */
package com.velviria.almanac.base.block

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.R
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockContentRatioImgBinding
import com.velviria.almanac.expansion.setMultipleClick
import image.loader.loadUrl
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 基础的图片item
 */
class BaseBinderBlockContentRatioImg :
    ViewBindingItemBinderBase<AdContentModel, BaseBinderBlockContentRatioImgBinding>() {
    override fun onBindViewHolder(
        binding: BaseBinderBlockContentRatioImgBinding,
        data: AdContentModel,
        holder: RecyclerHolder
    ) {

        // Cloning the current constraints first means only the image ratio changes; for width 750
        // and height 300 the ratio string is "750:300".
        ConstraintSet().let {
            it.clone(binding.rootConstraint)
            it.setDimensionRatio(binding.ivImage.id, "${data.width}:${data.height}")
            it.applyTo(binding.rootConstraint)
        }
        binding.data = data
        binding.ivImage.clearsAfterDetached = false
        binding.ivImage.loadUrl(
            data.img,
            ResourceUtils.getDrawable(R.drawable.default_image_round)
        )
        // The position is read when the tap happens, so it stays right after items move; if the
        // adapter isn't a BaseMultiTypeAdapter or has no callback, nothing runs.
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
    ): BaseBinderBlockContentRatioImgBinding {
        return BaseBinderBlockContentRatioImgBinding.inflate(inflater, parent, false)
    }
}
