/*
 * Pairs a required title with optional dec strings; null differs from empty.
 */
package com.velviria.almanac.fate.bean

data class ParentShiYi(
    val dec: List<String>?,
    val title: String
)
