/*
 * Card for the wealth summary, drawn by FateHolderWealthSummaryBinding. bindView builds the view
 * once per holder without attaching it to the list. On every rebind of a recycled row,
 * onBindViewHolder only hands the full WealthData to the binding as bean.
 */
package com.velviria.almanac.fate.holder.wealth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.fate.databinding.FateHolderWealthSummaryBinding

/**
 * 财运总述
 */
class WealthDefaultHolder : BaseItemHolder<WealthData, FateHolderWealthSummaryBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderWealthSummaryBinding {
        return FateHolderWealthSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderWealthSummaryBinding>, item: WealthData, viewBinding: FateHolderWealthSummaryBinding) {
        viewBinding.bean = item
    }
}
