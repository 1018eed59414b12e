/*
 * Binds a BaZiYinYuanData item to FateHolderYinyuanPeachBinding. It shows the positive and
 * negative peach entries from ganQing.peach in two lists and their counts as a two-bar histogram.
 * Each bind builds two PeachExplainAdapter instances, one for vRvGoodPeach and one for
 * vRvBadPeach. It then builds the bar data and seven scale labels, sets the histogram's maximum to
 * 6 and passes the data to HistogramView. PeachExplainAdapter fills
 * fate_item_yinyuan_peach_explain rows with a title, an optional cover image, explain text
 * rendered through htmlToStr and a plain description.
 */
package com.velviria.almanac.fate.holder.yinYuan

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.adapter.htmlToStr
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BaZiYinYuanData
import com.velviria.almanac.fate.bean.YinYuanPeach
import com.velviria.almanac.fate.databinding.FateHolderYinyuanPeachBinding
import com.velviria.almanac.fate.widget.HistogramView
import com.velviria.almanac.fate.widget.HistogramView.LineData
import com.velviria.almanac.fate.widget.HistogramView.HistogramData
import com.velviria.almanac.util.GlideUtil
import app.almanac.text.reMark

class YinYuanPeachHolder :
    BaseItemHolder<BaZiYinYuanData, FateHolderYinyuanPeachBinding>() {
    override fun bindView(parent: ViewGroup): FateHolderYinyuanPeachBinding {
        return FateHolderYinyuanPeachBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderYinyuanPeachBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderYinyuanPeachBinding
    ) {
        viewBinding.bean = item
        // If ganQing, peach or positive is null, the list falls back to an empty list, so
        // addItemIfEmpty never receives null.
        val goodPeachAdapter = PeachExplainAdapter()
        goodPeachAdapter.addItemIfEmpty(
            (item.ganQing?.peach?.positive ?: arrayListOf<YinYuanPeach>()).toMutableList()
        )

        // Negative entries use the same empty-list fallback in a separate adapter, so the two
        // lists never share data.
        val badPeachAdapter = PeachExplainAdapter()
        badPeachAdapter.addItemIfEmpty(
            (item.ganQing?.peach?.negative ?: arrayListOf<YinYuanPeach>()).toMutableList()
        )
        viewBinding.vRvBadPeach.adapter = badPeachAdapter
        viewBinding.vRvGoodPeach.adapter = goodPeachAdapter
        // Bars are added in order: good from positiveCount, then bad from negativeCount. Each
        // count defaults to 0.0 when ganQing or peach is null.
        val date = mutableListOf<HistogramData>()
        date.add(
            HistogramData(
                holder.context.getString(R.string.fateYinYuanGoodPeach),
                Color.parseColor("#F66CA0"), item.ganQing?.peach?.positiveCount ?: 0.0
            )
        )
        date.add(
            HistogramData(
                holder.context.getString(R.string.fateYinYuanBadPeach),
                Color.parseColor("#D59C63"), item.ganQing?.peach?.negativeCount ?: 0.0
            )
        )
        // Scale labels from 6 down to 0
        val xLabelData = mutableListOf<LineData>()
        xLabelData.add(
            LineData(
                "6",
                Color.parseColor("#cccccc")
            )
        )
        xLabelData.add(
            LineData(
                "5",
                Color.parseColor("#cccccc")
            )
        )
        xLabelData.add(
            LineData(
                "4",
                Color.parseColor("#cccccc")
            )
        )
        xLabelData.add(
            LineData(
                "3",
                Color.parseColor("#cccccc")
            )
        )
        xLabelData.add(
            LineData(
                "2",
                Color.parseColor("#cccccc")
            )
        )
        xLabelData.add(
            LineData(
                "1",
                Color.parseColor("#cccccc")
            )
        )
        xLabelData.add(
            LineData(
                "0",
                Color.parseColor("#cccccc")
            )
        )
        // Set before setHistogramViewData; the value matches the highest scale label, 6, in
        // xLabelData.
        viewBinding.vHistogram.maxNumber = 6
        viewBinding.vHistogram.setHistogramViewData(date, xLabelData, false)
    }

    class PeachExplainAdapter : BaseRvAdapter<YinYuanPeach>() {
        override fun getDefaultLayout(): Int = R.layout.fate_item_yinyuan_peach_explain

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: YinYuanPeach) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // isNullOrEmpty hides the cover for both a null and an empty image. Both branches set
            // visibility explicitly because a recycled row may still be hidden or visible from its
            // previous item.
            if (any.image.isNullOrEmpty()) {
                holder.getImageView(R.id.vImageCover).visibility = View.GONE
            } else {
                holder.getImageView(R.id.vImageCover).visibility = View.VISIBLE
                GlideUtil.loadImage(any.image, holder.getImageView(R.id.vImageCover))
            }
            // explain is passed through reMark before htmlToStr renders it; a null explain passes
            // null on.
            holder.getTextView(R.id.vTvExplain).htmlToStr(any.explain?.reMark())
            // dec is shown as plain text, unlike explain, which goes through HTML rendering.
            holder.getTextView(R.id.vTvDesc).text = any.dec
        }
    }
}
