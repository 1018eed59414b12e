/*
 * Holds a cell's value, colour, mark and wuxing text and image, all nullable.
 */
package com.velviria.almanac.fate.bean

data class PanDiZhi(
    val color: String?,
    val mark: Int?,
    val value: String?,
    val wuxing: String?,
    val wuxingImg: String?
)
