/*
 * Binds a ParentData item's mother section into one row: the item goes to the layout binding, and
 * the mother's relativePan wuXingCount list feeds both a row list and a circle chart. Both views
 * read the same list. When mother, relativePan or the list is null they fall back to an empty
 * list, so a missing chain gives an empty list and an empty chart.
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
import com.velviria.almanac.fate.databinding.FateHolderParentMotherBinding
import com.velviria.almanac.fate.widget.CirclePercentageView
import com.velviria.almanac.util.GlideUtil

class ParentMotherHolder : BaseItemHolder<ParentData, FateHolderParentMotherBinding>() {
    /**
     * A fresh adapter is set on each bind so the value list always shows the bound item's data.
     */
    private var wuXingAdapter: WuXingAdapter = WuXingAdapter()

    override fun bindView(parent: ViewGroup): FateHolderParentMotherBinding =
        FateHolderParentMotherBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: BaseItemHolder.SelfRViewHolder<FateHolderParentMotherBinding>,
        item: ParentData,
        viewBinding: FateHolderParentMotherBinding
    ) {
        viewBinding.bean = item

        wuXingAdapter = WuXingAdapter()
        // The adapter was created on the line above, so addItemIfEmpty always takes this list;
        // toMutableList passes it a new list rather than the bean's own.
        wuXingAdapter.addItemIfEmpty((item.mother?.relativePan?.wuXingCount ?: ArrayList()).toMutableList())
        viewBinding.vRvWuXingValue.adapter = wuXingAdapter

        val list: MutableList<CirclePercentageView.CirclePercentageData> =
            ArrayList<CirclePercentageView.CirclePercentageData>()
        // Each count becomes one chart entry. A null count is drawn as 0.0, and a colour string
        // that Color.parseColor cannot read makes it throw IllegalArgumentException.
        for (wuXingCount in item.mother?.relativePan?.wuXingCount ?: ArrayList()) {
            list.add(
                CirclePercentageView.CirclePercentageData(
                    wuXingCount.count ?: 0.0,
                    Color.parseColor(wuXingCount.color)
                )
            )
        }
        // maxValue is fixed at 1.0 on every bind, whatever the counts add up to; a count of 0.25
        // is thus a quarter of that maximum.
        viewBinding.vCirclePerentage.maxValue = 1.0
        viewBinding.vCirclePerentage.setCirclePercentageData(list)
    }

    class WuXingAdapter : BaseRvAdapter<WuXingCount>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {}
        override fun getDefaultLayout(): Int = R.layout.fate_item_business_wuxing_value
        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: WuXingCount) {
            // Each row reads as value, a full-width colon, then percent; a null img is passed to
            // GlideUtil as an empty string.
            holder.getTextView(R.id.vTvContent).text = any.value + "：" + any.percent
            GlideUtil.loadImage(
                any.img ?: "",
                holder.getImageView(R.id.vImageWuXingValue)
            )
        }
    }

}
