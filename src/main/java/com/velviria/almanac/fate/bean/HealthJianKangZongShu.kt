package com.velviria.almanac.fate.bean

/**
 * 健康总述
 *
 */
data class HealthJianKangZongShu(
    val dec: List<String>?,
    val title: String
)
