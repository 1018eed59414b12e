/*
 * Shows the father's part of a parent record, a bound bean plus an element-count legend and a
 * circular percentage chart, both taken from father.relativePan.wuXingCount. Each bind creates a
 * new WuXingAdapter for the legend and a new list of chart slices, so nothing from an earlier
 * record stays in either view.
 */
package com.velviria.almanac.fate.holder.parent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.ParentData
import com.velviria.almanac.fate.bean.ColorBaZiPan.WuXingCount
import com.velviria.almanac.fate.databinding.FateHolderParentFatherBinding
import com.velviria.almanac.fate.widget.CirclePercentageView
import com.velviria.almanac.util.GlideUtil

class ParentFatherHolder : BaseItemHolder<ParentData, FateHolderParentFatherBinding>() {
    /**
     * A fresh adapter is created each time a record is bound.
     */
    private var wuXingAdapter = WuXingAdapter()
    override fun bindView(parent: ViewGroup): FateHolderParentFatherBinding {
        return FateHolderParentFatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderParentFatherBinding>,
        item: ParentData,
        viewBinding: FateHolderParentFatherBinding
    ) {
        viewBinding.setBean(item)
        // The adapter is replaced instead of refilled, so the legend shows only this record's
        // counts.
        wuXingAdapter = WuXingAdapter()
        // If father, relativePan or wuXingCount is null, both the legend and the chart get an
        // empty list.
        wuXingAdapter.addItemIfEmpty(item.father?.relativePan?.wuXingCount.orEmpty().toMutableList())
        viewBinding.vRvWuXingValue.adapter = wuXingAdapter

        val list = arrayListOf<CirclePercentageView.CirclePercentageData>()
        item.father?.relativePan?.wuXingCount.orEmpty().forEach {
            // A missing count becomes 0.0. An unparseable colour string makes Color.parseColor
            // throw IllegalArgumentException, which stops the bind.
            list.add(CirclePercentageView.CirclePercentageData(it.count ?: 0.0, Color.parseColor(it.color)))
        }

        // The counts are measured against a maximum of 1.0. For example, counts of 0.5 and 0.25
        // fill a half and a quarter of the circle.
        viewBinding.vCirclePerentage.maxValue = 1.0
        viewBinding.vCirclePerentage.setCirclePercentageData(list)

    }


    /**
     * 所有 转换一个五行占比的Adapter
     */
    class WuXingAdapter : BaseRvAdapter<WuXingCount>() {

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_business_wuxing_value
        }

        override fun onDataUpdate(holder: Bra, position: Int, any: WuXingCount) {
            // The value and percent are joined with a full-width colon. For example, "Fire" and
            // "30%" give "Fire：30%".
            holder.getTextView(R.id.vTvContent).text = any.value + "：" + any.percent
            // A null image path becomes an empty string before it reaches GlideUtil.
            GlideUtil.loadImage(any.img.orEmpty(), holder.getImageView(R.id.vImageWuXingValue))


        }
    }
}
