package com.velviria.almanac.fate.bean

/**
 * @param content  内容
 * @param name 名称
 */
data class LiuNianQuataTor(
    val content: String?,
    val name: String?
)
