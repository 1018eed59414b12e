/*
 * Mirrors PanDiZhi field for field, yet stays a distinct, non-interchangeable type.
 */
package com.velviria.almanac.fate.bean

data class PanTianGan(
    val color: String?,
    val mark: Int?,
    val value: String?,
    val wuxing: String?,
    val wuxingImg: String?
)
