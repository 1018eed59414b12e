/*
 * Holds one serializable set of constellation forecasts, each part optional, for today, tomorrow,
 * the week, the month and the year.
 */
package com.velviria.almanac.bean.constellation

import java.io.Serializable

data class ConstellationData(
    val todayQuataTor: ConstellationDayQuataTor? = null,
    val tomorrowQuataTor: ConstellationDayQuataTor? = null,
    val weeklyQuataTor: ConstellationWeekQuataTor? = null,
    val monthlyQuataTor: ConstellationMontyQuataTor? = null,
    val yearlyQuataTor: ConstellationYearQuataTor? = null
) : Serializable
