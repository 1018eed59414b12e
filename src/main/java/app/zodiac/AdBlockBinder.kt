/*
 * Shows a horizontal-free grid of ad icons inside one list row and tracks which icon is selected.
 * Each inflated row gets its own grid adapter, and each bind hands the row's list to it. All grids
 * read and write the binder's single currentSelect field. A tap stores the tapped position, calls
 * itemClick and then redraws the grid, so only the new selection is shown fully opaque.
 */
package app.zodiac

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemGridBinding
import image.loader.load
import oms.mmc.repository.dto.model.AdBlockModel
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * currentSelect belongs to the binder rather than to each grid adapter, so every grid this binder
 * creates shares one selected position.
 */
class AdBlockBinder(
    // 设置默认选中的
    var currentSelect: Int = 0,
    val itemClick: (AdBlockModel) -> Unit
) : ViewBindingItemBinderBase<AdBlockBinder.AdBlockListItem, ShengxiaoItemBinderBinding>() {
    /**
     * The list may be null; it is passed to the grid adapter as it is.
     */
    class AdBlockListItem(var list: List<AdBlockModel>?)

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup,
    ): ShengxiaoItemBinderBinding {
        val binding = ShengxiaoItemBinderBinding.inflate(inflater, parent, false)
        with(binding) {
            // The adapter is created once per inflated binding and reused on every rebind, which
            // is why onBindViewHolder can cast back to AdBlockGridAdapter.
            rvGrid.adapter = AdBlockGridAdapter()
        }
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemBinderBinding,
        item: AdBlockListItem,
        holder: RecyclerHolder
    ) {
        with(binding) {
            // Recycled bindings are bound many times, and without this check each bind would add
            // another 10dp decoration and widen the spacing.
            if (rvGrid.itemDecorationCount == 0) {
                rvGrid.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
            }
            (rvGrid.adapter as AdBlockGridAdapter?)?.resetNotify(item.list)
            rvGrid.isNestedScrollingEnabled = false
        }
    }

    private inner class AdBlockGridAdapter :
        BaseBindingAdapter<AdBlockModel, ShengxiaoItemGridBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemGridBinding.inflate(getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemGridBinding,
            item: AdBlockModel
        ) {
            // The cell whose position equals currentSelect is drawn at alpha 1.0 and all others at
            // 0.6; with currentSelect 2, only the third cell is opaque.
            if (currentSelect == holder.layoutPosition) {
                binding.root.alpha = 1.0f
            } else {
                binding.root.alpha = 0.6f
            }
            binding.ivIcon.load(item.img)

            // The position is stored before notifyDataSetChanged, so the redraw dims the old cell
            // and brightens the tapped one; itemClick runs before that redraw.
            binding.root.setMultipleClick {
                currentSelect = holder.layoutPosition
                itemClick(item)
                notifyDataSetChanged()
            }
        }
    }
}
