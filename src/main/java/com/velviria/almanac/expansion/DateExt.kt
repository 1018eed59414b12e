/*
 * Extension forms of DateFormatUtils for dates, calendars and strings, each of which only
 * delegates. calendarFormat and dateFormat give the same result as format. toDate and toCalendar
 * give null for empty or unparsable text.
 */
package com.velviria.almanac.expansion

import java.util.Calendar
import java.util.Date

fun Date.format(pattern: String): String = DateFormatUtils.format(this, pattern)

fun Calendar.format(pattern: String): String = DateFormatUtils.format(this, pattern)

fun String.toDate(pattern: String): Date? = DateFormatUtils.toDate(this, pattern)

fun String.toCalendar(pattern: String): Calendar? = DateFormatUtils.toCalendar(this, pattern)

fun Calendar.calendarFormat(pattern: String): String = DateFormatUtils.format(this, pattern)

fun Date.dateFormat(pattern: String): String = DateFormatUtils.format(this, pattern)

fun String.formatTime(fromPattern: String, toPattern: String): String =
    DateFormatUtils.formatTime(this, fromPattern, toPattern)

fun Long.timeInMillisToCalendar(): Calendar = DateFormatUtils.timeInMillisToCalendar(this)

/**
 * Changes the receiver itself and returns it.
 */
fun Calendar.toDayEnd(): Calendar = DateFormatUtils.toDayEnd(this)
