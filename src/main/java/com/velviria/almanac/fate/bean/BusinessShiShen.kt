package com.velviria.almanac.fate.bean

/**
 *说明：事业建议
 */
data class BusinessShiShen(
    val mean: String?,
    val score: Double,
    val title: String?
)
