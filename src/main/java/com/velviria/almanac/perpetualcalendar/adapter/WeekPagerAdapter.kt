/*
 * Renders pages of AlmanacList items, and each page holds its own nested DayAdapter that draws one
 * cell per AlmanacData day. The selected date lives in currentSelectDate on the outer adapter.
 * Setting it rebinds every page, and each rebind copies that page's list and the date into its
 * DayAdapter, which then rebinds its cells. A day cell shows cyclical-day, lunar and jianchu text,
 * an optional festival label and a selected state, and tapping it passes the day's AlmanacData to
 * onDatePick. Festival text comes from getFestivalString, which asks getFestivalByType for one
 * type code at a time.
 */
package com.velviria.almanac.perpetualcalendar.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.databinding.CalendarAdapterWeekBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemWeekBinding
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.feast.core.Feast
import java.util.Calendar
import app.almanac.model.AlmanacList
import almanac.calendar.DateUtils

internal class WeekPagerAdapter(
    val onDatePick: (data: AlmanacData) -> Unit,
) : BaseBindingAdapter<AlmanacList, CalendarAdapterWeekBinding>() {
    /**
     * Shared by all pages; the setter rebinds every page, so each page's DayAdapter receives the
     * new date in onBindViewHolder.
     */
    var currentSelectDate: Calendar? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        val inflater = parent.getLayoutInflater()
        val binding = CalendarAdapterWeekBinding.inflate(inflater, parent, false)
        // Each page gets one DayAdapter here, created once per view binding and kept when the
        // holder is later bound to a different week.
        binding.rvWeek.adapter = DayAdapter()
        return binding
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: CalendarAdapterWeekBinding,
        data: AlmanacList
    ) {
        // The list is replaced before the selection is set, so the refresh from currentSelect
        // draws this week's days against the current date; a null adapter skips both steps.
        val adapter = binding.rvWeek.adapter as DayAdapter?
        adapter?.resetNotify(data.list)
        (binding.rvWeek.adapter as DayAdapter?)?.currentSelect = currentSelectDate
    }

    private inner class DayAdapter :
        BaseBindingAdapter<AlmanacData, CalendarItemWeekBinding>() {
        /**
         * Setting it rebinds all cells of this week, so only the cell whose solar date matches
         * shows as selected.
         */
        var currentSelect: Calendar? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            val inflater = parent.getLayoutInflater()
            return CalendarItemWeekBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: CalendarItemWeekBinding,
            data: AlmanacData
        ) {
            // Every '#' in cyclicalDayStr is stripped before display, e.g. "a#b" shows as "ab".
            binding.tvGanZhi.text = data.cyclicalDayStr.replace("#", "")
            binding.tvJianChu.text = data.jianChuStr
            // The VIP marker is hidden when DateUtils.isSameDay(data.solar) holds for this day or
            // the user is VIP, and shown otherwise.
            binding.ivVip.visibility =
                if (DateUtils.isSameDay(data.solar) || PayManager.isVip())
                    View.GONE
                else
                    View.VISIBLE
            binding.tvDay.text = data.solarDay.toString()
            binding.tvLunar.text = data.lunarDayStr
            // Weekend means Saturday or Sunday by Calendar.DAY_OF_WEEK of the day's solar date.
            val isWeekend = data.solar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY ||
                    data.solar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
            val isSameDay = DateUtils.isSameDay(data.solar, currentSelect)
            binding.clContent.isSelected = isSameDay
            // Weekends and public holidays get the same highlight colour on both the day number
            // and the lunar text; all other days are black.
            binding.tvDay.setTextColor(
                if (isWeekend || data.isPublicHoliday)
                    Color.parseColor("#F24A3E")
                else
                    Color.BLACK
            )
            binding.tvLunar.setTextColor(
                if (isWeekend || data.isPublicHoliday)
                    Color.parseColor("#F24A3E")
                else
                    Color.BLACK
            )
            val festival = getFestivalString(holder.context, data)
            if (festival.isNotEmpty()) {
                binding.tvFeast.visibility = View.VISIBLE
                // Labels longer than four characters are cut to their first four, e.g. a
                // six-character name keeps characters 0 to 3.
                binding.tvFeast.text =
                    if (festival.length > 4) festival.substring(
                        0,
                        4
                    ) else festival

            } else {
                // INVISIBLE keeps the label's space, so cells with and without a festival keep the
                // same layout.
                binding.tvFeast.visibility = View.INVISIBLE
            }

            // The listener is set again on every bind, so a recycled cell always reports the day
            // it is currently showing.
            binding.root.setOnClickListener {
                onDatePick(data)
            }
        }
    }

    // Festival priority: traditional, Buddhist, Taoist, national, international
    private fun getFestivalString(
        context: Context,
        info: AlmanacData
    ): String {
        // A null festivalList gives an empty string, which hides the label.
        val festivalBeans = info.festivalList ?: return ""
        // Type codes are tried in the order 2, 4, 3, 1, 0 and the first non-empty name wins; a day
        // with type-1 and type-2 festivals shows the type-2 name.
        val zh = getFestivalByType(context, festivalBeans, 2)
        if (!TextUtils.isEmpty(zh)) {
            return zh
        }
        val fj = getFestivalByType(context, festivalBeans, 4)
        if (!TextUtils.isEmpty(fj)) {
            return fj
        }
        val daoj = getFestivalByType(context, festivalBeans, 3)
        if (!TextUtils.isEmpty(daoj)) {
            return daoj
        }
        val gjr = getFestivalByType(context, festivalBeans, 1)
        if (!TextUtils.isEmpty(gjr)) {
            return gjr
        }
        val jr = getFestivalByType(context, festivalBeans, 0)
        if (!TextUtils.isEmpty(jr)) {
            return jr
        }
        return ""
    }

    /**
     * Returns the name of the first feast, in list order, whose festivalType equals type, but only
     * when the preference tied to that type is on; otherwise, and for an empty list, it returns
     * "". Codes outside 0 to 4 never match.
     */
    private fun getFestivalByType(
        context: Context,
        feastList: List<Feast>,
        type: Int
    ): String {
        val len = feastList.size
        var i = 0
        while (i < len) {
            val info = feastList[i]
            // Each branch needs both festivalType and the requested type to equal the same code,
            // so at most one branch can fire in a call.
            if (AlmanacPreferences.getWNLJrInternational(context) && info.festivalType == 0 && type == 0) {
                return info.name
            }
            if (AlmanacPreferences.getWNLJrFojiao(context) && info.festivalType == 4 && type == 4) {
                return info.name
            }
            if (AlmanacPreferences.getWNLJrDaoJiao(context) && info.festivalType == 3 && type == 3) {
                return info.name
            }
            if (AlmanacPreferences.getWNLJrNative(context) && info.festivalType == 1 && type == 1) {
                return info.name
            }
            if (AlmanacPreferences.getWNLJrTraditional(context) && info.festivalType == 2 && type == 2) {
                return info.name
            }
            i++
        }
        return ""
    }
}
