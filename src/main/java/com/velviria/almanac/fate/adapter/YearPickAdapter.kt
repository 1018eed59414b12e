/*
 * Lists Calendar years for picking. The current year uses its own layout labelled as this year,
 * and other years show a formatted year. Years above the remote-config limit, or earlier than last
 * year, are disabled and show a toast when tapped. Other years pass their position and Calendar to
 * onItemClick. currentSelect sets the highlight, and changing it redraws all rows.
 */
package com.velviria.almanac.fate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateAdapterCurrentPickBinding
import com.velviria.almanac.fate.databinding.FateAdapterYearPickBinding

import java.util.Calendar

import calendar.isSameYear

import app.helper.RemoteConfig

class YearPickAdapter(val onItemClick: (Int, Calendar) -> Unit) :
    BaseBindingAdapter<Calendar, FateAdapterYearPickBinding>() {
    // 当前点击是子项
    var currentSelect = 0
        set(value) {
            field = value
            // Redraws every row because the old and new selected rows both need their highlight
            // changed.
            notifyDataSetChanged()
        }

    // 当前年份项位置
    var todayPosition = 0

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Type 1 comes from getItemViewType for the current year's row.
        if (viewType == 1) {
            return FateAdapterCurrentPickBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        }
        return FateAdapterYearPickBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val item = getData(position)
        val bazi_year = (RemoteConfig.getBaziYear())
        // Index 1 is Calendar.YEAR; with current year Y and config limit L, only years Y-1 through
        // L stay selectable.
        val canNotSelect = item[1] > bazi_year || item[1] < Calendar.getInstance(
        )[1] - 1
        if (getItemViewType(position) == 1) {
            // getItemViewType records the same position, so either call keeps todayPosition on the
            // current-year row.
            todayPosition = position
            holder.getView<TextView>(R.id.tvToday).text = ("今年")
            holder.getView<TextView>(R.id.tvToday).isSelected = position == currentSelect
        } else {
            holder.getView<TextView>(R.id.tvYear).text = (format(item, "yyyy年"))
            holder.getView<TextView>(R.id.tvYear).isSelected = position == currentSelect
            holder.getView<TextView>(R.id.tvYear).isEnabled = !canNotSelect
        }
        // The container takes the same selected flag as the label so both highlight together.
        holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect
        holder.getView<View>(R.id.clContainer)
            .setMultipleClick {
                if (canNotSelect) {
                    // Blocked years never reach onItemClick.
                    showToast(R.string.bazi_year_no_unlock)
                } else {
                    onItemClick.invoke(position, item)
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        val itemData = getData(position)
        //判断是否为当年数据
        return if (itemData.isSameYear(Calendar.getInstance())) {
            // Besides choosing the layout, this also updates todayPosition as a side effect.
            todayPosition = position
            1
        } else
            0
    }

}
