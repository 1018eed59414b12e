/*
 * Fills the locked health card. It shows the summary's title, only its first line and the lock box
 * titled with the unlock string.
 */
package com.velviria.almanac.fate.holder.health

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FateHealthLockBean
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews

/**
 * The health page while bazi is locked: the first lines of the summary with the lock box, which
 * opens the VIP page.
 */
class HealthLockHolder : BaseItemHolder<FateHealthLockBean, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: FateHealthLockBean,
        viewBinding: FateHolderSectionBinding
    ) {
        // A null health or summary gives a null title and null text. In that case only the lock
        // box is visible.
        val zongShu = item.health?.jianKangZongShu
        // firstOrNull shows the first line even when it is blank. A null line, or an empty dec,
        // adds no text.
        SectionViews.bind(
            viewBinding,
            zongShu?.title,
            listOf(SectionPart(null, zongShu?.dec?.firstOrNull())),
            locked = true,
            lockTitle = viewBinding.root.context.getString(R.string.fate_user_unlock)
        )
    }
}
