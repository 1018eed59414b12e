package com.velviria.almanac.fate.bean

/**
 * 描述：神煞
 */
data class LiuNianShenSha(
    val dec: String?,
    val title: String?
)
