package com.velviria.almanac.fate.bean

/**
 * 五行比重
 */
data class WuXingBiZhong(
    val dec: List<DecX>?,
    val title: String?,
)
