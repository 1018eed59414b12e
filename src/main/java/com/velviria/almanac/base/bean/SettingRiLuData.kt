package com.velviria.almanac.base.bean

/**
 * 说明： 日禄
 */
data class SettingRiLuData(
    val riLu: String? = null
)
