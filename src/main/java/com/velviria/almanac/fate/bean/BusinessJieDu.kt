package com.velviria.almanac.fate.bean

/**
 *说明：事业建议
 */
data class BusinessJieDu(
    val dec: List<String>?,
    val title: String
)
