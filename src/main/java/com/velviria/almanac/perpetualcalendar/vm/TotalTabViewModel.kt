/*
 * Builds the list of two-hour periods for one almanac day. Each entry holds its name from the
 * cyclical times array, a duty star name cut to two characters, and a good or bad label taken from
 * shichenxiongji. It also carries its start time on the day's date and, only when that day is
 * today, whether it is the period now running. Entries are matched by index i across times,
 * shichenxiongji and getZhiShiXingShen.
 */
package com.velviria.almanac.perpetualcalendar.vm

import android.content.Context
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.util.res.AlmanacStringUtils
import almanac.calendar.DateUtils
import java.util.Calendar

class TotalTabViewModel : LoadingViewModel() {


    fun getShiChenList(context: Context, data: AlmanacData): List<ShiChen> {
        //时辰
        val times =
            AlmanacDataFactory.getCyclicalTimesArray(
                data.solarYear,
                data.solarMonth,
                data.solarDay
            ).toMutableList().apply {
                // The last element of the returned array is dropped; removeAt throws if the array
                // comes back empty.
                this.removeAt(size - 1)
            }

        val shiChenItems = arrayListOf<ShiChen>()
        // 当前是哪个时辰
        val currentTime = Calendar.getInstance()
        // Index of the period containing the device's current hour, compared with i below.
        val currentLunarTime = Lunar.getLunarTime(currentTime.get(Calendar.HOUR_OF_DAY))
        for (i in times.indices) {
            shiChenItems.add(ShiChen().apply {
                name = times[i]
                xingshen = AlmanacStringUtils.getZhiShiXingShen(
                    context,
                    data.cyclicalDay,
                    i
                )?.substring(0, 2)
                jixiong = ToastUtils.getResString(
                    if (data.shichenxiongji[i] == 1) {
                        R.string.alc_hl_home_shichen_good
                    } else {
                        R.string.alc_hl_home_shichen_xiong
                    }
                )

                val sameDay = DateUtils.isSameDay(currentTime, data.solar)
                // isCurrentHour is assigned only when the day shown is today.
                if (sameDay) {
                    isCurrentHour = currentLunarTime == i
                }

                val chenCal = Calendar.getInstance()
                chenCal.timeInMillis = data.solar.timeInMillis
                // Start hour is i * 2, so i = 3 gives 06:00 and i = 0 gives 00:00 on the same
                // date.
                chenCal[Calendar.HOUR_OF_DAY] = i * 2
                chenCal[Calendar.MINUTE] = 0
                chenCal[Calendar.SECOND] = 0
                date = chenCal
            })
        }
        return shiChenItems
    }
}
