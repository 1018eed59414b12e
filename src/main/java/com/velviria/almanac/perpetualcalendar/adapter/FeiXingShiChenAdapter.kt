/*
 * Binds hourly flying-star fortune entries to rows, showing each entry's ganZhi, jixiong text and
 * star number, and colouring the number by its value. Rows whose date is not today are greyed out
 * unless PayManager reports a VIP user. currentSelect holds the single selected position. Tapping
 * a row stores its position, which rebinds every row so only that row is marked selected, and then
 * passes the entry to onItemClick.
 */
package com.velviria.almanac.perpetualcalendar.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.binder.view.BaseLunarView
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemFeixingShichenBinding
import app.almanac.model.HourFortune
import almanac.calendar.DateUtils

/**
 * 飞星流时吉凶
 */
class FeiXingShiChenAdapter(
    val onItemClick: (hourFortune: HourFortune) -> Unit,
) : BaseBindingAdapter<HourFortune, CalendarItemFeixingShichenBinding>() {

    /**
     * Position of the highlighted row. Any assignment rebinds the whole list, even when the value
     * is unchanged.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return CalendarItemFeixingShichenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: CalendarItemFeixingShichenBinding, data: HourFortune) {
        binding.tvZhi.text = data.ganZhi
        binding.tvJiXiong.text = data.jixiong
        binding.tvFeiXing.text = data.feiXing.toString()
        // 没有权限
        if (!PayManager.isVip() && !DateUtils.isSameDay(data.date)) {
            // Text, solid and stroke all get the same grey, so the number cannot be told apart
            // from its badge.
            val grayColor = Color.parseColor("#E0E0E0")
            binding.tvFeiXing.setTextColor(grayColor)
            binding.tvFeiXing.setSolidColor(grayColor)
            binding.tvFeiXing.setStrokeColor(grayColor)
        } else {
            // For these three values the stroke is black instead of the table colour. Every other
            // value uses the same table entry for both stroke and solid.
            if (data.feiXing == 1 || data.feiXing == 6 || data.feiXing == 8) {
                binding.tvFeiXing.setStrokeColor(Color.BLACK)
            } else {
                // feiXing is used as a 1-based index, so a value of 4 reads index 3 of
                // feiXingColor and feiXingTextColor. The value must therefore be at least 1.
                binding.tvFeiXing.setStrokeColor(BaseLunarView.feiXingColor[data.feiXing - 1])
            }
            binding.tvFeiXing.setSolidColor(BaseLunarView.feiXingColor[data.feiXing - 1])
            binding.tvFeiXing.setTextColor(BaseLunarView.feiXingTextColor[data.feiXing - 1])
        }
        binding.llShiChen.isSelected = currentSelect == holder.layoutPosition
        binding.root.setMultipleClick {
            // layoutPosition is read when the click happens, not when the row was bound, so it
            // gives the row's current place in the list.
            currentSelect = holder.layoutPosition
            onItemClick(data)
        }
    }

}
