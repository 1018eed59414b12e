/*
 * Immutable value holder where only title is non-null and the other three may be null.
 */
package com.velviria.almanac.fate.bean

data class YinYuanPeach(
    val dec: String?,
    val explain: List<String>?,
    val image: String?,
    val title: String
)
