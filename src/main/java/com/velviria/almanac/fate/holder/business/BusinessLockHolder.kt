/*
 * Fills the locked business card: the reading's title, only the first line of its text, and the
 * lock box with the unlock string as its title.
 */
package com.velviria.almanac.fate.holder.business

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FateBusinessLockBean
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews

/**
 * The business page while bazi is locked: the start of the career reading with the lock box,
 * which opens the VIP page.
 */
class BusinessLockHolder : BaseItemHolder<FateBusinessLockBean, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: FateBusinessLockBean,
        viewBinding: FateHolderSectionBinding
    ) {
        // A null business, baZi or jieDu leaves the title hidden and adds no text, but the lock
        // box still shows because locked is always true.
        val jieDu = item.business?.baZi?.jieDu
        // Only the first line of dec is shown, so the rest of the reading stays hidden until bazi
        // is unlocked. firstOrNull gives null for an empty list, and then no text is added.
        SectionViews.bind(
            viewBinding,
            jieDu?.title,
            listOf(SectionPart(null, jieDu?.dec?.firstOrNull())),
            locked = true,
            lockTitle = viewBinding.root.context.getString(R.string.fate_user_unlock)
        )
    }
}
