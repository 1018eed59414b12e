package com.velviria.almanac.fate.holder.parent

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.FateParentLockBean
import com.velviria.almanac.fate.databinding.FateHolderParentLockBinding

/**
 * The parents-and-children page while bazi is locked: the binding shows the start of the reading with the unlock prompt.
 */
class ParentLockHolder : BaseItemHolder<FateParentLockBean, FateHolderParentLockBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderParentLockBinding {
        return FateHolderParentLockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderParentLockBinding>, item: FateParentLockBean, viewBinding: FateHolderParentLockBinding) {
        viewBinding.bean = item
    }
}
