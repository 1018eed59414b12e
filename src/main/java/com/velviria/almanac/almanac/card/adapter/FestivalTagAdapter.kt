/*
 * Binds each CalendarEvent into a tag row that shows its label and, for two event types, makes the
 * whole row open a detail screen. The base adapter calls onCreateViewBinding once per new row and
 * onBindViewHolder each time a row is reused, so every bind decides visibility and the click
 * action from data.type alone.
 */
package com.velviria.almanac.almanac.card.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcBlockFestivalTagBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.util.res.getStringArray
import almanac.festival2.AlmanacLauncher
import almanac.router.ModuleRouter
import calendar.festival.CalendarEvent

class FestivalTagAdapter : BaseBindingAdapter<CalendarEvent, AlcBlockFestivalTagBinding>() {

    /**
     * The row is inflated against the parent for layout params but not attached, since the
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        AlcBlockFestivalTagBinding.inflate(parent.layoutInflater, parent, false)

    override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcBlockFestivalTagBinding, data: CalendarEvent) {
        binding.tvLabel.text = data.label
        // Only type 0 (solar-calendar date) and -1 (solar term) show tvFestival and get a click
        // handler. Any other type hides tvFestival and clears the click handler.
        when (data.type) {
            0 -> {
                // 阳历日期
                binding.tvFestival.visibility = View.VISIBLE
                binding.root.setMultipleClick {
                    // The holder's context opens the detail screen with the event's calendar and
                    // its fesId wrapped as a one-element array.
                    AlmanacLauncher.launchFestDetails(holder.context, data.calendar, arrayOf(data.fesId))
                }
            }
            -1 -> {
                // 节气
                binding.tvFestival.visibility = View.VISIBLE
                binding.root.setMultipleClick {
                    // fesId is converted to Int and used as an index into the resource array when
                    // the row is clicked, not when it is bound, so a fesId of 2 picks the third
                    // entry and the value must be within the array's range.
                    val jieqi = R.array.alc_jieqi_id.getStringArray()[data.fesId.toInt()]
                    // The date is passed as epoch milliseconds taken from the event's calendar.
                    ModuleRouter.openSolarTermsDetails(holder.context, jieqi, data.calendar.timeInMillis, null)
                }
            }
            else -> {
                // Hiding the view and clearing the listener matter because holders are recycled: a
                // row that last showed a type 0 or -1 event would otherwise keep its visible
                // tvFestival and old click action.
                binding.tvFestival.visibility = View.GONE
                binding.root.setOnClickListener(null)
            }
        }
    }
}
