package com.velviria.almanac.fate.bean

/**
 * 五行 element count with its share.
 */
data class WealthWuXingCount(
    val color: String?,
    val count: Double?,
    val img: String?,
    val percent: String?,
    val value: String
)
