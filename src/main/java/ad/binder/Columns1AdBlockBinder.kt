/*
 * Shows an AdBlockModel as a single-column list of image cells and reports cell taps to the page
 * listener. Each inflated block gets its own BaseMultiTypeAdapter, which renders AdContentModel
 * children with AdContentImageBinder. Each bind applies the block's outer margins, sets vertical
 * spacing on one reused LinearDecoration and stores the model. It also replaces the child-click
 * callback so that taps report this block.
 */
package ad.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns1Binding
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.utils.getDp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import ui.binding.adapter.ViewBindingItemBinderBase

class Columns1AdBlockBinder(
    private val pageConfig: BCPageConfig,
) : ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockColumns1Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockColumns1Binding {
        return BaseBinderBlockColumns1Binding.inflate(inflater, parent, false).apply {
            // Only AdContentModel is registered, so the click callback below can cast children to
            // that type.
            adapter = BaseMultiTypeAdapter().also { it.register(AdContentModel::class.java, AdContentImageBinder()) }
        }
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns1Binding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        // Assumes the parent supplies MarginLayoutParams. The four margins are dp values from the
        // model converted through getDp.
        val margin = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        margin.setMargins(data.left.getDp(), data.top.getDp(), data.right.getDp(), data.bottom.getDp())
        binding.root.layoutParams = margin

        val mItemDecoration: LinearDecoration
        // A recycled view keeps the decoration added on its first bind at index 0, so later binds
        // only resize it instead of stacking more spacing.
        if (binding.rvBlock.itemDecorationCount > 0) {
            mItemDecoration = binding.rvBlock.getItemDecorationAt(0) as LinearDecoration
        } else {
            mItemDecoration = LinearDecoration()
            binding.rvBlock.addItemDecoration(mItemDecoration)
        }
        mItemDecoration.setSizeDp(data.blockVerticalMargin)

        binding.data = data

        // The callback is reassigned on every bind, so it always captures the block currently
        // shown and not one from an earlier bind.
        binding.adapter?.onChildItemClick = { position, child ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
    }
}
