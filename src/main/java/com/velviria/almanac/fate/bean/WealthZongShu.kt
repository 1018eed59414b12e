package com.velviria.almanac.fate.bean

/**
 * A titled summary section (总述).
 */
data class WealthZongShu(
    val dec: String?,
    val title: String
)
