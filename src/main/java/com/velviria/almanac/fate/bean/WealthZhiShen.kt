/*
 * Carries one entry with the same fields as WealthTianGan and WealthZangGan.
 */
package com.velviria.almanac.fate.bean

/**
 * Only wuxing is non-null; every other field may be absent.
 */
data class WealthZhiShen(
    val color: String?,
    val mark: Int?,
    val tag: Any?,
    val value: String?,
    val wuxing: String
)
