package com.velviria.almanac.fate.holder.business

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews

/**
 * Pattern row of the business page (position 3): the career pattern (baZi.geJu) with its wealth
 * level and status level (each "title: n/5" over its text) and its summary.
 */
class BusinessGeJuHolder : BaseItemHolder<BusinessData, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BusinessData,
        viewBinding: FateHolderSectionBinding
    ) {
        val geJu = item.baZi?.geJu
        val parts = ArrayList<SectionPart>()
        parts.add(SectionPart(null, SectionViews.join(geJu?.dec)))
        geJu?.caiFuLevel?.let {
            parts.add(SectionPart(level(it.title, it.levelNum), it.desc))
        }
        geJu?.diWeiLevel?.let {
            parts.add(SectionPart(level(it.title, it.levelNum), it.desc))
        }
        geJu?.zongShu?.let {
            parts.add(SectionPart(it.title, SectionViews.join(it.dec)))
        }
        SectionViews.bind(viewBinding, geJu?.title, parts)
    }

    /**
     * "財富等級" with level 3 gives "財富等級：★★★☆☆"; a null level shows the title alone.
     */
    private fun level(title: String?, levelNum: Int?): String? {
        if (levelNum == null) return title
        val n = levelNum.coerceIn(0, 5)
        return (title ?: "") + "：" + "★".repeat(n) + "☆".repeat(5 - n)
    }
}
