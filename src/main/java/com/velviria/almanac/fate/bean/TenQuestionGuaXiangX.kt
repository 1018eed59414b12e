package com.velviria.almanac.fate.bean

/**
 *
 * 卦象信息
 */
data class TenQuestionGuaXiangX(
    val name: String?,// 本命卦
    val sign: List<String?>?,
    val type: String,
)
