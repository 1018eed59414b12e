/*
 * Shows a list of month Calendars as selectable cells, with one layout for the current month and a
 * year-and-month layout for every other month. Each bind works out whether the month is locked: it
 * is locked if the current archive's birthday falls after the month's last second, or if its year
 * is past the remote-config year limit. The selected row lives in currentSelect, and
 * getItemViewType also records the current month's row in todayPosition. A tap on an unlocked cell
 * sends its position and a Calendar to onItemClick; a tap on a locked cell only shows a toast.
 */
package com.velviria.almanac.fate.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import almanac.calendar.DateUtils
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateAdapterCurrentPickBinding
import com.velviria.almanac.fate.databinding.FateAdapterDayPickBinding
import com.velviria.almanac.fate.databinding.FateAdapterMonthPickBinding
import app.helper.RemoteConfig
import java.util.Calendar

class MonthPickAdapter(val onItemClick: (Int, Calendar) -> Unit) : BaseBindingAdapter<Calendar, FateAdapterDayPickBinding>() {

    /**
     * Setting this redraws every row, so the old and the new selected cell both restyle.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only getItemViewType and bind write this, and only for the current month's row; it stays 0
     * if no such row has been laid out.
     */
    var todayPosition: Int = 0

    override fun getItemViewType(position: Int): Int {
        // A cell matches when its year and month equal the device clock's, so exactly one month of
        // a continuous list takes view type 1.
        if (DateUtils.isSameMonth(getData(position), Calendar.getInstance())) {
            todayPosition = position
            return 1
        }
        return 0
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return if (viewType == 1)
            FateAdapterCurrentPickBinding.inflate(parent.layoutInflater, parent, false)
        else
            FateAdapterMonthPickBinding.inflate(parent.layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val item = getData(position)

        // 出生日期晚于该月末，或年份超出可测算年份时，该月不可选
        var locked = false
        // The birthday string is parsed with the yyyyMMddHHmmss pattern; if the archive, the
        // birthday or the parse is missing, calendar is null and the birthday check is skipped.
        val calendar = RecordManager.currentArchives.value?.birthday?.toDate("yyyyMMddHHmmss")?.toCalendar()
        // This builds the month's last second: getActualMaximum gives the real month length, so
        // February ends on the 28th or 29th.
        val endTime = Calendar.getInstance().apply {
            timeInMillis = item.timeInMillis
            this.set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            this.set(Calendar.HOUR_OF_DAY, 23)
            this.set(Calendar.MINUTE, 59)
            this.set(Calendar.SECOND, 59)
        }
        // after is strict, so a birthday inside the month still leaves the month open.
        if (calendar != null && calendar.after(endTime)) {
            locked = true
        }
        // A year equal to maxYear is still allowed; only later years lock.
        val maxYear: Int = RemoteConfig.getBaziYear()
        if (item.get(Calendar.YEAR) > maxYear) {
            locked = true
        }
        // The view type is computed again because the two layouts hold different view ids: tvToday
        // exists only in the current-month layout.
        if (getItemViewType(position) == 1) {
            todayPosition = position
            holder.getView<TextView>(R.id.tvToday).isSelected = position == currentSelect
            holder.getView<TextView>(R.id.tvToday).text = "本月"
        } else {
            // January carries the year label, so a year change is visible in the list;
            // Calendar.MONTH is zero-based, so MONTH 0 is shown as "1月".
            if (item.get(Calendar.MONTH) == Calendar.JANUARY) {
                holder.getView<TextView>(R.id.tvYear).text = "${item[Calendar.YEAR]}"
                holder.getView<TextView>(R.id.tvMonth).text = "1月"
                holder.getView<TextView>(R.id.tvMonth).visibility = View.VISIBLE
            } else {
                // Other months show only the month number in tvYear, e.g. MONTH 4 is shown as
                // "5月", and tvMonth is hidden.
                holder.getView<TextView>(R.id.tvYear).text = "${item[Calendar.MONTH] + 1}月"
                holder.getView<TextView>(R.id.tvMonth).visibility = View.GONE
            }
            holder.getView<TextView>(R.id.tvMonth).isSelected = position == currentSelect
            holder.getView<TextView>(R.id.tvYear).isSelected = position == currentSelect
            holder.getView<TextView>(R.id.tvYear).isEnabled = !locked
            holder.getView<TextView>(R.id.tvMonth).isEnabled = !locked
        }
        holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect
        // locked is captured per bind, so the click uses the state computed for this row.
        holder.getView<View>(R.id.clContainer).setMultipleClick {
            if (locked) {
                showToast(R.string.bazi_no_unlock)
                return@setMultipleClick
            }
            // For the current month the listener gets a fresh Calendar for now instead of the
            // stored item, so the caller gets today's date and time.
            if (DateUtils.isSameMonth(item, Calendar.getInstance())) {
                onItemClick.invoke(position, Calendar.getInstance())
            } else {
                onItemClick.invoke(position, item)
            }
        }
    }
}
