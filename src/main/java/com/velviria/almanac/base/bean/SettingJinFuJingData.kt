/*
 * Pairs a nullable jinFuJing string with a nullable description, both defaulting to null.
 */
package com.velviria.almanac.base.bean

data class SettingJinFuJingData(
    val jinFuJing: String? = null,
    val desc: String? = null
)
