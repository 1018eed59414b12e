/*
 * Immutable value pairing a nullable title with a nullable list of MonthDec entries.
 */
package com.velviria.almanac.fate.bean

data class MonthHappen(
    val dec: List<MonthDec>?,
    val title: String?
)
