/*
 * Top-level, non-extension forms of DateFormatUtils for callers that may hold null values. A null
 * Date or Calendar formats to an empty string.
 */
package com.velviria.almanac.expansion

import java.util.Calendar
import java.util.Date

fun format(date: Date?, pattern: String): String = DateFormatUtils.format(date, pattern)

fun calendarFormat(calendar: Calendar?, pattern: String): String = DateFormatUtils.format(calendar, pattern)

fun format(calendar: Calendar?, pattern: String): String = DateFormatUtils.format(calendar, pattern)

fun formatTime(text: String, fromPattern: String, toPattern: String): String =
    DateFormatUtils.formatTime(text, fromPattern, toPattern)

fun timeInMillisToCalendar(timeInMillis: Long): Calendar = DateFormatUtils.timeInMillisToCalendar(timeInMillis)

/**
 * type chooses solar or lunar input. A lunar date with no solar match gives null.
 */
fun getSolarCalendar(type: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, lunarInfo: String?): Calendar? =
    DateFormatUtils.getSolarCalendar(type, year, month, day, hour, minute, lunarInfo)
