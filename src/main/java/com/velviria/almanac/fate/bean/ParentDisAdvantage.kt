package com.velviria.almanac.fate.bean

/**
 * 劣势
 */
data class ParentDisAdvantage(
    val dec: List<String>?,
    val title: String
)
