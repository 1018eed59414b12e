/*
 * Immutable record nesting an optional MgMingCiShiYi beside three nullable strings.
 */
package com.velviria.almanac.fate.bean

data class MgXiYongShenPart(
    val mingCiShiYi: MgMingCiShiYi?,
    val title: String?,
    val wuXing: String?,
    val xiYonGShenDesc: String?
)
