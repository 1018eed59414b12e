/*
 * Mutable holder grouping month, today, tomorrow and week data; every field is nullable.
 */
package com.velviria.almanac.fate.bean

import com.velviria.almanac.base.bean.MonthData

data class QuataTorData(
        var month: MonthData?,
        var today: DayData?,
        var tomorrow: DayData?,
        var week: Week?
)
