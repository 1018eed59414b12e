/*
 * Binds one BusinessData item into a card whose three views all read the same baZi.xianTian.wuXing
 * list. A grid shows each element's title, percent and icon. A description list colours a sign
 * badge and picks title and meaning text by matching the element's title against five string
 * resources. A CirclePercentageView gets one score/colour slice per element. Each bind sets the
 * binding's bean, builds new adapters, fills and attaches them, then pushes the slice list to the
 * chart.
 */
package com.velviria.almanac.fate.holder.business

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.bean.BusinessWuXing
import com.velviria.almanac.fate.databinding.FateHolderBusinessCongenitalPowerBinding
import com.velviria.almanac.fate.widget.CirclePercentageView
import com.velviria.almanac.util.GlideUtil
import com.textutils.textview.view.SuperTextView

/**
 * 先天力量
 */
class BusinessCongenitalPowerHolder : BaseItemHolder<BusinessData, FateHolderBusinessCongenitalPowerBinding>() {

    /**
     * Shows each element as one line "title：percent" next to an image loaded from img; a null img
     * is passed to GlideUtil as an empty string.
     */
    class WuXingValueAdapter : BaseRvAdapter<BusinessWuXing>() {
        override fun getDefaultLayout(): Int = R.layout.fate_item_business_wuxing_value

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: BusinessWuXing) {
            holder.getTextView(R.id.vTvContent).text = "${any.title}：${any.percent}"
            GlideUtil.loadImage(any.img ?: "", holder.getImageView(R.id.vImageWuXingValue))
        }

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }
    }

    class WuXingAdapter : BaseRvAdapter<BusinessWuXing>() {
        /**
         * The badge background is cast to GradientDrawable, which throws ClassCastException if the
         * layout gives another drawable type. It is then mutated, so setColor changes only this
         * row's copy and not state shared with other views inflated from the same drawable
         * resource.
         */
        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: BusinessWuXing) {
            val drawable: GradientDrawable =
                holder.getTextView(R.id.vTvSign).background as GradientDrawable
            drawable.mutate()

            // Content is cleared first because the matched branch writes the fixed meaning and the
            // element's mean is appended after it. When title matches none of the five sign
            // strings, content holds only mean, and vTvTitle and the badge colour are not set
            // here.
            holder.getTextView(R.id.vTvContent).text = ""
            // Branch keys are resource strings, so a match needs the data's title to equal the
            // current locale's text. For example, a title equal to fateWaterNoneSign yields
            // fateWaterMean followed by mean.
            when (any.title) {
                holder.itemView.context.resources.getString(R.string.fateGoldNoneSign) -> {
                    drawable.setColor(Color.parseColor("#ffc334"))
                    holder.getTextView(R.id.vTvContent).text =
                        holder.itemView.context.resources.getString(R.string.fateGoldMean)
                    holder.getTextView(R.id.vTvTitle).text =
                        holder.itemView.context.resources.getString(R.string.fateGold)
                }
                holder.itemView.context.resources.getString(R.string.fateTreeNoneSign) -> {
                    drawable.setColor(Color.parseColor("#50b983"))
                    holder.getTextView(R.id.vTvContent).text =
                        holder.itemView.context.resources.getString(R.string.fateTreeMean)
                    holder.getTextView(R.id.vTvTitle).text =
                        holder.itemView.context.resources.getString(R.string.fateTree)
                }
                holder.itemView.context.resources.getString(R.string.fateWaterNoneSign) -> {
                    drawable.setColor(Color.parseColor("#528ef3"))
                    holder.getTextView(R.id.vTvContent).text =
                        holder.itemView.context.resources.getString(R.string.fateWaterMean)
                    holder.getTextView(R.id.vTvTitle).text =
                        holder.itemView.context.resources.getString(R.string.fateWater)
                }
                holder.itemView.context.resources.getString(R.string.fateFireNoneSign) -> {
                    drawable.setColor(Color.parseColor("#f86e64"))
                    holder.getTextView(R.id.vTvContent).text =
                        holder.itemView.context.resources.getString(R.string.fateFireMean)
                    holder.getTextView(R.id.vTvTitle).text =
                        holder.itemView.context.resources.getString(R.string.fateFire)
                }
                holder.itemView.context.resources.getString(R.string.fateEarthNoneSign) -> {
                    drawable.setColor(Color.parseColor("#9c7162"))
                    holder.getTextView(R.id.vTvContent).text =
                        holder.itemView.context.resources.getString(R.string.fateEarthMean)
                    holder.getTextView(R.id.vTvTitle).text =
                        holder.itemView.context.resources.getString(R.string.fateEarth)
                }
            }
            holder.getTextView(R.id.vTvContent).append(any.mean ?: "")

            val view = holder.getView(R.id.vTvContent) as SuperTextView
            // Gets the same mean text that was just appended, plus a fixed colour; the cast throws
            // if vTvContent is not a SuperTextView.
            view.setSpanColorStr(Color.parseColor("#9d836c"), any.mean?:"")

            holder.getTextView(R.id.vTvSign).background = drawable
        }

        override fun getDefaultLayout(): Int = R.layout.fate_item_business_wuxing

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

    }

    /**
     * Both adapters are replaced on every bind, so the lists show only the bound item's elements.
     */
    private var wuXingValueAdapter = WuXingValueAdapter()
    private var wuXingAdapter = WuXingAdapter()
    /**
     * attachToRoot is false because RecyclerView adds the item view to parent itself.
     */
    override fun bindView(parent: ViewGroup): FateHolderBusinessCongenitalPowerBinding =
        FateHolderBusinessCongenitalPowerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderBusinessCongenitalPowerBinding>,
        item: BusinessData,
        viewBinding: FateHolderBusinessCongenitalPowerBinding
    ) {
        viewBinding.bean = item
        wuXingAdapter = WuXingAdapter()
        // A missing baZi, xianTian or wuXing gives an empty list, and null elements are dropped.
        // Each adapter gets its own list copy built from the same source.
        wuXingAdapter.addItemIfEmpty((item.baZi?.xianTian?.wuXing ?: mutableListOf()).filterNotNull().toMutableList())

        wuXingValueAdapter = WuXingValueAdapter()
        wuXingValueAdapter.addItemIfEmpty((item.baZi?.xianTian?.wuXing ?: mutableListOf()).filterNotNull().toMutableList())
        viewBinding.vRvWuXingValue.adapter = wuXingValueAdapter
        viewBinding.vRvWuXingDesc.adapter = wuXingAdapter

        val list = mutableListOf<CirclePercentageView.CirclePercentageData>()
        // One slice per non-null element, in list order. A null score becomes 0.0, and
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        // With wuXing null, the chart receives an empty list.
        item.baZi?.xianTian?.wuXing?.filterNotNull()?.forEach {
            list.add(
                CirclePercentageView.CirclePercentageData(
                    it.score ?: 0.0,
                    Color.parseColor(it.color)
                )
            )
        }
        viewBinding.vCirclePercentage.setCirclePercentageData(list)
    }


}
