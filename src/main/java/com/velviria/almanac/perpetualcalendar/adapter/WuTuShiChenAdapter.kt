/*
 * Binds one row per DayFortune with its gan-zhi text, jixiong text and translated star, and tracks
 * one selected row by adapter position. Tapping a row moves the selection there, which rebinds
 * every row, and then hands the fortune to onItemClick. The star is coloured by isJiXing only when
 * the user is VIP or DateUtils.isSameDay(data.date) holds; otherwise both its text and fill are
 * grey.
 */
package com.velviria.almanac.perpetualcalendar.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemWutuShichenBinding
import app.almanac.model.DayFortune
import almanac.calendar.DateUtils

class WuTuShiChenAdapter(val onItemClick: (fortune: DayFortune) -> Unit) :
    BaseBindingAdapter<DayFortune, CalendarItemWutuShichenBinding>() {

    /**
     * Position index of the highlighted row; it starts at 0, so the first row is selected until a
     * tap or caller changes it, and new data does not reset it.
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
        data: DayFortune
    ) {
        binding.tvZhi.text = data.ganZhi
        binding.tvJiXiong.text = data.jixiong
        // A null star leaves the text null, so no star is shown.
        binding.tvStar.text = data.star?.let { it.translate() }

        binding.llShiChen.isSelected = currentSelect == holder.layoutPosition
        binding.tvZhi.isSelected = currentSelect == holder.layoutPosition

        // Non-VIP users only see the star colour for today
        if (PayManager.isVip() || DateUtils.isSameDay(data.date)) {
            binding.tvStar.setTextColor(
                if (isJiXing(data.star))
                    holder.context.getColor(R.color.alc_base_red)
                else
                    holder.context.getColor(R.color.alc_base_green)
            )
            // Colour int 0 is fully transparent, which clears the grey fill the other branch may
            // have left on a recycled view.
            binding.tvStar.setSolidColor(0)
        } else {
            val colorGrey = Color.parseColor("#E0E0E0")
            binding.tvStar.setSolidColor(colorGrey)
            binding.tvStar.setTextColor(colorGrey)
        }

        binding.root.setMultipleClick {
            // Selection is updated before the callback, so the redraw with the new highlight is
            // already requested when onItemClick runs.
            currentSelect = holder.layoutPosition
            onItemClick(data)
        }
    }

    /**
     * True only when star equals one of the five listed names; null or any other value gives false
     * and the green colour.
     */
    private fun isJiXing(star: String?): Boolean {
        return arrayOf("水", "日", "月", "木", "金").contains(star)
    }
}
