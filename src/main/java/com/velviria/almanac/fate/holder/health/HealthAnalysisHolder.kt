/*
 * Binds one HealthData item into a health-analysis card. The wuXingCount list under
 * healthAnalysis.colorBaZiPan is read twice. It goes once into a new WuXingAdapter for
 * text-and-icon rows, and once into the circle chart data, so chart segments follow the same order
 * as the rows. The gender picture comes from the current record in RecordManager, not from the
 * bound item.
 */
package com.velviria.almanac.fate.holder.health

import com.velviria.almanac.base.manager.RecordManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.HealthData
import com.velviria.almanac.fate.bean.ColorBaZiPan.WuXingCount
import com.velviria.almanac.fate.databinding.FateHolderHealthAnalysisBinding
import com.velviria.almanac.fate.widget.CirclePercentageView
import com.velviria.almanac.util.GlideUtil

class HealthAnalysisHolder : BaseItemHolder<HealthData, FateHolderHealthAnalysisBinding>() {
    /**
     * Replaced on every bind, so the value list shows only the bound item's counts.
     */
    private var wuXingAdapter = WuXingAdapter()

    override fun bindView(parent: ViewGroup): FateHolderHealthAnalysisBinding {
        return FateHolderHealthAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderHealthAnalysisBinding>, item: HealthData, viewBinding: FateHolderHealthAnalysisBinding) {
        viewBinding.bean = item
        val data = item.healthAnalysis?.colorBaZiPan?.wuXingCount?.toMutableList()
                ?: arrayListOf()
        wuXingAdapter = WuXingAdapter()
        wuXingAdapter.addItemIfEmpty(data)
        viewBinding.vRvHealthWuXingValue.adapter = wuXingAdapter

        val mData = ArrayList<CirclePercentageView.CirclePercentageData>()
        val listOf = item.healthAnalysis?.colorBaZiPan?.wuXingCount ?: arrayListOf()
        listOf.forEach {
            // A null count becomes 0.0. Color.parseColor throws IllegalArgumentException on a
            // string it cannot parse, so each color must be a form such as #RRGGBB.
            val countData = CirclePercentageView.CirclePercentageData(it.count ?: 0.0, Color.parseColor(it.color))
            mData.add(countData)
        }
        viewBinding.vCirclePerentage.maxValue = 1.0
        viewBinding.vCirclePerentage.setCirclePercentageData(mData)

        // With no current record the value is null and the girl picture is shown; only a record
        // with isMale true shows the boy picture.
        val current = RecordManager.currentArchives.value
        viewBinding.vImageGender.setImageResource(if (current != null && current.isMale) R.drawable.fate_boy_person else R.drawable.fate_girl_person)
    }


    class WuXingAdapter : BaseRvAdapter<WuXingCount>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout() = R.layout.fate_item_business_wuxing_value

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: WuXingCount) {
            // Joins value and percent with a full-width colon, so A and 20% give A：20%.
            holder.getTextView(R.id.vTvContent).text = "${any.value}：${any.percent}"
            GlideUtil.loadImage(any.img ?: "", holder.getImageView(R.id.vImageWuXingValue))
        }

    }
}
