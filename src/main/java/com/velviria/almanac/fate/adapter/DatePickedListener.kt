/*
 * Receives a date picked in the popup opened from an input row and writes it into current_data of
 * the item above that row (position - 1). It stores a readable title, compact digits from the
 * pattern yyyyMMddHHmm, a solar flag and an exact-hour flag, and it refreshes the row's visible
 * text at once so the adapter's submit check finds the date.
 */
package com.velviria.almanac.fate.adapter

import androidx.recyclerview.widget.RecyclerView

import com.velviria.almanac.expansion.format
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.adapter.userInfoComplete.UserInfoInputHolder
import com.velviria.almanac.fate.databinding.FateItemUserInputBinding

import java.util.Calendar

import oms.mmc.widget.LunarDateTimeView

class DatePickedListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: CompleteUserInfoRvAdapter,
    private val position: Int,
    private val binding: FateItemUserInputBinding
) : LunarDateTimeView.OnDateSetListener {
    override fun onDateSet(
        view: LunarDateTimeView?, type: Int, year: Int, monthOfYear: Int, dayOfMonth: Int,
        hour: Int, min: Int, date: String, accurateTime: Boolean
    ) {
        // Type 1 adds the lunar label before the title, and type 0 is recorded as solar below.
        val calendarPrefix = if (type == 1) {
            "${(holder as UserInfoInputHolder).viewBinding.root.context.getString(R.string.fateLunar)} "
        } else {
            ""
        }
        val calendar = Calendar.getInstance().apply {
            this[Calendar.YEAR] = year
            // Calendar months count from zero while the picker's monthOfYear counts from one, so
            // picking month 5 stores MONTH 4.
            this[Calendar.MONTH] = monthOfYear - 1
            this[Calendar.DAY_OF_MONTH] = dayOfMonth
            this[Calendar.HOUR_OF_DAY] = hour
            this[Calendar.MINUTE] = min
        }
        // Without an exact time the title ends with the not-clear-time label, but the stored text
        // still contains the picked hour and minute. With an exact time, hour 8 and minute 5 show
        // as 08:05.
        if (!accurateTime) {
            adapter.list[position - 1].current_data?.title =
                "$calendarPrefix${year}年${monthOfYear}月${dayOfMonth}日 ${(holder as UserInfoInputHolder).viewBinding.root.context.getString(R.string.fateNotClearTime)}"
        } else {
            adapter.list[position - 1].current_data?.title =
                "$calendarPrefix${year}年${monthOfYear}月${dayOfMonth}日 ${hour.toString().padStart(2, '0')}:${min.toString().padStart(2, '0')}"
        }
        binding.vTvContent.text = adapter.list[position - 1].current_data?.title
        adapter.list[position - 1].current_data?.text = format(calendar, "yyyyMMddHHmm")

        // Only type 0 counts as solar; every other type is stored with is_solar 0.
        if (type == 0) {
            adapter.list[position - 1].current_data?.is_solar = 1
        } else {
            adapter.list[position - 1].current_data?.is_solar = 0
        }

        adapter.list[position - 1].current_data?.is_clear_hour = if (!accurateTime) 0 else 1
    }
}
