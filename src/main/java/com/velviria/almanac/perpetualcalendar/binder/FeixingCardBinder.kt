/*
 * Renders a card of three JiuGongView grids for year, month and day from one JiuGongChart. Border,
 * corner, text size and colour are fixed, so they are applied once when the binding is inflated.
 * Only the chart data is set on each bind. Tapping the card opens the feixing detail screen for
 * the current time.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardFeixingBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.JiuGongView
import ui.binding.adapter.ViewBindingItemBinderBase
import almanac.festival2.AlmanacLauncher
import app.almanac.model.JiuGongChart
import com.velviria.almanac.utils.getDp

/**
 * 卡片：九宫飞星
 */
class FeixingCardBinder : ViewBindingItemBinderBase<FeixingCardBinder.FeixingCardItem, AlcCardFeixingBinding>() {
    //设置九宫格的边框、圆角、字号与边框颜色
    private fun bindJiuGongStyle(view: JiuGongView) {
        // Border and corner sizes are converted from dp by getDp before being passed to the view.
        view.setBorderSize(getDp(1f))
        view.setRoundSize(getDp(5f))
        // The dimension resource is a float, and toInt truncates it to whole pixels.
        view.setTextSize(ResourceUtils.getDimen(R.dimen.dp_15).toInt())
        view.setBorderColor(ResourceUtils.getColor(R.color.almanac_color_d2af8d))
    }

    class FeixingCardItem(var data: JiuGongChart? = null)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCardFeixingBinding {
        val binding = AlcCardFeixingBinding.inflate(inflater, parent, false)
        /**
         * Styling at creation means recycled cards keep their style, and binds never repeat it.
         */
        bindJiuGongStyle(binding.gongYear)
        bindJiuGongStyle(binding.gongMonth)
        bindJiuGongStyle(binding.gongDay)
        return binding
    }

    override fun onBindViewHolder(binding: AlcCardFeixingBinding, item: FeixingCardItem, holder: RecyclerHolder) {
        val data = item.data
        // With null chart data, each grid receives null.
        binding.gongYear.setData(data?.jiuGongYear)
        binding.gongMonth.setData(data?.jiuGongMonth)
        binding.gongDay.setData(data?.jiuGongDay)
        binding.root.setMultipleClick {
            onFeixingClick(binding, it)
        }
    }


    private fun onFeixingClick(binding: AlcCardFeixingBinding, view: View) {
        // Passes the current time in milliseconds, not a date taken from the bound chart.
        AlmanacLauncher.launchFeixingDetail(binding.root.context, System.currentTimeMillis())
    }
}
