/*
 * Binds the almanac detail intro item: a description in an expandable text view plus a button that
 * toggles it. The collapse state lives on the binder rather than on the view, so a rebound view
 * gets the same state back. Each toggle is also reported to the owner through onCollapse.
 */
package com.velviria.almanac.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.HuangLiDetailsData
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailIntroBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * 黄历详情简介
 *
 */
class HuangLiDetailsIntroBinder(
    val onCollapse: (collapse: Boolean) -> Unit
) : ViewBindingItemBinderBase<HuangLiDetailsData, AlmanacItemHuangliDetailIntroBinding>() {

    /**
     * One flag for the binder instance, shared by every item it binds; it starts collapsed.
     */
    var isCollapsed = true

    override fun onBindViewHolder(
        binding: AlmanacItemHuangliDetailIntroBinding,
        data: HuangLiDetailsData,
        holder: RecyclerHolder
    ) {
        binding.setData(data)
        // Replaces the term in both its simplified and traditional spellings. A null description
        // leaves the text null.
        binding.tvDescription.text = data.description?.replace("顺历", "万年历")?.replace("順曆", "萬年曆")
        // Whenever the text collapses or expands, this keeps the button's selected state, label
        // and arrow icon in step with it.
        binding.tvDescription.setExpandableListener { _, _, collapsed ->
            binding.tvMore.isSelected = collapsed
            binding.tvMore.text = if (collapsed) "展示全部" else "收起內容"
            binding.tvMore.setRightDrawableWithRes(
                holder.context,
                if (collapsed)
                    R.drawable.base_icon_drop_down
                else R.drawable.base_icon_drop_up
            )
        }
        // Restores the stored state on each bind, so scrolling away and back does not reset it.
        if (isCollapsed) {
            binding.tvDescription.collapse()
        } else {
            binding.tvDescription.expand()
        }
        // Toggles the view by negating collapsedEnable. It then reads collapsedEnable again and
        // stores the negation in isCollapsed, and the same value goes to onCollapse.
        binding.tvMore.setMultipleClick {
            binding.tvDescription.setCollapsed(!binding.tvDescription.collapsedEnable)
            val enable = !binding.tvDescription.collapsedEnable
            this.isCollapsed = enable
            onCollapse.invoke(enable)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): AlmanacItemHuangliDetailIntroBinding {
        return AlmanacItemHuangliDetailIntroBinding.inflate(inflater, parent, false)
    }

}
