/*
 * Shows a row of zodiac picks as a nested four-column grid inside an outer list item.
 * onCreateBinding sets up the inner grid and its adapter once per holder, and onBindViewHolder
 * only hands the item's integer list to that adapter, so a rebind reuses the same grid. Each
 * integer chooses its drawable by name, is passed to the zodiac provider on tap, and is reported
 * to analytics shifted by one.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemMorePickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPeiduiMoreBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.analytics2.EventTracker
import oms.mmc.quatebex.util.DensityUtils
import app.provider.ModuleProviders

class PaiHangMoreBinder :
    ViewBindingItemBinderBase<PaiHangMoreBinder.PaiHangMoreItem, ShengxiaoItemPeiduiMoreBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemPeiduiMoreBinding {
        return ShengxiaoItemPeiduiMoreBinding.inflate(inflater, parent, false).apply {
            // Four spans match the per-icon width computed in PickItemAdapter, so cells and icons
            // line up.
            rvSub.layoutManager = GridLayoutManager(parent.context, 4)
            rvSub.adapter = PickItemAdapter()
        }
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemPeiduiMoreBinding,
        item: PaiHangMoreItem,
        holder: RecyclerHolder
    ) {
        (binding.rvSub.adapter as? PickItemAdapter)?.resetNotify(item.data)
        binding.rvSub.isNestedScrollingEnabled = false
    }


    class PaiHangMoreItem(
        var data: List<Int>? = null,
    )

    inner class PickItemAdapter : BaseBindingAdapter<Int, ShengxiaoItemMorePickBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemMorePickBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemMorePickBinding,
            item: Int
        ) {
            // four icons per row, with five 12dp gaps
            val width = (DensityUtils.getWindowWidth() - DensityUtils.dp2px(12f) * 5) / 4
            // On a 1080px window at density 3, 12dp is 36px, so width = (1080 - 180) / 4 = 225px,
            // used for both sides to keep the icon square.
            binding.ivIcon.layoutParams = ViewGroup.LayoutParams(width, width)
            binding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_$item")
            )
            binding.ivIcon.setMultipleClick {
                ModuleProviders.getInstance()
                    .getShengxiaoProvider().openPaiHangUI(holder.context, item)
                // The event value is item + 1, so item 0 is logged as "1".
                EventTracker.onEvent(
                    holder.context,
                    "v565_zodiac_list_moreCard_click",
                    "${item + 1}"
                )
            }
        }
    }
}
