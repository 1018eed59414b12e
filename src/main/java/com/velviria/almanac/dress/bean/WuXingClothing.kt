/*
 * Response bean pairing a wuXing value with its WuXingDec description entries.
 */
package com.velviria.almanac.dress.bean

data class WuXingClothing(
    val dec: List<WuXingDec>?,
    val wuXing: String?
)
