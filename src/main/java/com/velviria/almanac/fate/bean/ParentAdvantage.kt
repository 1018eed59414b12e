package com.velviria.almanac.fate.bean

/**
 * 优点
 */
data class ParentAdvantage(
    val dec: List<String>?,
    val title: String
)
