package com.velviria.almanac.base.bean

/**
 * 说明： 彭祖百忌
 */
data class SettingPengZuData(
    val pengZu: String? = null
)
