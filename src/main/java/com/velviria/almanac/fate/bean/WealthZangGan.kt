package com.velviria.almanac.fate.bean

/**
 * 藏干 hidden stem entry.
 */
data class WealthZangGan(
    val color: String?,
    val mark: Int?,
    val tag: Any?,
    val value: String?,
    val wuxing: String
)
