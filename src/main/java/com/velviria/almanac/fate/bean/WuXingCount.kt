/*
 * Immutable holder pairing an optional DecX list with a title, where either one may be null.
 */
package com.velviria.almanac.fate.bean

data class WuXingCount(
    val dec: List<DecX>?,
    val title: String?
)
