/*
 * Shows the acquired-chart (houTian) section of a business reading. It draws a histogram with one
 * red bar per shiShen entry and six axis labels, and below it a list explaining each entry. The
 * histogram and the list both read the same item.baZi.houTian.baZi.shiShen path, each falling back
 * to empty when any link is null. A new list adapter is built on every bind.
 */
package com.velviria.almanac.fate.holder.business

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.bean.BusinessShiShen
import com.velviria.almanac.fate.databinding.FateHolderBusinessAfterBinding
import com.velviria.almanac.fate.widget.HistogramView
import com.textutils.textview.view.SuperTextView

class BusinessAfterHolder :
    BaseItemHolder<BusinessData, FateHolderBusinessAfterBinding>() {

    private var shiShenAdapter = ContentAdapter()

    override fun bindView(parent: ViewGroup): FateHolderBusinessAfterBinding {
        return FateHolderBusinessAfterBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderBusinessAfterBinding>,
        item: BusinessData,
        viewBinding: FateHolderBusinessAfterBinding
    ) {
        viewBinding.bean = item
        // The top of the scale is 10, the same value as the top axis label built below.
        viewBinding.vHistogram.maxNumber = 10
        val data: MutableList<HistogramView.HistogramData> = ArrayList()
        val xLabels: MutableList<HistogramView.LineData> = ArrayList()
        val shiShenList = item.baZi?.houTian?.baZi?.shiShen ?: arrayListOf()
        for (shiShen in shiShenList) {
            // Each score is multiplied by 10 before it is plotted. A missing title gives a bar
            // with an empty label.
            data.add(HistogramView.HistogramData(shiShen.title ?: "", Color.RED, shiShen.score * 10))
        }

        // 刻度文字，从 10 到 0
        for (i in 0..5) {
            // i runs from 0 to 5, so the labels read 10, 8, 6, 4, 2 and 0, top to bottom, all in
            // the fateMainLine color.
            xLabels.add(HistogramView.LineData(
                (10 - i * 2).toString(), holder.itemView.context.resources.getColor(R.color.fateMainLine)))
        }
        // Bar values are hidden, so the axis labels are the only way to read a bar's height.
        viewBinding.vHistogram.showBarText = false
        viewBinding.vHistogram.setHistogramViewData(data, xLabels, false)


        val shiShenList2 = item.baZi?.houTian?.baZi?.shiShen ?: arrayListOf()
        // A new adapter on each bind keeps rows from an earlier item out of the list.
        shiShenAdapter = ContentAdapter()
        shiShenAdapter.addItemIfEmpty(shiShenList2.toMutableList())
        viewBinding.vRvShiShenList.adapter = shiShenAdapter
    }

    class ContentAdapter : BaseRvAdapter<BusinessShiShen>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_business_wuxing_after
        }

        override fun onDataUpdate(holder: Bra, position: Int, any: BusinessShiShen) {
            // A full-width colon follows the title, or stands alone when the title is null.
            holder.getTextView(R.id.vTvTitle).text = (any.title ?: "") + "："
            val format = holder.itemView.context.resources.getString(R.string.fateShiShenMeanTitle)
            // The title fills the resource format string, and the mean text is appended to the
            // result. After that, the span call colors the mean text in #9d836c and refreshNow
            // applies it.
            val s = String.format(format, any.title ?: "")
            (holder.getView(R.id.vTvContent) as SuperTextView).text = s + (any.mean ?: "")
            (holder.getView(R.id.vTvContent) as SuperTextView)
                .setSpanColorStr(Color.parseColor("#9d836c"), any.mean ?: "")
                .refreshNow()
        }

    }

}
