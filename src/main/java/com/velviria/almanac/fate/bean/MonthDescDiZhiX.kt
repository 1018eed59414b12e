/*
 * Immutable value whose fields are all nullable except mark, an Int, with tag untyped.
 */
package com.velviria.almanac.fate.bean

data class MonthDescDiZhiX(
        val color: String?,
        val mark: Int,
        val tag: Any?,
        val value: String?,
        val wuxing: String?
)
