/*
 * Holds three optional text values, each null unless the caller supplies it.
 */
package com.velviria.almanac.base.bean

data class SettingXingYaoData(
    val zhiShen: String? = null,
    val liuYao: String? = null,
    val jianChu: String? = null
)
