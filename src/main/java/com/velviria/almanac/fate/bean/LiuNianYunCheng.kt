package com.velviria.almanac.fate.bean

/**
 * @param nian_fen 年分
 * @param yun_cheng 运程列表
 */
data class LiuNianYunCheng(
    val nian_fen: String?,
    val yun_cheng: List<YunCheng>?
)
