/*
 * Holds a named day with two description texts; only id has a default, zero.
 */
package com.velviria.almanac.almanac.bean

data class SpecialDay(
        val id: Int = 0,
        val name: String?,
        val dec_original: String?,
        val dec_explain: String?
)
