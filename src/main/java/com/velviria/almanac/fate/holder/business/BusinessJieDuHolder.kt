/*
 * Fills the first business-page section card with the career reading of the chart, and puts the
 * four pillars table above that text when the bean has a chart.
 */
package com.velviria.almanac.fate.holder.business

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews
import com.velviria.almanac.fate.widget.BaZiTableView

/**
 * First reading row of the business page (position 1): the four pillars table and the career
 * reading of the chart (baZi.jieDu).
 */
class BusinessJieDuHolder : BaseItemHolder<BusinessData, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BusinessData,
        viewBinding: FateHolderSectionBinding
    ) {
        // When baZi or jieDu is null, the title is null and join returns null, so SectionViews
        // hides the title and adds no text.
        val jieDu = item.baZi?.jieDu
        SectionViews.bind(
            viewBinding,
            jieDu?.title,
            listOf(SectionPart(null, SectionViews.join(jieDu?.dec)))
        )
        // The table must be added after bind, because bind empties vLlContent with removeAllViews.
        // Index 0 places it above the reading text.
        if (item.pan != null) {
            val table = BaZiTableView(viewBinding.root.context)
            BaZiTableView.setDataList(table, item.pan)
            viewBinding.vLlContent.addView(table, 0)
        }
    }
}
