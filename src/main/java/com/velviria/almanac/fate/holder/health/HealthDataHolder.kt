/*
 * Fills the health summary card. Its title comes from jianKangZongShu, and its body is the
 * non-blank lines of dec joined by blank lines.
 */
package com.velviria.almanac.fate.holder.health

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.HealthData
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews

/**
 * First reading row of the health page (position 1): the health summary (健康總述).
 */
class HealthDataHolder : BaseItemHolder<HealthData, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: HealthData,
        viewBinding: FateHolderSectionBinding
    ) {
        // With a null summary both the title and the text are null, so the card shows neither and
        // has an empty content box.
        val zongShu = item.jianKangZongShu
        SectionViews.bind(
            viewBinding,
            zongShu?.title,
            listOf(SectionPart(null, SectionViews.join(zongShu?.dec)))
        )
    }
}
