/*
 * Binds a list of month Calendars, showing the one in the current month with its own layout and a
 * fixed label, and every other month as its month number. getItemViewType picks the layout and
 * also records todayPosition. onBindViewHolder calls it again, so todayPosition ends up holding
 * the last current-month row that was bound. The host sets currentSelect, which rebinds every row,
 * and a tap reports the row's position and a Calendar through onItemClick.
 */
package com.velviria.almanac.almanac.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcAdapterCurrentPickBinding
import com.velviria.almanac.almanac.databinding.AlcAdapterMonthPickBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import almanac.calendar.DateUtils.isSameMonth
import java.util.Calendar

class MonthPickAdapter(
    val onItemClick: (Int, Calendar) -> Unit
) : BaseBindingAdapter<Calendar, AlcAdapterMonthPickBinding>() {
    /**
     * This is written as a side effect of typing and binding rows. It stays 0 until a
     * current-month row has been seen.
     */
    var todayPosition = 0
    var currentSelect = 0
        set(value) {
            field = value
            // Every row is rebound so that both the old and the new selected row repaint their
            // selected state.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int) =
        if (isSameMonth(getData(position), Calendar.getInstance())) {
            todayPosition = position
            1
        } else 0


    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // viewType 1 comes from getItemViewType. The two layouts use different text ids (tvToday
        // and tvMonth), so the branch in onBindViewHolder has to match this choice.
        return if (viewType == 1) AlcAdapterCurrentPickBinding.inflate(
            getLayoutInflater(parent),
            parent,
            false
        )
        else AlcAdapterMonthPickBinding.inflate(
            getLayoutInflater(parent),
            parent,
            false
        )
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val item = getData(position)
        when (getItemViewType(position)) {
            1 -> {
                todayPosition = position
                holder.getView<TextView>(R.id.tvToday).isSelected = position == currentSelect
                holder.getView<TextView>(R.id.tvToday).text = "本月"
            }
            else -> {
                // Calendar.MONTH is zero-based, so a January item (0) shows "1月".
                holder.getView<TextView>(R.id.tvMonth).text =
                    "${item.get(Calendar.MONTH) + 1}月"
                holder.getView<TextView>(R.id.tvMonth).isSelected = position == currentSelect
            }

        }
        holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect
        holder.getView<View>(R.id.clContainer).setMultipleClick {
            // For the current month the callback gets a fresh now instance instead of the stored
            // item, so the receiver sees today's day and time.
            if (isSameMonth(item, Calendar.getInstance())) {
                onItemClick.invoke(position, Calendar.getInstance())
            } else {
                onItemClick.invoke(position, item)
            }
        }
    }
}
