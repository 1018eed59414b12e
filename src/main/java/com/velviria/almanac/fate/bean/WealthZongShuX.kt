package com.velviria.almanac.fate.bean

/**
 * 财富综述
 */
data class WealthZongShuX(
    val dec: String?,
    val title: String,
)
