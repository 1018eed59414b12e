/*
 * Same fields as MonthDescTianGanX; data-class equality compares all five fields, including the
 * untyped tag.
 */
package com.velviria.almanac.fate.bean

data class MonthDescZangGanX(
        val color: String?,
        val mark: Int,
        val tag: Any?,
        val value: String?,
        val wuxing: String?
)
