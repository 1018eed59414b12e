package com.velviria.almanac.fate.bean

/**
 * 天干
 */
data class LiuNianTianGan(
    val color: String?,
    val mark: Int?,
    val tag: String?,
    val value: String?,
    val wuxing: String?
)
