/*
 * Pairs a non-null Int year with a level that is a nullable Int.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanYearXX(
    val level: Int?,
    val year: Int
)
