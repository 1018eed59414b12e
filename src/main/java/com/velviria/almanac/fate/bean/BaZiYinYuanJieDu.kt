/*
 * Holds a required title and an optional list of plain text lines.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanJieDu(
    val dec: List<String>?,
    val title: String
)
