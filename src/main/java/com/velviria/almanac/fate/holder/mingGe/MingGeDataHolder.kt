package com.velviria.almanac.fate.holder.mingGe

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.MingGeData
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews
import com.velviria.almanac.fate.widget.BaZiTableView

/**
 * First reading row of the ming ge page (position 1): the inborn chart (先天命盤) with the four
 * pillars table, the explanation of its terms and the start of the big luck periods (起大運).
 */
class MingGeDataHolder : BaseItemHolder<MingGeData, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: MingGeData,
        viewBinding: FateHolderSectionBinding
    ) {
        val pan = item.xianTianMingPan
        val parts = ArrayList<SectionPart>()
        pan?.mingCiShiYi?.let {
            parts.add(SectionPart(it.title, SectionViews.join(it.dec)))
        }
        pan?.qiDaYun?.let {
            parts.add(SectionPart(it.title, it.baZiDaYun))
            it.mingCiShiYi?.let { shiYi ->
                parts.add(SectionPart(shiYi.title, SectionViews.join(shiYi.dec)))
            }
        }
        SectionViews.bind(viewBinding, pan?.title, parts)
        // The four pillars table goes first, above the texts.
        if (item.colorBaZiPan != null) {
            val table = BaZiTableView(viewBinding.root.context)
            BaZiTableView.setDataList(table, item.colorBaZiPan)
            viewBinding.vLlContent.addView(table, 0)
        }
    }
}
