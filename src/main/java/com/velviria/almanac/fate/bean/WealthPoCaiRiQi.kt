/*
 * Immutable data holder with a required title and two nullable lists, level as strings and
 * level_id as ints.
 */
package com.velviria.almanac.fate.bean

data class WealthPoCaiRiQi(
    val ageRange: String?,
    val level: List<String>?,
    val level_id: List<Int>?,
    val title: String
)
