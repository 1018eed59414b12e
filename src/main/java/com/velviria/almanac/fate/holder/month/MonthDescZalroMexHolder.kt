package com.velviria.almanac.fate.holder.month

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.ZalroMexMonthDescBean
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews
import com.velviria.almanac.fate.widget.BaZiTableView

/**
 * Head of the month question answer page: the question, the pillars of the answer and its closing
 * note; the answer's parts (MonthDescDec) follow as their own rows.
 */
class MonthDescZalroMexHolder : BaseItemHolder<ZalroMexMonthDescBean, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: ZalroMexMonthDescBean,
        viewBinding: FateHolderSectionBinding
    ) {
        val data = item.data
        val answer = data?.answer
        val parts = ArrayList<SectionPart>()
        // The score comes as a number or a string; it is shown as given, e.g. "85".
        val score = when (val s = answer?.score) {
            is Number -> s.toInt().toString()
            is String -> s
            else -> null
        }
        if (!score.isNullOrEmpty()) parts.add(SectionPart(null, score))
        parts.add(SectionPart(null, answer?.bottomDesc))
        SectionViews.bind(viewBinding, data?.question, parts)
        val pan = answer?.colorBaZiPan
        if (pan != null) {
            val table = BaZiTableView(viewBinding.root.context)
            BaZiTableView.setDataList(table, pan)
            viewBinding.vLlContent.addView(table, 0)
        }
    }
}
