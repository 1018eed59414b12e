/*
 * Holds one nullable string each for year, month, day and hour.
 */
package com.velviria.almanac.fate.bean

data class WuXing(
    val day: String?,
    val hour: String?,
    val month: String?,
    val year: String?,
)
