package com.velviria.almanac.fate.bean

/**
 * 健康建议
 *
 */
data class HealthSuggestion(
    val dec: List<String>?,
    val title: String
)
