package com.velviria.almanac.fate.bean

/**
 * 文件说明：命格八字，补全方案的内容结构。
 */
data class MingGeContent(
    val content: List<String>?,
    val title: String?,
    val url: List<String>?,
    val urlDesc: List<String>?
)
