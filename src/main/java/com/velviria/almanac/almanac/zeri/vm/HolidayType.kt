/*
 * Defines the holiday kinds as fixed singleton objects, each carrying a display label: one label
 * is a literal string and three come from string resources.
 */
package com.velviria.almanac.almanac.zeri.vm

import com.velviria.almanac.almanac.R
import com.velviria.almanac.util.res.ResourceUtils

sealed class HolidayType(val text: String) {
    object StatutoryHoliday : HolidayType("法定假日")
    object SaturdayHoliday : HolidayType(ResourceUtils.getString(R.string.alc_holiday_saturday))
    object SundayHoliday : HolidayType(ResourceUtils.getString(R.string.alc_holiday_sunday))
    object WeekendHoliday : HolidayType(ResourceUtils.getString(R.string.alc_holiday_weekend))
}
