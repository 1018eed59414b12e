/*
 * Lists WeekRange items as selectable weeks: the week containing the present moment gets a
 * current-week label, and the others show an MM.dd~MM.dd range. Each bind decides whether the week
 * is locked, which happens when the current archive's birthday falls after the week's end or when
 * the end year passes RemoteConfig.getBaziYear(). Clicking a locked week shows a toast. Otherwise
 * onItemClick receives the position plus either the present time, for the current week, or that
 * week's Monday, for any other week. currentSelect drives the highlight, and todayPosition is
 * recorded whenever the current week's type is computed.
 */
package com.velviria.almanac.fate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import almanac.calendar.DateUtils
import callback.BiCallback
import app.helper.RemoteConfig
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateAdapterCurrentPickBinding
import com.velviria.almanac.fate.databinding.FateAdapterWeekPickBinding
import java.util.Calendar

class WeekPickAdapter(
    val onItemClick: BiCallback<Int, Calendar, Unit>,
) : BaseBindingAdapter<WeekPickAdapter.WeekRange, FateAdapterWeekPickBinding>() {

    /**
     * Every assignment refreshes all rows so both the old and the new highlight are redrawn.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            this@WeekPickAdapter.notifyDataSetChanged()
        }
    /**
     * Written as a side effect of getItemViewType and binding, so it holds the current week's
     * index only after that row's type has been asked for, and stays 0 until then.
     */
    var todayPosition: Int = 0
    override fun getItemViewType(position: Int): Int {
        // Compared against System.currentTimeMillis at each call, so a position's type can change
        // if the list stays up across a week boundary.
        return if (DateUtils.isSameWeek(getData(position).start.timeInMillis, System.currentTimeMillis())) {
            todayPosition = position
            1
        } else {
            0
        }

    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return if (viewType == 1)
            FateAdapterCurrentPickBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        else
            FateAdapterWeekPickBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val week = getData(position)
        val start = week.start
        val end = week.end
        val baZiYear = RemoteConfig.getBaziYear()
        // Parsed with seconds (yyyyMMddHHmmss); a missing archive or birthday, or a null parse
        // result, gives null, and then only the year limit can lock the week.
        val birthday = RecordManager.currentArchives.value?.birthday
            ?.toDate("yyyyMMddHHmmss")
            ?.toCalendar()
        // For example, with baZiYear Y, any week whose end falls in Y+1 is locked, and so is any
        // week that ends before the birthday.
        val isLockAfter = (birthday != null && birthday.after(end)) || end.get(Calendar.YEAR) > baZiYear

        // The current-week layout shows a fixed label whose look ignores isLockAfter, but the lock
        // still blocks its click below.
        if (getItemViewType(position) == 1) {
            todayPosition = position
            holder.getView<TextView>(R.id.tvToday).text = holder.context.getString(R.string.fate_current_week)
            holder.getView<TextView>(R.id.tvToday).isSelected = position == currentSelect
        } else {
            // The year label shows only for a week ending in January where the end or the start
            // lies in week 1 by the Calendar's locale rules, so a week straddling New Year shows
            // its end year.
            if (end.get(Calendar.MONTH) == 0 && (end.get(Calendar.WEEK_OF_YEAR) == 1 || start.get(Calendar.WEEK_OF_YEAR) == 1)) {
                holder.getView<TextView>(R.id.tvYear).text = end.get(Calendar.YEAR).toString()
                holder.getView<View>(R.id.tvYear).isVisible = true
            } else {
                holder.getView<View>(R.id.tvYear).isVisible = false
            }
            holder.getView<TextView>(R.id.tvWeek).text = "${start.format("MM.dd")}~${end.format("MM.dd")}"
            holder.getView<TextView>(R.id.tvWeek).isSelected = position == currentSelect
            // Locked weeks are disabled but clicks on clContainer still reach the listener, which
            // shows the toast.
            holder.getView<TextView>(R.id.tvWeek).isEnabled = !isLockAfter
        }


        holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect
        ViewClickUtils.setMultipleClick(holder.getView<View>(R.id.clContainer)) {
            if (isLockAfter) {
                ToastUtils.showToast(R.string.bazi_no_unlock)
            } else {
                // Works on a copy so that setting the weekday below leaves the WeekRange's own
                // start untouched.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = start.timeInMillis
                if (DateUtils.isSameWeek(calendar, Calendar.getInstance())) {
                    // The current week reports the present moment rather than a fixed weekday.
                    onItemClick.invoke(position, Calendar.getInstance())
                } else {
                    // Moves the copy to the Monday of the same Calendar week, which depends on the
                    // default first day of week, and keeps the start's time of day.
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    onItemClick.invoke(position, calendar)
                }
            }
        }
    }

    /**
     * Bounds of one listed week: binding reads both start and end, while a click uses only start.
     */
    class WeekRange(
        val start: Calendar,
        val end: Calendar,
    )

}
