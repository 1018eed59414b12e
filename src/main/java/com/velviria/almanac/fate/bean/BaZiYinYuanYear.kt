/*
 * Pairs a non-null Int year with a level of any type, possibly null.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanYear(
    val level: Any?,
    val year: Int
)
