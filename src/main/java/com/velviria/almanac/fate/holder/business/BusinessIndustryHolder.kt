package com.velviria.almanac.fate.holder.business

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.databinding.FateHolderBusinessIndustryAnalysisBinding

/**
 * Career row of the business page (position 6): the career summary, the good and bad industries, the company kind and the pillars' na yin and hidden stems; the binding fills every text from the bean.
 */
class BusinessIndustryHolder : BaseItemHolder<BusinessData, FateHolderBusinessIndustryAnalysisBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderBusinessIndustryAnalysisBinding {
        return FateHolderBusinessIndustryAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderBusinessIndustryAnalysisBinding>, item: BusinessData, viewBinding: FateHolderBusinessIndustryAnalysisBinding) {
        viewBinding.bean = item
    }
}
