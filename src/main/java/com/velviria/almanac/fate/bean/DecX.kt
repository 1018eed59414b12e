/*
 * Immutable holder of four nullable strings; generated equality compares all four.
 */
package com.velviria.almanac.fate.bean

data class DecX(
    val biZhong: String?,
    val qiangRuo: String?,
    val remark: String?,
    val wuXing: String?
)
