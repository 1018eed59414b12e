package com.velviria.almanac.fate.bean

/**
 * 文件说明：命格八字，八字构成分析
 */
data class MingGeBaZiAnalysis(
    val dec: String?,
    val title: String?
)
