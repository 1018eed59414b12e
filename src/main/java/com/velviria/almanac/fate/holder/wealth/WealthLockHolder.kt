/*
 * Wealth card shown while the reading is locked. Its item is a FateWealthLockBean rather than
 * WealthData. The layout is inflated without attaching it, and each bind sets that bean on the
 * binding as bean.
 */
package com.velviria.almanac.fate.holder.wealth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.FateWealthLockBean
import com.velviria.almanac.fate.databinding.FateHolderWealthLockBinding

/**
 * 未解锁时的财运提示
 */
class WealthLockHolder : BaseItemHolder<FateWealthLockBean, FateHolderWealthLockBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderWealthLockBinding {
        return FateHolderWealthLockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderWealthLockBinding>, item: FateWealthLockBean, viewBinding: FateHolderWealthLockBinding) {
        viewBinding.bean = item
    }
}
