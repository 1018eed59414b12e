/*
 * Binds one JinSuanDaYunData into a recycler item. The item goes to the data-binding variable, and
 * its dec list is copied into a nested list with a new ContentAdapter on every bind.
 * ContentAdapter.onDataUpdate fills each DaYunDec row with its text fields, the combined
 * pingJia-and-poem text and the analysis text. bindView inflates the binding that onBindViewHolder
 * later fills.
 */
package com.velviria.almanac.fate.holder.daYun

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.JinSuanDaYunData
import com.velviria.almanac.fate.bean.DaYunDec
import com.velviria.almanac.fate.databinding.FateHolderDayunJieduBinding

/**
 * Shows one JinSuanDaYunData; each entry of its liuNianQuataTor.dec becomes a row of the nested list.
 */
class DaYunJieduHolder : BaseItemHolder<JinSuanDaYunData, FateHolderDayunJieduBinding>() {
    override fun bindView(parent: ViewGroup): FateHolderDayunJieduBinding {
        return FateHolderDayunJieduBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderDayunJieduBinding>, item: JinSuanDaYunData, viewBinding: FateHolderDayunJieduBinding) {
        viewBinding.bean = item
        // The adapter is only local and is not stored in a field, so the nested list never keeps
        // rows from an item bound earlier to this recycled view.
        val contentAdapter = ContentAdapter()
        // A missing liuNianQuataTor or dec gives an empty list instead of null.
        val data = (item.liuNianQuataTor?.dec ?: arrayListOf()).toMutableList()
        contentAdapter.addItemIfEmpty(data)
        viewBinding.vRvDaYunJieDuList.adapter = contentAdapter
    }


    class ContentAdapter : BaseRvAdapter<DaYunDec>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout() = R.layout.fate_item_dayun_jiedu

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: DaYunDec) {

            holder.getTextView(R.id.vTvBigTitle).text = any.title
            holder.getTextView(R.id.vTvTime).text = any.nianFen
            // The label and pingJia go on the first line, then the poem with its line breaks
            // removed. For example, pingJia X and poem a\nb give label：X, then ab on the next
            // line.
            holder.getTextView(R.id.vTvComprehensiveDesc).text = "${mContext?.getString(R.string.fateDayunComprehensive)}：" +
                    "${any.pingJia}\n${any.poem?.replace("\n", "")}"
            holder.getTextView(R.id.vTvDayunShishen).text = any.shiShen
            holder.getTextView(R.id.vTvDayunJixiang).text = any.jiXiang
            holder.getTextView(R.id.vTvDayunXiongxiang).text = any.xiongXiang
            holder.getTextView(R.id.vTvRemarks).text = any.beiZhu

            // A null analysis sets null text, which a TextView shows as empty.
            holder.getTextView(R.id.vTvAnalysis).text = any.analysis?.string("\n\n")

        }

    }
}
