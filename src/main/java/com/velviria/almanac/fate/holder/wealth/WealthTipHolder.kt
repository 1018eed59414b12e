/*
 * Card for wealth at the stages of life, drawn by the stage binding. bindView inflates it without
 * attaching it, for the list to add. onBindViewHolder sets the row's WealthData as the binding's
 * bean and does nothing more.
 */
package com.velviria.almanac.fate.holder.wealth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.fate.databinding.FateHolderWealthStageBinding

/**
 * 人生各阶段的财富
 */
class WealthTipHolder : BaseItemHolder<WealthData, FateHolderWealthStageBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderWealthStageBinding {
        return FateHolderWealthStageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderWealthStageBinding>, item: WealthData, viewBinding: FateHolderWealthStageBinding) {
        viewBinding.bean = item
    }
}
