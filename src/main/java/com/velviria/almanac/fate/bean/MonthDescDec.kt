/*
 * Immutable holder pairing a title, untyped suffix and bottom text with nested MonthDescDecX
 * entries.
 */
package com.velviria.almanac.fate.bean

data class MonthDescDec(
    val bottomDesc: String?,
    val dec: List<MonthDescDecX>?,
    val title: String?,
    val titleSuffix: Any?
)
