/*
 * Defines the fixed set of calendar display modes as singleton objects, each carrying the string
 * used to store it in cache and a VIP flag; Serializable lets a mode be written into serialized
 * data.
 */
package com.velviria.almanac.calendar

import java.io.Serializable

/**
 * cacheValue must be unique per mode because getCalendarModeOfNull matches on it; isVip defaults
 * to false, so only modes passing true are flagged.
 */
sealed class CalendarMode(
    val cacheValue: String,
    val isVip: Boolean = false
) : Serializable {
    // 传统黄历
    object TraditionalMode : CalendarMode(cacheValue = "TraditionalMode")

    // 好日子
    object LuckDayMode : CalendarMode(cacheValue = "LuckDayMode", isVip = true)

    // 海报
    object ImageMode : CalendarMode(cacheValue = "ImageMode")

    // 节日
    object FestivalMode : CalendarMode(cacheValue = "FestivalMode", isVip = true)

    // 天气
    object WeatherMode : CalendarMode(cacheValue = "WeatherMode")

    // 佛
    object FoMode : CalendarMode(cacheValue = "FoMode", isVip = true)

    // 道
    object DaoMode : CalendarMode(cacheValue = "DaoMode", isVip = true)

    // 方位
    object DirectionMode : CalendarMode(cacheValue = "DirectionMode", isVip = true)
}
