package com.velviria.almanac.fate.bean

/**
 * 经算全局数据层级
 */
data class ZalroMexBusinessBean(
    val code: Int?,
    val data: BusinessData?,
    val message: String
)
