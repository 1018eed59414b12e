package com.velviria.almanac.fate.bean

/**
 * 天干 heavenly stem entry.
 */
data class WealthTianGan(
    val color: String?,
    val mark: Int?,
    val tag: Any?,
    val value: String?,
    val wuxing: String
)
