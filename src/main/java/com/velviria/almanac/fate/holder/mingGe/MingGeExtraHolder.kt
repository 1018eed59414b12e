/*
 * Builds one section card from two beans. The first is the inborn pattern: bazi analysis, pattern
 * analysis, and character strengths and weaknesses. The second is the ten gods, with per-god
 * counts, a remark and their content groups. Parts are collected in display order and handed to
 * SectionViews, which skips empty ones.
 */
package com.velviria.almanac.fate.holder.mingGe

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.MingGeData
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews

/**
 * Last reading row of the ming ge page (position 3): the inborn pattern (先天格局: bazi analysis,
 * pattern analysis, character strengths and weaknesses) and the ten gods of the chart
 * (八字命格十神).
 */
class MingGeExtraHolder : BaseItemHolder<MingGeData, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: MingGeData,
        viewBinding: FateHolderSectionBinding
    ) {
        // The order of the adds is the order on screen.
        val parts = ArrayList<SectionPart>()
        val geJu = item.xianTianGeJu
        // These texts are passed through unjoined. SectionViews shows them as HTML only if they
        // contain a tag.
        geJu?.baZiAnalysis?.let { parts.add(SectionPart(it.title, it.dec)) }
        geJu?.geJuAnalysis?.let { parts.add(SectionPart(it.title, it.dec)) }
        // The character title becomes a heading-only part. Strengths and weaknesses follow, each
        // joining its lines with a single newline instead of a blank line.
        geJu?.xianTianXingGe?.let { xingGe ->
            parts.add(SectionPart(xingGe.title, null))
            xingGe.xingGeYouDian?.let { parts.add(SectionPart(it.title, SectionViews.join(it.dec, "\n"))) }
            xingGe.xingGeQueDian?.let { parts.add(SectionPart(it.title, SectionViews.join(it.dec, "\n"))) }
        }
        // The ten gods section can still show when xianTianGeJu is null. The card title is then
        // hidden, because it comes only from geJu.
        val shiShen = item.baZiMingGeShiShen
        if (shiShen != null) {
            // e.g. "正官 ×2 (旺)" per ten god, then the remark.
            val counts = shiShen.shiShenXing?.shiShenXingList?.joinToString("\n") { x ->
                listOfNotNull(x.name, x.count?.let { "×$it" }, x.tag?.let { "($it)" }).joinToString(" ")
            }
            // Null fields drop out of a line, so a god with only a name shows just "正官". A null
            // list makes counts null, and the part shows its title alone.
            parts.add(SectionPart(shiShen.title, counts))
            shiShen.shiShenXing?.remark?.let { parts.add(SectionPart(null, it)) }
            // Each content group adds a heading-only part, then one part for each entry.
            shiShen.shiShenXingContentList?.forEach { content ->
                parts.add(SectionPart(content.title, null))
                content.dec?.forEach { parts.add(SectionPart(it.title, it.dec)) }
            }
        }
        SectionViews.bind(viewBinding, geJu?.title, parts)
    }
}
