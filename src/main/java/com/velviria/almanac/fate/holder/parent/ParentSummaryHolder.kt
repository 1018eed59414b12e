package com.velviria.almanac.fate.holder.parent

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.ParentData
import com.velviria.almanac.fate.databinding.FateHolderParentSummaryBinding

/**
 * First reading row of the parents-and-children page (position 1): the summary of the family relations; the binding fills it from the bean.
 */
class ParentSummaryHolder : BaseItemHolder<ParentData, FateHolderParentSummaryBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderParentSummaryBinding {
        return FateHolderParentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderParentSummaryBinding>, item: ParentData, viewBinding: FateHolderParentSummaryBinding) {
        viewBinding.bean = item
    }
}
