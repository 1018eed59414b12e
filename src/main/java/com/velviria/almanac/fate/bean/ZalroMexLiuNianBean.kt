package com.velviria.almanac.fate.bean

/**
 * 流年数据
 */
data class ZalroMexLiuNianBean(
    val code: Int?,
    val data: LiuNianData?,
    val message: String?
)
