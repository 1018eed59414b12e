/*
 * Fills the month fortune card. It builds the score lines, the general reading, the month's luck
 * and a heading followed by one part for each possible event. It titles the card from yueFen, then
 * puts the paiPan pillars table above the texts.
 */
package com.velviria.almanac.fate.holder.month

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.ZalroMexMonthBean
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews
import com.velviria.almanac.fate.widget.BaZiTableView

/**
 * The month's fortune on the month page: the month's pillars, the scores ("事業：80"), the
 * general reading, the month's luck and what may happen this month.
 */
class MonthZalroMexHolder : BaseItemHolder<ZalroMexMonthBean, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: ZalroMexMonthBean,
        viewBinding: FateHolderSectionBinding
    ) {
        val month = item.month
        val parts = ArrayList<SectionPart>()
        // toInt drops the fraction, so 79.6 shows as "79". A null title gives "：80". An empty or
        // null list joins to "", and then no part is added.
        val scores = month?.scores.orEmpty().joinToString("\n") { "${it.title ?: ""}：${it.score.toInt()}" }
        if (scores.isNotEmpty()) parts.add(SectionPart(null, scores))
        month?.general?.let { parts.add(SectionPart(it.title, SectionViews.join(it.dec))) }
        month?.yueYun?.let { parts.add(SectionPart(it.title, it.dec)) }
        month?.happen?.let { happen ->
            parts.add(SectionPart(happen.title, null))
            // The event lines are joined by a single newline, so the lines of one event stay close
            // together.
            happen.dec?.forEach { parts.add(SectionPart(it.title, SectionViews.join(it.dec, "\n"))) }
        }
        SectionViews.bind(viewBinding, month?.yueFen?.title, parts)
        // The table goes in after bind, which clears vLlContent. At index 0 it sits above the
        // scores.
        if (item.paiPan != null) {
            val table = BaZiTableView(viewBinding.root.context)
            BaZiTableView.setDataList(table, item.paiPan)
            viewBinding.vLlContent.addView(table, 0)
        }
    }
}
