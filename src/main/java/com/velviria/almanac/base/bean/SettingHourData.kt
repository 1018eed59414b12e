package com.velviria.almanac.base.bean

/**
 * 功能描述：时辰吉凶
 */
data class SettingHourData(
    val data: List<ShiChen>? = null
)
