/*
 * Bundles a required title with an optional ageRange and optional string and integer level lists.
 */
package com.velviria.almanac.fate.bean

data class WealthCaiFuRiQi(
    val ageRange: String?,
    val level: List<String>?,
    val level_id: List<Int>?,
    val title: String
)
