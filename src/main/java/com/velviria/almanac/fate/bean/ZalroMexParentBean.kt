package com.velviria.almanac.fate.bean

/**
 * 父母状态
 */
data class ZalroMexParentBean(
    val code: Int?,
    val data: ParentData?,
    val message: String
)
