/*
 * Shows the lunar year and month for a timestamp and reports taps on its two arrows to the owner.
 * A bind turns the Long milliseconds into a solar date in the device's default calendar and
 * converts that date with LunarConverter. It then picks one of two string resources depending on
 * the month value. Changing the date is left to the owner: onDateClick gets 0 for the previous
 * arrow and 1 for the next.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velviria.almanac.base.adapter.RecyclerHolder

import java.util.Calendar

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderTopYearBinding
import com.velviria.alg.lunar.LunarConverter

import ui.binding.adapter.ViewBindingItemBinderBase

class LunarMonthBinder(
    val onDateClick: (type: Int) -> Unit,
) :
    ViewBindingItemBinderBase<Long, ElrevanBinderTopYearBinding>() {

    private fun onPrevClick(view: View) {
        onDateClick.invoke(0)
    }

    private fun onNextClick(view: View) {
        onDateClick.invoke(1)
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderTopYearBinding,
        data: Long,
        holder: RecyclerHolder
    ) {

        // Calendar.getInstance uses the default time zone, so the date read from the same millis
        // can differ between devices in different zones.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = data
        // Calendar.MONTH is 0-based, so 1 is added to pass January as 1.
        val lunarDate = LunarConverter.solarToLundar(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DATE)
        )
        // A month above 12 uses the run_month string with 12 subtracted, e.g. 16 is shown as 4;
        // any other value goes to month_date unchanged.
        if (lunarDate.lunarMonth > 12) {
            binding.tvYear.text = holder.context.getString(R.string.elrevan_plug_liuyue_run_month, lunarDate.lunarYear, lunarDate.lunarMonth - 12)
        } else {
            binding.tvYear.text = holder.context.getString(R.string.elrevan_plug_liuyue_month_date, lunarDate.lunarYear, lunarDate.lunarMonth)
        }

        // Both listeners are reset on each bind and carry no state, so a tap only reports the
        // direction.
        binding.ivPrev.setOnClickListener {
            onPrevClick(
                it
            )
        }
        binding.ivNext.setOnClickListener { onNextClick(it) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderTopYearBinding {
        return ElrevanBinderTopYearBinding.inflate(inflater, parent, false)
    }
}
