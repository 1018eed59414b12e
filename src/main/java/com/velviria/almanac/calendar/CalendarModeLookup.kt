/*
 * Turns a cached string back into a CalendarMode. getCalendarModeOfNull compares the string with
 * each mode's cacheValue and returns null when none match, including for null input;
 * getCalendarMode wraps it and falls back to TraditionalMode, so its callers always get a mode.
 */
package com.velviria.almanac.calendar

import com.velviria.almanac.calendar.CalendarMode.DaoMode
import com.velviria.almanac.calendar.CalendarMode.DirectionMode
import com.velviria.almanac.calendar.CalendarMode.FestivalMode
import com.velviria.almanac.calendar.CalendarMode.FoMode
import com.velviria.almanac.calendar.CalendarMode.ImageMode
import com.velviria.almanac.calendar.CalendarMode.LuckDayMode
import com.velviria.almanac.calendar.CalendarMode.TraditionalMode
import com.velviria.almanac.calendar.CalendarMode.WeatherMode

/**
 * Example: an unknown value such as "OldMode" or a null read yields TraditionalMode instead of
 * null.
 */
fun getCalendarMode(cacheValue: String?): CalendarMode {
    return getCalendarModeOfNull(cacheValue) ?: TraditionalMode
}

/**
 * Branch order does not matter while cacheValues stay unique; a mode with no branch here reads
 * back as null.
 */
fun getCalendarModeOfNull(cacheValue: String?): CalendarMode? {
    return when {
        cacheValue == LuckDayMode.cacheValue -> {
            LuckDayMode
        }
        cacheValue == ImageMode.cacheValue -> {
            ImageMode
        }
        cacheValue == FestivalMode.cacheValue -> {
            FestivalMode
        }
        cacheValue == FoMode.cacheValue -> {
            FoMode
        }
        cacheValue == WeatherMode.cacheValue -> {
            WeatherMode
        }
        cacheValue == DirectionMode.cacheValue -> {
            DirectionMode
        }
        cacheValue == TraditionalMode.cacheValue -> {
            TraditionalMode
        }
        cacheValue == DaoMode.cacheValue -> {
            DaoMode
        }
        else -> {
            null
        }
    }
}
