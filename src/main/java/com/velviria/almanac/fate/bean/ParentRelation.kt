/*
 * Pairs a required title with optional dec text; equality compares both.
 */
package com.velviria.almanac.fate.bean

data class ParentRelation(
    val dec: String?,
    val title: String
)
