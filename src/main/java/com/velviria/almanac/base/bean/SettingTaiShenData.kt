package com.velviria.almanac.base.bean

/**
 * 说明： 胎神
 */
data class SettingTaiShenData(
    val title: String? = null,
    val desc: String? = null
)
