package com.velviria.almanac.fate.holder.business

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.databinding.FateHolderBusinessCreateBusinessBinding

/**
 * Starting-a-business row of the business page (position 7): whether to start one, the good time to start and the partner warning; the binding fills every text from the bean.
 */
class BusinessCreateHolder : BaseItemHolder<BusinessData, FateHolderBusinessCreateBusinessBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderBusinessCreateBusinessBinding {
        return FateHolderBusinessCreateBusinessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderBusinessCreateBusinessBinding>, item: BusinessData, viewBinding: FateHolderBusinessCreateBusinessBinding) {
        viewBinding.bean = item
    }
}
