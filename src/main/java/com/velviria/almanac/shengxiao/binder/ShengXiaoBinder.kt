/*
 * Shows a grid of image entries inside an outer list item and keeps one of them highlighted. The
 * binder owns currentSelect, and because GridItemAdapter is an inner class, every grid it creates
 * reads and writes that same index. A tap stores the tapped position, hands the model to the
 * itemClick callback, and then redraws the whole grid so the old and new selections swap alpha.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import image.loader.load
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemGridBinding
import oms.mmc.repository.dto.model.AdBlockModel

class ShengXiaoBinder(
    var currentSelect: Int = 0,
    val itemClick: (AdBlockModel) -> Unit
) : ViewBindingItemBinderBase<ShengXiaoBinder.ShengXiaoListItem, ShengxiaoItemBinderBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemBinderBinding {
        return ShengxiaoItemBinderBinding.inflate(inflater, parent, false).apply {
            rvGrid.adapter = GridItemAdapter()
        }
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemBinderBinding,
        item: ShengXiaoListItem,
        holder: RecyclerHolder
    ) {
        // rebinding must not stack another spacing decoration
        if (binding.rvGrid.itemDecorationCount == 0) {
            binding.rvGrid.addItemDecoration(
                GridDecoration().setSizeDp(10f, 10f)
            )
        }
        (binding.rvGrid.adapter as? GridItemAdapter)?.resetNotify(item.list)
        binding.rvGrid.isNestedScrollingEnabled = false
    }


    class ShengXiaoListItem(
        var list: List<AdBlockModel>?,
    )

    inner class GridItemAdapter : BaseBindingAdapter<AdBlockModel, ShengxiaoItemGridBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemGridBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemGridBinding,
            item: AdBlockModel
        ) {
            binding.root.also { view ->
                if(currentSelect == holder.layoutPosition) {
                    view.alpha = 1f
                }else{
                    view.alpha = 0.6f
                }
            }
            binding.ivIcon.load(item.img)
            binding.root.setMultipleClick {
                // The position is read at click time rather than at bind time, so it reflects
                // where the cell sits when tapped.
                currentSelect = holder.layoutPosition
                itemClick(item)
                // A full refresh is needed because the previously selected cell must fade back,
                // and its old position is not kept anywhere.
                notifyDataSetChanged()
            }
        }
    }

}
