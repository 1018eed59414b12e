/*
 * Card for innate wealth, drawn by the congenital binding. The view is inflated without attaching
 * it because the list attaches rows itself. Binding sets the WealthData as bean, and the layout
 * reads whichever of its fields the card shows.
 */
package com.velviria.almanac.fate.holder.wealth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.fate.databinding.FateHolderWealthCongenitalBinding

/**
 * 先天财富
 */
class WealthTitleHolder : BaseItemHolder<WealthData, FateHolderWealthCongenitalBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderWealthCongenitalBinding {
        return FateHolderWealthCongenitalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderWealthCongenitalBinding>, item: WealthData, viewBinding: FateHolderWealthCongenitalBinding) {
        viewBinding.bean = item
    }
}
