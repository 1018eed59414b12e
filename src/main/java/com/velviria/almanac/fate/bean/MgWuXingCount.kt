/*
 * Nullable record pairing a Double count with a percent string and display strings.
 */
package com.velviria.almanac.fate.bean

data class MgWuXingCount(
    val color: String?,
    val count: Double?,
    val img: String?,
    val percent: String?,
    val value: String?,
    val wuXingShiShen: String?
)
