/*
 * Formats and parses with SimpleDateFormat in the default locale, building a new formatter on
 * every call. It also turns date-picker values into a solar Calendar. Null inputs format to an
 * empty string and failed parses give null, which formatTime turns back into the input text:
 * "08:05" from "HH:mm" to "H:mm" gives "8:05", while "abc" comes back as "abc". clearHour and
 * toDayEnd change the calendar they are given.
 */
package com.velviria.almanac.expansion

import com.velviria.alg.lunar.LunarConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期格式化与转换
 */
object DateFormatUtils {

    /**
     * Used by format(Long) when no pattern is given.
     */
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** 日期选择器的公历类型，其余为农历 */
    private const val TYPE_SOLAR = 1

    @JvmStatic
    fun format(timeInMillis: Long): String = format(timeInMillis, DEFAULT_PATTERN)

    @JvmStatic
    fun format(timeInMillis: Long, pattern: String): String = format(Date(timeInMillis), pattern)

    @JvmStatic
    fun format(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun format(calendar: Calendar?, pattern: String): String = format(calendar?.time, pattern)

    @JvmStatic
    fun calendarFormat(calendar: Calendar?, pattern: String): String = format(calendar, pattern)

    @JvmStatic
    fun dateFormat(date: Date?, pattern: String): String = format(date, pattern)

    /**
     * 按 pattern 解析，解析不了为 null
     */
    @JvmStatic
    fun toDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            // parse(String) reads from the start and ignores trailing text, so "08:05x" with
            // "HH:mm" still parses.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun toCalendar(text: String?, pattern: String): Calendar? =
        toDate(text, pattern)?.let { timeInMillisToCalendar(it.time) }

    @JvmStatic
    fun timeInMillisToCalendar(timeInMillis: Long): Calendar =
        Calendar.getInstance().apply { this.timeInMillis = timeInMillis }

    /**
     * 把 fromPattern 格式的时间改写成 toPattern 格式，解析不了时原样返回
     */
    @JvmStatic
    fun formatTime(text: String, fromPattern: String, toPattern: String): String =
        toDate(text, fromPattern)?.let { format(it, toPattern) } ?: text

    /** 把 calendar 设为当天 00:00:00.000 */
    @JvmStatic
    fun clearHour(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** 把 calendar 设为当天 23:59:59.999 */
    @JvmStatic
    fun toDayEnd(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }

    /**
     * 日期选择器选出的日期转成公历 Calendar。month 从 1 起；农历时闰月排在其本月之后
     */
    @JvmStatic
    fun getSolarCalendar(type: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, lunarInfo: String?): Calendar? {
        // TYPE_SOLAR takes the picked values as they are; any other type is read as lunar.
        if (type == TYPE_SOLAR) {
            return Calendar.getInstance().apply {
                // clear() drops the current time, so seconds and milliseconds end up zero. month -
                // 1 suits Calendar's zero-based months, e.g. 3 becomes MARCH.
                clear()
                set(year, month - 1, day, hour, minute)
            }
        }
        val leapMonth = LunarConverter.getLunarLeapMonth(year)
        val isLeap = leapMonth > 0 && month == leapMonth + 1
        // For example, with leapMonth 4, picked month 4 stays 4. Picked month 5 is the leap month
        // and becomes 16 (leapMonth + 12). Picked month 6 becomes 5.
        val lunarMonth = when {
            isLeap -> leapMonth + 12
            leapMonth != 0 && month > leapMonth -> month - 1
            else -> month
        }
        // When lundarToSolar finds no solar date, the result is null.
        val solar = LunarConverter.lundarToSolar(year, lunarMonth, day) ?: return null
        return Calendar.getInstance().apply {
            // Only year, month and day come from the converted date. Hour and minute come from the
            // picker, and seconds stay zero.
            clear()
            set(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH), hour, minute)
        }
    }
}
