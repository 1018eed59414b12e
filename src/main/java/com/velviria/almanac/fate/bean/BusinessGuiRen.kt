package com.velviria.almanac.fate.bean

/**
 *说明：事业建议（遇到贵人）
 */
data class BusinessGuiRen(
    val dec: List<String>?,
    val img: List<BusinessImg>?,
    val title: String
)
