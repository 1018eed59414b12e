package com.velviria.almanac.fate.bean

/**
 * 精算命格实体类
 */
data class ZalroMexMingGeBean(
    val code: Int?,
    val data: MingGeData?,
    val message: String?
)
