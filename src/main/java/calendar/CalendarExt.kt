/*
 * Stateless Calendar helpers. Each comparison reads the fields of the two Calendars in their own
 * time zones.
 */
package calendar

import java.util.Calendar

/**
 * 是否与 target（默认今天）为同一天
 */
fun Calendar.isSameDay(target: Calendar = Calendar.getInstance()): Boolean {
    return get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
}

/**
 * 是否与 target 为同一年
 */
fun Calendar.isSameYear(target: Calendar): Boolean {
    return get(Calendar.YEAR) == target.get(Calendar.YEAR)
}

/**
 * Calendar.DAY_OF_WEEK 转为周一至周六为 1 至 6、周日为 0 的下标
 */
fun Int.getWeek(): Int {
    // With SUNDAY = 1, Monday (2) gives 1 and Saturday (7) gives 6. Sunday, and any value outside
    // 2 to 7, gives 0.
    return if (this in Calendar.MONDAY..Calendar.SATURDAY) this - Calendar.SUNDAY else 0
}
