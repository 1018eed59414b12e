package com.velviria.almanac.fate.bean

/**
 * 描述：情感的每个部分
 */
data class LiuNianGanQingSingle(
    val dec: List<LiuNianDecXX>?,
    val title: String?
)
