/*
 * Formats dates and parses date strings with SimpleDateFormat in the device locale, and turns
 * millisecond timestamps into week days, countdowns and remaining days. Every call builds its own
 * SimpleDateFormat, so no formatter is shared between threads. dateToStamp feeds validityDay.
 */
package com.velviria.almanac.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期字符串工具
 */
object DateFormatUtil {

    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    /**
     * 86,400,000 ms, which validityDay uses to round up to whole days.
     */
    private const val DAY = 24 * 60 * 60 * 1000L

    @JvmStatic
    fun getFormatString(format: String, date: Date): String = SimpleDateFormat(format, Locale.getDefault()).format(date)

    /** 如 2024-01-31 */
    @JvmStatic
    fun getNowDateShort(): String = getFormatString("yyyy-MM-dd", Date())

    /** 如 2024年01月31日 星期三 */
    @JvmStatic
    fun getYYYYMMDD_EEE(date: Date): String = getFormatString("yyyy年MM月dd日 EEEE", date)

    /**
     * 按 pattern 解析成毫秒时间戳，空或解析不了时为 0
     */
    @JvmStatic
    fun dateToStamp(text: String?, pattern: String): Long {
        if (text.isNullOrEmpty()) return 0L
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /**
     * calendar 所在周（周一起）第 dayIndex 天的日期，dayIndex 为 "0" 到 "6"，如 "01月29日"
     */
    @JvmStatic
    fun getWeek(calendar: Calendar, dayIndex: String): String {
        val day = Calendar.getInstance().apply {
            timeInMillis = calendar.timeInMillis
            // The week start is set before moving to Monday so that Monday resolves inside a
            // Monday-first week; a non-numeric dayIndex counts as 0 and gives that Monday.
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            add(Calendar.DAY_OF_MONTH, dayIndex.toIntOrNull() ?: 0)
        }
        return getFormatString("MM月dd日", day.time)
    }

    /**
     * 从现在到 endTime（毫秒）的倒计时，如 "2天03:04:05"，不足一天时为 "03:04:05"
     */
    @JvmStatic
    fun getEndTimeForNow(endTime: Long): String {
        // Clamped at zero, so a past endTime gives "00:00:00", while 90,061 s left gives
        // "1天01:01:01".
        val left = (endTime - System.currentTimeMillis()).coerceAtLeast(0) / 1000
        val days = left / (24 * 3600)
        val time = String.format(Locale.getDefault(), "%02d:%02d:%02d", left / 3600 % 24, left / 60 % 60, left % 60)
        return if (days > 0) "${days}天$time" else time
    }

    /**
     * 到 expiredAt 还有几天（不足一天算一天，已过期为 0）；pattern 为空时按 "yyyy-MM-dd HH:mm:ss" 解析
     */
    @JvmStatic
    fun validityDay(expiredAt: String?, pattern: String): Int {
        val end = dateToStamp(expiredAt, pattern.ifEmpty { DEFAULT_PATTERN })
        val left = end - System.currentTimeMillis()
        // Rounds up, so 1 ms left gives 1 and one day plus 1 ms gives 2; an unparseable date
        // stamps as 0 and so counts as expired.
        return if (left <= 0) 0 else ((left + DAY - 1) / DAY).toInt()
    }
}
