package com.velviria.almanac.fate.bean

/**
 * 财富数据
 */
data class ZalroMexWealthBean(
    val code: Int?,
    val data: WealthData?,
    val message: String
)
