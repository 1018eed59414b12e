/*
 * Pairs a required title with a nullable string list; the data class supplies equality and copy.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanDecX(
    val dec: List<String>?,
    val title: String
)
