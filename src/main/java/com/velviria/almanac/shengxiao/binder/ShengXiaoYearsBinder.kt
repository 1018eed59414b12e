/*
 * Shows the years that belong to one zodiac animal as a three-column grid under the animal's icon.
 * Each bind creates a YearAdapter for the current animal and fills it with the year list. Tapping
 * a year opens that year's zodiac screen and logs the tapped year.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoYear
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYearBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYearsBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.analytics2.EventTracker
import app.provider.ModuleProviders

class ShengXiaoYearsBinder : ViewBindingItemBinderBase<ShengXiaoYearsBinder.YearsItem, ShengxiaoItemYearsBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemYearsBinding {
        val b = ShengxiaoItemYearsBinding.inflate(inflater, parent, false)
        b.rvYear.layoutManager = GridLayoutManager(parent.context, 3)
        return b
    }

    override fun onBindViewHolder(binding: ShengxiaoItemYearsBinding, item: YearsItem, holder: RecyclerHolder) {
        val data = item.year
        // The drawable is resolved by name, so a currentAnimal of 3 looks up "shengxiao_icon_3".
        val iconId = ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_${item.currentAnimal}")
        binding.ivIcon.setImageResource(iconId)
        // A fresh adapter is made on every bind because the animal index is fixed through its
        // constructor and used for every label.
        val adapter = YearAdapter(item.currentAnimal)
        binding.rvYear.adapter = adapter
        adapter.resetNotify(data?.yearList)

        adapter.setItemClick { _, idx ->
            val year = if (data == null || data.yearList == null) 0 else data.yearList!![idx]
            ModuleProviders.getInstance().getShengxiaoProvider()
                .openShengXiaoYearUI(holder.context, item.currentAnimal, year)
            EventTracker.onEvent(
                holder.context,
                "v565_zodiac_year_yearCard_click",
                year.toString()
            )
        }
    }

    private class YearAdapter(var index: Int = 0) : BaseBindingAdapter<Int, ShengxiaoItemYearBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemYearBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemYearBinding,
            data: Int
        ) {
            // Each label is the year followed by the animal name at the adapter's index, for
            // example 2024 with index 4 gives "2024" followed by the fifth entry of
            // shengxiao_animals.
            val gans = holder.context.resources.getStringArray(R.array.shengxiao_animals)
            binding.tvYear.text = "" + data + gans[index]
        }
    }

    /**
     * year may be null, in which case any click passes year 0.
     */
    class YearsItem(var currentAnimal: Int = 0, var year: ShengXiaoYear?)
}
