/*
 * Binds one row per DayFortuneDetail using the same row layout as the shichen list, showing
 * gan-zhi, jixiong and the star text as given. One row is selected by adapter position, and
 * tapping a row sets that position, which rebinds every row, before calling onItemClick. Star
 * colour comes from the item's own isJiXing flag, and is greyed out unless the user is VIP or
 * DateUtils.isSameDay(data.date) holds.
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
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemWutuShichenBinding
import app.almanac.model.DayFortuneDetail
import almanac.calendar.DateUtils

class XingXiuShiChenAdapter(val onItemClick: (fortune: DayFortuneDetail) -> Unit) :
    BaseBindingAdapter<DayFortuneDetail, CalendarItemWutuShichenBinding>() {

    /**
     * Position index of the highlighted row; starts at 0, so the first row is selected by default
     * and the value survives data changes.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return CalendarItemWutuShichenBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: CalendarItemWutuShichenBinding,
        data: DayFortuneDetail
    ) {
        binding.tvZhi.text = data.ganZhi
        binding.tvJiXiong.text = data.jixiong
        // The star is shown as-is, with no translation step.
        binding.tvStar.text = data.star

        // Non-VIP users only see the star colour for today
        if (PayManager.isVip() || DateUtils.isSameDay(data.date)) {
            binding.tvStar.setTextColor(
                if (data.isJiXing)
                    holder.context.getColor(R.color.alc_base_red)
                else
                    holder.context.getColor(R.color.alc_base_green)
            )
            // Colour int 0 is fully transparent, clearing any grey fill left from an earlier bind
            // of this recycled view.
            binding.tvStar.setSolidColor(0)
        } else {
            val colorGrey = Color.parseColor("#E0E0E0")
            binding.tvStar.setSolidColor(colorGrey)
            binding.tvStar.setTextColor(colorGrey)
        }

        // Both the row and its gan-zhi text take the selected state only when this holder's
        // position equals currentSelect.
        binding.llShiChen.isSelected = currentSelect == holder.layoutPosition
        binding.tvZhi.isSelected = currentSelect == holder.layoutPosition

        binding.root.setMultipleClick {
            // Setting currentSelect first requests the redraw of every row, so the highlight
            // follows the tap before onItemClick gets the item.
            currentSelect = holder.layoutPosition
            onItemClick(data)
        }
    }

}
