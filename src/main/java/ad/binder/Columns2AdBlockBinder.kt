/*
 * Shows an AdBlockModel as a two-column grid of image cells and forwards cell taps to the page
 * listener. onCreateBinding gives each block its own adapter, which renders AdContentModel
 * children with AdContentImageBinder. Each bind sets the block margins, resizes a single
 * GridDecoration with the block's horizontal and vertical spacing, and stores the model. It then
 * rebinds the child-click callback to the current block.
 */
package ad.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns2Binding
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.utils.getDp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import ui.binding.adapter.ViewBindingItemBinderBase

class Columns2AdBlockBinder(
    private val pageConfig: BCPageConfig,
) : ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockColumns2Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockColumns2Binding {
        val binding = BaseBinderBlockColumns2Binding.inflate(inflater, parent, false)
        // Each inflated block gets a separate adapter, and AdContentModel is its only registered
        // child type.
        binding.adapter = BaseMultiTypeAdapter().also { it.register(AdContentModel::class.java, AdContentImageBinder()) }
        return binding
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns2Binding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        // The model's left, top, right and bottom values go through getDp before becoming margins.
        // Reassigning layoutParams makes the view use them.
        val margin = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        margin.setMargins(data.left.getDp(), data.top.getDp(), data.right.getDp(), data.bottom.getDp())
        binding.root.layoutParams = margin

        val mItemDecoration: GridDecoration
        // Index 0 holds the GridDecoration added on this view's first bind. Reusing it keeps
        // spacing from accumulating when the view is recycled.
        if (binding.rvBlock.itemDecorationCount > 0) {
            mItemDecoration = binding.rvBlock.getItemDecorationAt(0) as GridDecoration
        } else {
            mItemDecoration = GridDecoration()
            binding.rvBlock.addItemDecoration(mItemDecoration)
        }
        mItemDecoration.setSizeDp(data.blockHorizontalMargin, data.blockVerticalMargin)

        binding.data = data

        // Rebound each time so a recycled view reports its current block, the tapped position and
        // that cell's AdContentModel.
        binding.adapter?.onChildItemClick = { position, child ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
    }
}
