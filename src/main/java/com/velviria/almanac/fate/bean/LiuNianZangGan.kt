package com.velviria.almanac.fate.bean

/**
 * 藏干
 */
data class LiuNianZangGan(
    val color: String?,
    val mark: Int?,
    val tag: String?,
    val value: String?,
    val wuxing: String?
)
