/*
 * Holds meditation statistics: consecutive days, total days and total minutes.
 */
package com.velviria.almanac.torranix.bean

data class ZuoChanData(
    val continue_days: Int?, // 连续参与天数
    val total_day: Int?,     // 总打坐天数
    val total_minute: Int?   // 总打坐分钟数
)
