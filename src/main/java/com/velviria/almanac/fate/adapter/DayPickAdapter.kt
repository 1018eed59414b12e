/*
 * Shows a strip of Calendar days where today's entry has its own layout and the other days show
 * weekday and date. Days that cannot be picked are greyed out, and clicks on open days are
 * reported with their position. getItemViewType picks the layout and records todayPosition.
 * onBindViewHolder finds views by ID rather than through a typed binding, because the two layouts
 * differ. A click on a locked day only shows a toast.
 */
package com.velviria.almanac.fate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.helper.RemoteConfig
import calendar.getWeek
import calendar.isSameDay
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateAdapterCurrentPickBinding
import com.velviria.almanac.fate.databinding.FateAdapterDayPickBinding
import java.util.Calendar
import kotlin.properties.Delegates

class DayPickAdapter(val onItemClick: (Int, Calendar) -> Unit) :
    BaseBindingAdapter<Calendar, FateAdapterDayPickBinding>() {
    /**
     * Any assignment redraws every row, and the row at this index is drawn as selected.
     */
    var currentSelect: Int by Delegates.observable(0) { _, _, _ -> notifyDataSetChanged() }
    /**
     * Holds the index of today's item. It is written as a side effect whenever getItemViewType or
     * onBindViewHolder meets today, and stays 0 until then.
     */
    var todayPosition = 0

    // View type 1 marks today's item
    override fun getItemViewType(position: Int): Int {
        return if (getData(position).isSameDay()) {
            todayPosition = position
            return 1
        } else {
            0
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            1 -> FateAdapterCurrentPickBinding.inflate(parent.getLayoutInflater(), parent, false)
            else -> FateAdapterDayPickBinding.inflate(parent.getLayoutInflater(), parent, false)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val data = getData(position)
        // The birthday is parsed from the current archive as yyyyMMddHHmmss. Any null along the
        // chain gives null, which makes the birth test false and leaves only the year limit in
        // isLock.
        val birthday = RecordManager.currentArchives.value?.birthday?.toDate("yyyyMMddHHmmss")
            ?.toCalendar()
        // The day's time is moved to 20:59:59 before the lock check, so a birthday earlier that
        // day is not after it. A birth at 2024-03-15 08:30 leaves that day open, while a birth at
        // 22:00 locks it.
        data.apply {
            set(Calendar.HOUR_OF_DAY, 20)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        val baziYear = RemoteConfig.getBaziYear()
        // Days before the birth date or after the supported year cannot be picked
        val isLock = (birthday?.after(data) == true) || (data.get(Calendar.YEAR) > baziYear)
        // Today's layout only has tvToday, so it is not disabled here. Its click below still
        // checks isLock.
        if (getItemViewType(position) == 1) {
            todayPosition = position
            holder.getView<TextView>(R.id.tvToday).run {
                isSelected = position == currentSelect
            }
        } else {
            holder.getView<TextView>(R.id.tvWeek).run {
                // The weekday label is taken from the string array at the index that getWeek
                // returns for Calendar.DAY_OF_WEEK.
                val weeks = getStringArray(R.array.almanac_week_weather)
                text = weeks[data.get(Calendar.DAY_OF_WEEK).getWeek()]
                isSelected = (position == currentSelect)
                isEnabled = !isLock
            }
            holder.getView<TextView>(R.id.tvDay).run {
                text = data.get(Calendar.DATE).toString()
                isSelected = (position == currentSelect)
                isEnabled = !isLock
            }
        }
        // clContainer exists in both layouts, so it carries the selected state and the click
        // handler for either view type.
        holder.getView<View>(R.id.clContainer).run {
            isSelected = position == currentSelect
            setMultipleClick {
                if (isLock) {
                    showToast(R.string.bazi_no_unlock)
                } else {
                    onItemClick(position, data)
                }
            }
        }
    }

}
