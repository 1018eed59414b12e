/*
 * Pairs a required title with a nullable string list, the same shape as BaZiYinYuanDecX.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanExplain(
    val dec: List<String>?,
    val title: String
)
