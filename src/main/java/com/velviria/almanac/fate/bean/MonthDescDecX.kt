/*
 * Immutable value holding a title, string suffix and nullable list of text lines.
 */
package com.velviria.almanac.fate.bean

data class MonthDescDecX(
    val dec: List<String>?,
    val title: String?,
    val titleSuffix: String?
)
