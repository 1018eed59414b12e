package com.velviria.almanac.fate.bean

/**
 *说明：事业建议
 */
data class BusinessHouTian(
    val baZi: BusinessBaZiX?,
    val title: String?,
    val zhiYe: BusinessZhiYe
)
