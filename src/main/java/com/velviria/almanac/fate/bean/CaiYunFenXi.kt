package com.velviria.almanac.fate.bean

/**
 * 财运分析
 */
data class CaiYunFenXi(
    val title: String?,
    val dec: List<String>?
)
