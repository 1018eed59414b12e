package com.velviria.almanac.fate.bean

/**
 * 描述：纳音
 */
data class LiuNianNaYin(
    val color: String?,
    val mark: Int?,
    val tag: String?,
    val value: String?,
    val wuxing: String?
)
