/*
 * Card for the wealth pattern. The layout is inflated without attaching it, because the list adds
 * each row view itself. Each bind sets the whole WealthData as the binding's bean, so the layout
 * chooses what the card shows.
 */
package com.velviria.almanac.fate.holder.wealth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.fate.databinding.FateHolderWealthPatternBinding

/**
 * 财富格局
 */
class WealthBannerHolder : BaseItemHolder<WealthData, FateHolderWealthPatternBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderWealthPatternBinding {
        return FateHolderWealthPatternBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderWealthPatternBinding>, item: WealthData, viewBinding: FateHolderWealthPatternBinding) {
        viewBinding.bean = item
    }
}
