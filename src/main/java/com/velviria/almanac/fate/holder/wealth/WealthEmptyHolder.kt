/*
 * Card for the ways of making wealth, shown with the product-wealth binding. Inflation passes
 * false for attaching, since the RecyclerView adds the row itself. Binding stores the whole
 * WealthData in the binding's bean and leaves the choice of fields to the layout.
 */
package com.velviria.almanac.fate.holder.wealth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.fate.databinding.FateHolderWealthProductWealthBinding

/**
 * 生财之道
 */
class WealthEmptyHolder : BaseItemHolder<WealthData, FateHolderWealthProductWealthBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderWealthProductWealthBinding {
        return FateHolderWealthProductWealthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderWealthProductWealthBinding>, item: WealthData, viewBinding: FateHolderWealthProductWealthBinding) {
        viewBinding.bean = item
    }
}
