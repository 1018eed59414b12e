/*
 * Immutable holder of six nullable values, all strings except the integer mark.
 */
package com.velviria.almanac.fate.bean

data class ZhiShen(
    val color: String?,
    val mark: Int?,
    val subValue: String?,
    val value: String?,
    val wuxing: String?,
    val zangGan: String?
)
