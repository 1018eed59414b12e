package com.velviria.almanac.fate.bean

/**
 *说明：事业建议
 */
data class BusinessMean(
    val dec: List<String>?,
    val guide: List<String>?,
    val title: String
)
