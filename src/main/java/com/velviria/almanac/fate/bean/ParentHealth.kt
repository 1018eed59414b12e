/*
 * Pairs a required title with dec strings; the list and each entry may be null.
 */
package com.velviria.almanac.fate.bean

data class ParentHealth(
    val dec: List<String?>?,
    val title: String
)
