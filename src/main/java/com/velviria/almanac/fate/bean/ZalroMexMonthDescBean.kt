/*
 * Response wrapper whose code and message are non-null; only data may be null.
 */
package com.velviria.almanac.fate.bean

data class ZalroMexMonthDescBean(
    val code: Int,
    val data: MonthDescData?,
    val message: String
)
