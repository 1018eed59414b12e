/*
 * Binds one AdContentModel into an image cell whose aspect ratio comes from the model and sends
 * taps back to the adapter that owns the cell. Each bind sets the image's ratio on the root
 * ConstraintLayout and stores the model on the binding. It then loads img with a rounded default
 * drawable and attaches a click handler. dispatchChildClick passes taps to the adapter's
 * onChildItemClick callback, which the block binders set.
 */
package ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.velviria.almanac.base.R
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockContentRatioImgBinding
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.util.res.getDrawable
import image.loader.loadUrl
import oms.mmc.repository.dto.model.AdContentModel
import ui.binding.adapter.ViewBindingItemBinderBase

class AdContentImageBinder : ViewBindingItemBinderBase<AdContentModel, BaseBinderBlockContentRatioImgBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockContentRatioImgBinding {
        return BaseBinderBlockContentRatioImgBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockContentRatioImgBinding,
        data: AdContentModel,
        holder: RecyclerHolder
    ) {
        // Cloning the current constraints means only the ratio changes, and applyTo writes it
        // back. For example, width 690 and height 300 give the ratio string "690:300".
        val clone = ConstraintSet()
        clone.clone(binding.rootConstraint)
        clone.setDimensionRatio(binding.ivImage.id, "${data.width}:${data.height}")
        clone.applyTo(binding.rootConstraint)
        binding.data = data
        binding.ivImage.setClearsAfterDetached(false)
        binding.ivImage.loadUrl(
            data.img,
            getDrawable(R.drawable.default_image_round)
        )
        binding.root.setMultipleClick {
            dispatchChildClick(holder, data, it)
        }
    }


    /**
     * Reads bindingAdapterPosition when the tap happens, not at bind time. If the adapter is not a
     * BaseMultiTypeAdapter or has no callback, the tap is ignored.
     */
    private fun dispatchChildClick(holder: RecyclerHolder, model: AdContentModel, view: View) {
        (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, model)
    }
}
