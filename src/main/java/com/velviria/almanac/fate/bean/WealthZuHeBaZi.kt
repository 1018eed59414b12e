package com.velviria.almanac.fate.bean

/**
 * 财富 - 组合八字
 */
data class WealthZuHeBaZi(
    val dec: String?,
    val title: String,
)
