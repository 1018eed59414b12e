/*
 * Same shape as MonthDescDiZhiX: nullable strings, an untyped tag and a required Int mark.
 */
package com.velviria.almanac.fate.bean

data class MonthDescTianGanX(
        val color: String?,
        val mark: Int,
        val tag: Any?,
        val value: String?,
        val wuxing: String?
)
