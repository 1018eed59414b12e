/*
 * Card for the wealth analysis, using the analysis binding. Attaching is left to the list. Every
 * bind passes the row's WealthData to the binding's bean, so a rebind with new data only swaps
 * that variable.
 */
package com.velviria.almanac.fate.holder.wealth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.fate.databinding.FateHolderWealthAnalysisBinding

/**
 * 财运分析
 */
class WealthSpaceHolder : BaseItemHolder<WealthData, FateHolderWealthAnalysisBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderWealthAnalysisBinding {
        return FateHolderWealthAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderWealthAnalysisBinding>, item: WealthData, viewBinding: FateHolderWealthAnalysisBinding) {
        viewBinding.bean = item
    }
}
